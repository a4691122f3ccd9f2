// Working replacement for org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2-android, not served):
// writes bodyOut as a SOAP 1.1 request (properties as xsd:string elements) and reads the response body's
// first element into bodyIn as a SoapObject (a Fault is read the same way, as a SoapObject named Fault).
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request document for bodyOut. */
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        sb.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(ENV).append("\">");
        sb.append("<v:Header />");
        sb.append("<v:Body>");
        if (bodyOut instanceof SoapObject) {
            writeObject(sb, (SoapObject) bodyOut, true);
        }
        sb.append("</v:Body></v:Envelope>");
        return sb.toString();
    }

    private static void writeObject(StringBuilder sb, SoapObject object, boolean root) {
        String ns = object.getNamespace();
        if (root && ns != null && ns.length() > 0) {
            sb.append("<n0:").append(object.getName()).append(" id=\"o0\" c:root=\"1\" xmlns:n0=\"")
                    .append(escape(ns)).append("\">");
        } else {
            sb.append("<").append(object.getName()).append(">");
        }
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            if (value instanceof SoapObject) {
                // A nested SoapObject is written under its own name, whereas ksoap2 uses the
                // property name given to addProperty as the element name.
                writeObject(sb, (SoapObject) value, false);
            } else if (value == null) {
                sb.append("<").append(name).append(" i:null=\"true\" />");
            } else {
                // Every value that is neither null nor a SoapObject is sent as xsd:string, whereas
                // ksoap2 types a value by its Java class, such as xsd:int for an Integer.
                sb.append("<").append(name).append(" i:type=\"d:string\">").append(escape(value.toString()))
                        .append("</").append(name).append(">");
            }
        }
        if (root && ns != null && ns.length() > 0) {
            sb.append("</n0:").append(object.getName()).append(">");
        } else {
            sb.append("</").append(object.getName()).append(">");
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Reads a response document: bodyIn becomes the Body's first element. */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        bodyIn = null;
        int event = parser.getEventType();
        boolean inBody = false;
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                if (!inBody && "Body".equals(parser.getName())) {
                    inBody = true;
                } else if (inBody) {
                    String namespace = parser.getNamespace();
                    String name = parser.getName();
                    Object value = readValue(parser);
                    bodyIn = value instanceof SoapObject ? value : new SoapObject(namespace, name);
                    return;
                }
            }
            event = parser.next();
        }
        throw new XmlPullParserException("no SOAP Body in the response");
    }

    /** Reads the element the parser stands on, up to its end tag: a SoapObject when it has child
     *  elements, else its text. */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        int depth = parser.getDepth();
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            }
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of the response");
            }
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, name);
                }
                String child = parser.getName();
                object.addProperty(child, readValue(parser));
            }
        }
        // A leaf element comes back as a plain String, where ksoap2 gives a SoapPrimitive.
        return object != null ? object : text.toString();
    }
}
