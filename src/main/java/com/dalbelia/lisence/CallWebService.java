/*
 * Sends an activation request to a SOAP 1.1 service through ksoap2, carrying the serial number,
 * device id, type and user id. It returns the "result" property of the response as a string. A
 * base URL passed by the caller replaces the default host, and the fixed service path is appended
 * to it.
 */
package com.dalbelia.lisence;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public class CallWebService {

	private static final String URL = "http://auth.vendor.example:8888/cxfServer_A/CardAuth?";
	private static final String NAMESPACE = "http://webservice.vendor.example/";
	private static final String METHOD_NAME = "newCardAuthActivation";

	public static String post(String serialnum, String devID, String type,
			String userID, String url) {
		SoapObject rpc = new SoapObject(NAMESPACE, METHOD_NAME);
		rpc.addProperty("serialnumber", serialnum);
		// Wire names differ from parameter names: devID is sent as "mfp" and userID as "deviceId".
		rpc.addProperty("mfp", devID);
		rpc.addProperty("type", type);
		rpc.addProperty("deviceId", userID);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.bodyOut = rpc;
		envelope.setOutputSoapObject(rpc);
		try {
			String ReadUrlAdress = URL;
			if (url != null && !url.equals("")) {
				ReadUrlAdress = url + "/cxfServer_A/CardAuth?";
			}
			System.out.println("url=" + ReadUrlAdress);
			HttpTransportSE transport = new HttpTransportSE(ReadUrlAdress);

			// The call is made with a null SOAP action.
			transport.call(null, envelope);
		} catch (IOException e) {
			System.out.println("Network is unreachable!");
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		// The response body is read whether or not the call above threw, since those exceptions
		// are only printed.
		SoapObject object = (SoapObject) envelope.bodyIn;

		String result = object.getProperty("result").toString();

		return result;
	}

}
