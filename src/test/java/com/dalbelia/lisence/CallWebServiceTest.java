package com.dalbelia.lisence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalbelia.lisence.server.CardAuthServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The licence activation goes out as a SOAP call, and the licence server's stand-in refuses it; the licence check
 * that the ID card SDK runs finds no licence on the device, asks for one by serial number and reports the refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallWebServiceTest {
    private CardAuthServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so getLastRequest only holds this test's request.
        server = new CardAuthServer();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    @Test
    public void activationIsSentAsSoapAndRefused() {
        // The ampersand in the serial number has to reach the server escaped as &amp;, as the
        // serialnumber check below expects.
        String result = CallWebService.post("SN&1", "DEV", "11", "USER", server.getUrl());

        assertEquals(CardAuthServer.REFUSAL, result);
        String sent = server.getLastRequest();
        // The request text is the failure message, so a mismatch shows the whole envelope.
        assertTrue(sent, sent.contains(":newCardAuthActivation") && sent.contains("xmlns:n0=\"http://webservice.vendor.example/\""));
        assertTrue(sent, sent.contains("<serialnumber i:type=\"d:string\">SN&amp;1</serialnumber>"));
        assertTrue(sent, sent.contains("<mfp i:type=\"d:string\">DEV</mfp>"));
        assertTrue(sent, sent.contains("<type i:type=\"d:string\">11</type>"));
        assertTrue(sent, sent.contains("<deviceId i:type=\"d:string\">USER</deviceId>"));
    }

    @Test
    public void theLicenceCheckReportsTheRefusal() {
        int flag = new ProcedureAuthOperate(RuntimeEnvironment.getApplication())
                .getDalbeliaAuth("11", "SN1", null, "MNO", "IMEI1", "IMSI1", "SIM1", server.getUrl());

        // The refusal comes back as flag -10007.
        assertEquals(-10007, flag);
        // The licence check reaches the server through the same activation call as the first test.
        assertTrue(server.getLastRequest(), server.getLastRequest().contains(":newCardAuthActivation"));
    }
}
