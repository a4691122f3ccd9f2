/*
 * Triple-DES encryption and decryption in CBC and ECB modes through the JCE. Every public codec
 * normalizes its inputs the same way before building the cipher: Fill8Char zero-pads the data to a
 * multiple of 8 bytes because the ciphers use NoPadding, and Fill24Key widens the key to the 24
 * bytes DESedeKeySpec needs. The CBC variants fall back to a fixed IV of bytes 0 to 7 when iv is
 * null, and one CBC decoder takes its key as a hex string.
 */
package com.telvetor;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class InvsDes3 {
	
	/**
	 * A 16-byte key k0..k15 becomes k0..k15 followed by k0..k7, keying the cipher as K1 K2 K1. A
	 * key of any other length under 24 is copied and the rest left zero, and a key longer than 24
	 * bytes makes arraycopy throw.
	 */
	public static byte [] Fill24Key(byte key[]) {
		byte newkey[]= new byte[24];
		System.arraycopy(key, 0, newkey, 0, key.length);
		if(key.length==16)
		{
			
			System.arraycopy(key, 0, newkey, 16, 8);
			
		}
		return newkey;
	}
	/**
	 * Returns a copy rounded up to a multiple of 8, since NoPadding ciphers reject partial blocks;
	 * e.g. 13 bytes gives temp=5, len=2, and a 16-byte array with 3 trailing zeros. Input already
	 * a multiple of 8, including empty input, is copied unchanged. Decrypted output keeps these
	 * zeros, so callers must know the real length.
	 */
	public static byte [] Fill8Char(byte data[]) {
		int temp=data.length%8;
		byte newdata[];
		if(temp!=0) {
			int len=data.length/8+1;
			newdata=new byte[len*8];
			System.arraycopy(data, 0, newdata, 0, data.length);
			temp=8-temp;
			for(int i=0;i<temp;i++) {
				newdata[data.length+i]=0;
			}
		}else
		{
			newdata=new byte[data.length];
			System.arraycopy(data, 0, newdata, 0, data.length);
		}
	
		return newdata; 
	}
    public static final String KEY_ALGORITHM = "desede";  
    /*
     * 加密/解密算法名称/加密/解密模式/填充方式 加密模式有： 
     * CBC：密码块链模式 
     * CFB：密码反馈模式， 
     * ECB：电子密码本模式 
     * OFB：输出反馈模式 
     * PCBC：Plaindata密码块链模式 
     * 填充方式有：
     * NOPadding方式 
     */ 
    public static final String CIPHER_ALGORITHM = "desede/CBC/NoPadding";  
	/**
	 * A supplied iv must be 8 bytes, the DES block size, or cipher.init throws
	 * InvalidAlgorithmParameterException; the result has the padded length of data.
	 */
	public static byte[] des3DecodeCBC( byte[] key,byte[] iv, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,  
            NoSuchAlgorithmException, InvalidKeySpecException,  
            BadPaddingException, IllegalBlockSizeException,  
            NoSuchPaddingException { 
		byte tmpdata[]=Fill8Char(data);
		key=Fill24Key(key);
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_ALGORITHM);  
		SecretKey secretKey = factory.generateSecret(spec); // transfer spec to secretkey
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        // A null iv becomes 00 01 02 03 04 05 06 07 in every CBC method, so encryption and
        // decryption default to the same vector.
        if(iv==null)
        {
            iv=new byte[8];
            for(int i=0;i<8;i++){
                iv[i]=(byte)(i);
            }
        }
        IvParameterSpec param = new IvParameterSpec(iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, param); //建立解密 -> PLAIN 	
		return cipher.doFinal(tmpdata); // decript
	}
	/**
	 * ECB takes no IV; each 8-byte block is decrypted on its own with the same key.
	 */
	public static byte[] des3DecodeECB( byte[] key, byte[] data)
            throws InvalidKeyException,  
            NoSuchAlgorithmException, InvalidKeySpecException,  
            BadPaddingException, IllegalBlockSizeException,  
            NoSuchPaddingException { 
		byte tmpdata[]=Fill8Char(data);
		key=Fill24Key(key);
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_ALGORITHM);  
		SecretKey secretKey = factory.generateSecret(spec); // transfer spec to secretkey
		Cipher cipher = Cipher.getInstance("desede/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey); // 建立解密 -> PLAIN 
		return cipher.doFinal(tmpdata); // decript
	}
	/**
	 * Mirrors des3DecodeCBC with the same key widening, padding and default IV, so its output
	 * decrypts with that method given an equal key and iv.
	 */
	public static byte[] des3EncodeCBC( byte[] key,byte[] iv, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,  
            NoSuchAlgorithmException, InvalidKeySpecException,  
            BadPaddingException, IllegalBlockSizeException,  
            NoSuchPaddingException { 
		byte tmpdata[]=Fill8Char(data);
		key=Fill24Key(key);
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_ALGORITHM);  
		SecretKey secretKey = factory.generateSecret(spec); // transfer spec to secretkey
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        if(iv==null)
        {        	
            iv=new byte[8];
            for(int i=0;i<8;i++){
                iv[i]=(byte)(i);
            }
        }
        IvParameterSpec param = new IvParameterSpec(iv);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey,param); // encrypt
		return cipher.doFinal(tmpdata);
	}
	public static byte[] des3EncodeECB( byte[] key, byte[] data)
            throws InvalidKeyException,  
            NoSuchAlgorithmException, InvalidKeySpecException,  
            BadPaddingException, IllegalBlockSizeException,  
            NoSuchPaddingException { 
		byte tmpdata[]=Fill8Char(data);
		key=Fill24Key(key);
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_ALGORITHM);  
		SecretKey secretKey = factory.generateSecret(spec); // transfer spec to secretkey
		Cipher cipher = Cipher.getInstance("desede/ECB/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKey); // encrypt
		return cipher.doFinal(tmpdata);
	}
	/**
	 * Parses two hex digits per byte, e.g. "0A1B" gives {0x0A, 0x1B}; an odd-length string makes
	 * charAt throw at the last pair.
	 */
	private static byte[] hexStringToByte(String hex) {
        int len = (hex.length() / 2);
        byte[] result = new byte[len];
        for (int pos = 0, i = 0; pos < hex.length(); pos += 2, i++) {
            result[i] = InvsDes3.HexToByte(hex.charAt(pos), hex.charAt(pos + 1));
        }
        return result;
    }
	/**
	 * Works like the byte-key des3DecodeCBC but takes the key as hex; 32 hex digits give 16 bytes,
	 * which Fill24Key then extends to 24.
	 */
	public static byte[] des3DecodeCBC( String key1,byte[] iv, byte[] data)
            throws InvalidAlgorithmParameterException, InvalidKeyException,  
            NoSuchAlgorithmException, InvalidKeySpecException,  
            BadPaddingException, IllegalBlockSizeException,  
            NoSuchPaddingException {
		byte []key=InvsDes3.hexStringToByte(key1);
		byte tmpdata[]=Fill8Char(data);
		key=Fill24Key(key);
		DESedeKeySpec spec = new DESedeKeySpec(key);
		SecretKeyFactory factory = SecretKeyFactory.getInstance(KEY_ALGORITHM);  
		SecretKey secretKey = factory.generateSecret(spec); // transfer spec to secretkey
		Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM); 
        if(iv==null)
        {
            iv=new byte[8];
            for(int i=0;i<8;i++){
                iv[i]=(byte)(i);
            }
        }
        IvParameterSpec param = new IvParameterSpec(iv);
		cipher.init(Cipher.DECRYPT_MODE, secretKey, param);
		return cipher.doFinal(tmpdata); // decript
	
   }
    /**
     * Combines two hex digits as high*16+low, counting characters outside 0-9, a-f and A-F as 0.
     * The += narrows to byte, so 'F','F' gives 255, stored as -1 (0xFF).
     */
    private static byte HexToByte(char high,char low){
        byte re=0;
		for(int i=0;i<2;i++){
			char chr=0;
			chr=(i==0?high:low);
			switch(chr)
			{
            	case '0':
        		case '1':
        		case '2':
        		case '3':
        		case '4':
        		case '5':
        		case '6':
        		case '7':
        		case '8':
        		case '9':chr-='0';
					break;
        		case 'a':
        		case 'b':
        		case 'c':
        		case 'd':
        		case 'e':
        		case 'f':
        			// Letters map to 10..15, e.g. 'c' becomes 'c'+10-'a' = 12.
        			chr+=10;
        			chr-='a';     
					break;
        		case 'A':
        		case 'B':
        		case 'C':
        		case 'D':
        		case 'E':
        		case 'F':
        			chr+=10;
        			chr-='A';
					break;
        		default:
        			chr=0;
					break;
			 }
			re+=(i==0?chr*16:chr);
        }
        return re;
	}
}
