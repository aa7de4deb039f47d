#!/bin/bash
# Starts the local stand-in servers for tests: the product web service (stubs/service) and the
# occassion images folder (stubs/occassion), both on 127.0.0.1, then prints their URLs and waits.
# Usage, from anywhere: bash stubs/run.sh SERVICE_PORT IMAGES_PORT
# Both servers are stopped when this script exits or gets TERM/INT.
SERVICE_PORT=$1
IMAGES_PORT=$2
cd "$(dirname "$0")/.." || exit 1

pids=()
trap 'kill "${pids[@]}" 2>/dev/null' EXIT
trap 'exit 143' TERM
trap 'exit 130' INT

java stubs/service/ProductService.java "$SERVICE_PORT" >&2 &
pids+=($!)
python3 -m http.server "$IMAGES_PORT" --bind 127.0.0.1 --directory stubs/occassion >/dev/null 2>&1 &
pids+=($!)

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
for ((i = 0; i < 150; i++)); do
	if up "$SERVICE_PORT" && up "$IMAGES_PORT"; then
		echo "serviceURL=http://127.0.0.1:$SERVICE_PORT/misproductservices.asmx"
		echo "occassionURL=http://127.0.0.1:$IMAGES_PORT/"
		wait
		exit
	fi
	for p in "${pids[@]}"; do
		kill -0 "$p" 2>/dev/null || { echo "a stand-in server failed to start" >&2; exit 1; }
	done
	sleep 0.2
done
echo "stand-in servers did not start within 30 s" >&2
exit 1
