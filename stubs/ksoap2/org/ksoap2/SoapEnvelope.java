// Stand-in for ksoap2's org.ksoap2.SoapEnvelope, with only the members this app calls.
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
}
