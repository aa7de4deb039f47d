// Stand-in for the product web service (misproductservices.asmx) that the app calls over SOAP 1.1
// in the namespace http://tempuri.org/: GetLatestVersion answers from products.tsv
// (product name<TAB>reply), RequestTransfer keeps the requests in memory and numbers them.
// Run from the repo root: java stubs/service/ProductService.java PORT [products.tsv]
// It listens on 127.0.0.1:PORT, any path.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ProductService {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String NS = "http://tempuri.org/";
	private static final Map<String, String> products = new HashMap<>();
	private static final List<Map<String, String>> transfers = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		Path data = Path.of(args.length > 1 ? args[1] : "stubs/service/products.tsv");
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			int tab = line.indexOf('\t');
			if (tab > 0) {
				products.put(line.substring(0, tab), line.substring(tab + 1));
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", ProductService::handle);
		server.start();
	}

	private static void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String body;
		try {
			Element call = parse(ex);
			Map<String, String> params = new LinkedHashMap<>();
			for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					params.put(n.getLocalName(), n.getTextContent());
				}
			}
			String method = NS.equals(call.getNamespaceURI()) ? call.getLocalName() : "";
			if (method.equals("GetLatestVersion")) {
				String reply = products.get(params.get("ProductName"));
				if (reply == null) {
					throw new Fault("soap:Client", "Unknown product: " + params.get("ProductName"));
				}
				body = response("GetLatestVersion", reply);
			} else if (method.equals("RequestTransfer")) {
				int id;
				synchronized (transfers) {
					for (Map<String, String> t : transfers) {
						if (t.get("currentmobile").equals(params.getOrDefault("currentmobile", ""))) {
							throw new Fault("soap:Server", "Server was unable to process request. ---> Violation of PRIMARY KEY constraint 'PK_Transfer'. Cannot insert duplicate key.");
						}
					}
					params.putIfAbsent("currentmobile", "");
					transfers.add(params);
					id = transfers.size();
				}
				body = response("RequestTransfer", "Transfer Request Done Successfully and Your Transfer Reqauest ID : " + id);
			} else {
				throw new Fault("soap:Client", "Server did not recognize the method {" + call.getNamespaceURI() + "}" + call.getLocalName() + ".");
			}
		} catch (Fault f) {
			status = 500;
			body = envelope("<soap:Fault><faultcode>" + f.code + "</faultcode><faultstring>" + escape(f.getMessage())
					+ "</faultstring></soap:Fault>");
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** The first element inside the request's soap:Body. */
	private static Element parse(HttpExchange ex) throws Fault {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element env = f.newDocumentBuilder().parse(ex.getRequestBody()).getDocumentElement();
			for (Node b = env.getFirstChild(); b != null; b = b.getNextSibling()) {
				if (b instanceof Element && SOAP.equals(b.getNamespaceURI()) && "Body".equals(b.getLocalName())) {
					for (Node n = b.getFirstChild(); n != null; n = n.getNextSibling()) {
						if (n instanceof Element) {
							return (Element) n;
						}
					}
				}
			}
		} catch (Exception e) {
			throw new Fault("soap:Client", "Unreadable request: " + e.getMessage());
		}
		throw new Fault("soap:Client", "Request has no SOAP 1.1 Body content.");
	}

	private static String response(String method, String result) {
		return envelope("<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + escape(result)
				+ "</" + method + "Result></" + method + "Response>");
	}

	private static String envelope(String content) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body>"
				+ content + "</soap:Body></soap:Envelope>";
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static class Fault extends Exception {
		final String code;

		Fault(String code, String message) {
			super(message);
			this.code = code;
		}
	}
}
