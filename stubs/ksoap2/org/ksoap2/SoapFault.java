// Stand-in for ksoap2's org.ksoap2.SoapFault, with only the members this app calls:
// a fault reply from the server, its faultstring being the message.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public SoapFault(String faultstring) {
		super(faultstring);
	}
}
