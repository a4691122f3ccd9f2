/*
 * Pins down the card reader code: InvsDes3's 3DES helpers checked against the JDK's DESede cipher,
 * the command frame InvsUtil builds and checks, and BtReaderClient reading a card record and
 * photo. The reader tests switch a reader on and insert a card through BtReaderClient's static
 * methods before connecting, and the After method takes both away so no test sees a card left by
 * another.
 */
package com.telvetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bluetooth ID card reader's protocol: 3DES rules, command frames and the card record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InvsProtocolTest {
    /**
     * The 16-byte key used by every cipher test.
     */
    private static final byte[] KEY16 = {61, 64, 30, 100, (byte) 234, (byte) 132, (byte) 208, (byte) 199,
            (byte) 215, (byte) 178, (byte) 254, (byte) 243, 114, 116, 47, 3};

    @After
    public void takeReaderAway() {
        BtReaderClient.takeCard();
        BtReaderClient.setReaderOn(false);
    }

    @Test
    public void des3CbcFillsTheKeyTo24BytesPadsWithZerosAndUsesIv0To7() throws Exception {
        // Three bytes, so CBC has to fill one 8-byte block.
        byte[] data = "ABC".getBytes(StandardCharsets.US_ASCII);
        byte[] enc = InvsDes3.des3EncodeCBC(KEY16, null, data);

        // The key is extended to 24 bytes by repeating its first 8. The JDK cipher, with
        // NoPadding, IV 0 to 7 and zero-padded data, must give the same bytes as InvsDes3 does
        // when passed a null IV.
        byte[] key24 = new byte[24];
        System.arraycopy(KEY16, 0, key24, 0, 16);
        System.arraycopy(KEY16, 0, key24, 16, 8);
        Cipher jdk = Cipher.getInstance("DESede/CBC/NoPadding");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key24, "DESede"), new IvParameterSpec(new byte[]{0, 1, 2, 3, 4, 5, 6, 7}));
        assertArrayEquals(jdk.doFinal(new byte[]{'A', 'B', 'C', 0, 0, 0, 0, 0}), enc);

        // Decoding keeps the zero padding and returns all 8 bytes.
        assertArrayEquals(new byte[]{'A', 'B', 'C', 0, 0, 0, 0, 0}, InvsDes3.des3DecodeCBC(KEY16, null, enc));
        // The same key as uppercase hex, two digits per byte; the string overload must decrypt
        // exactly as the byte overload does.
        StringBuilder hex = new StringBuilder();
        for (byte b : KEY16) {
            hex.append(String.format("%02X", b & 0xff));
        }
        assertArrayEquals(InvsDes3.des3DecodeCBC(KEY16, null, enc), InvsDes3.des3DecodeCBC(hex.toString(), null, enc));
    }

    @Test
    public void des3EcbRoundTripsAndFullBlocksAreNotPadded() throws Exception {
        // 16 bytes is exactly two blocks, so the ciphertext is 16 bytes with no extra padding
        // block.
        byte[] data = "12345678ABCDEFGH".getBytes(StandardCharsets.US_ASCII);
        byte[] enc = InvsDes3.des3EncodeECB(KEY16, data);
        assertEquals(16, enc.length);
        // ECB: equal blocks give equal cipher blocks
        byte[] twice = InvsDes3.des3EncodeECB(KEY16, "1234567812345678".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(Arrays.copyOfRange(twice, 0, 8), Arrays.copyOfRange(twice, 8, 16));
        assertArrayEquals(data, InvsDes3.des3DecodeECB(KEY16, enc));
    }

    @Test
    public void commandFramesCarryHeaderLengthAndXorCheck() {
        byte[] frame = InvsUtil.getCmdData(InvsConst.Cmd_ReadCard, null);
        // Three 0xaa bytes and 0x96 0x69 form the header. The two-byte length 0, 3 counts the two
        // command bytes and the check byte, and the check byte is the XOR of the length and
        // command bytes.
        assertArrayEquals(new byte[]{(byte) 0xaa, (byte) 0xaa, (byte) 0xaa, (byte) 0x96, 0x69, 0, 3, (byte) 0xa0, 3, (byte) (0 ^ 3 ^ 0xa0 ^ 3)}, frame);
        assertTrue(InvsUtil.checkHead(frame));
        // the check byte makes the XOR over length, data and check zero
        assertEquals(0, InvsUtil.ChkSum(frame, 5, frame.length - 5));
        // Changing one header byte must make checkHead reject the frame.
        frame[3] = 0x69;
        assertFalse(InvsUtil.checkHead(frame));
    }

    @Test
    public void readCardParsesTheReadersRecord() {
        final List<Boolean> states = new ArrayList<Boolean>();
        // Each byte is its index mod 256, so any shift or truncation of the photo changes the
        // comparison.
        byte[] photo = new byte[1024];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) i;
        }
        BtReaderClient.setReaderOn(true);
        BtReaderClient.putCard(BtReaderClient.textBlock("张三", "1", "01", "19900101", "北京市东城区景山前街4号",
                "11010119900101123X", "北京市公安局东城分局", "20100101", "20300101"), photo);
        BtReaderClient client = new BtReaderClient(null);
        client.setCallBack(new IClientCallBack() {
            @Override
            public void onBtState(boolean state) {
                states.add(state);
            }
        });
        // A well-formed address with the reader on connects and reports true to the callback.
        assertTrue(client.connectBt("00:0E:0B:12:34:56"));

        InvsIdCard card = client.readCard();

        assertEquals("张三", card.getName());
        assertEquals("19900101", card.getBirth());
        assertEquals("北京市东城区景山前街4号", card.getAddress());
        assertEquals("11010119900101123X", card.getIdNo());
        assertEquals("北京市公安局东城分局", card.getPolice());
        assertEquals("20100101", card.getStart());
        assertEquals("20300101", card.getEnd());
        assertArrayEquals(photo, card.getWlt());
        // readPhoto must return the same bytes in Base64 DEFAULT form.
        assertEquals(Base64.encodeToString(photo, Base64.DEFAULT), client.readPhoto());

        client.disconnectBt();
        // The callback saw exactly one connect and then one disconnect.
        assertEquals(Arrays.asList(true, false), states);
    }

    @Test
    public void noCardOrNoReaderReadsNothing() {
        BtReaderClient client = new BtReaderClient(null);
        // With the reader off, connecting fails. With it on, a malformed address still fails, and
        // a good connection with no card inserted reads null.
        assertFalse(client.connectBt("00:0E:0B:12:34:56"));
        BtReaderClient.setReaderOn(true);
        assertFalse(client.connectBt("not a mac"));
        assertTrue(client.connectBt("00:0E:0B:12:34:56"));
        assertNull(client.readCard());
    }
}
