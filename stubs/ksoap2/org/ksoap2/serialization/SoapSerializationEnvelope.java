// Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope, with only the members
// this app calls, plus the SOAP 1.1 writing and reading that HttpTransportSE uses.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope {
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	/**
	 * Neither flag is read in this stub. In ksoap2, dotNet changes how property elements are
	 * namespaced.
	 */
	public boolean dotNet;
	public boolean implicitTypes;
	public Object bodyIn;
	private SoapObject bodyOut;

	/**
	 * The version is ignored and SOAP 1.1 is always written. ksoap2 keeps the version and picks
	 * the envelope namespace from it.
	 */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	/** The request: the output object as the Body's only element, one child per property. */
	public String toXml() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + SOAP + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">"
				+ "<soap:Body>");
		sb.append('<').append(bodyOut.name).append(" xmlns=\"").append(escape(bodyOut.namespace)).append("\">");
		for (Map.Entry<String, Object> p : bodyOut.properties.entrySet()) {
			if (p.getValue() == null) {
				sb.append('<').append(p.getKey()).append(" xsi:nil=\"true\" />");
			} else {
				sb.append('<').append(p.getKey()).append('>').append(escape(p.getValue().toString()))
						.append("</").append(p.getKey()).append('>');
			}
		}
		sb.append("</").append(bodyOut.name).append("></soap:Body></soap:Envelope>");
		return sb.toString();
	}

	/** Reads a reply into bodyIn: a SoapFault for a Fault, else the Body's first element. */
	public void parse(InputStream in) throws IOException {
		Document doc;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			doc = f.newDocumentBuilder().parse(in);
		} catch (Exception e) {
			throw new IOException("unreadable SOAP reply: " + e.getMessage(), e);
		}
		Element body = firstChild(doc.getDocumentElement(), "Body");
		Element first = body == null ? null : firstChild(body, null);
		if (first == null) {
			throw new IOException("SOAP reply has no Body content");
		}
		if ("Fault".equals(first.getLocalName()) && SOAP.equals(first.getNamespaceURI())) {
			Element fs = firstChild(first, "faultstring");
			bodyIn = new SoapFault(fs == null ? null : fs.getTextContent());
			return;
		}
		SoapObject result = new SoapObject(first.getNamespaceURI(), first.getLocalName());
		for (Node n = first.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				result.addProperty(n.getLocalName(), n.getTextContent());
			}
		}
		bodyIn = result;
	}

	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
