/*
 * Holds a fixed AES key and a 16-byte initialisation vector, one AES block, as public static specs
 * built once at class load, for callers that set up an AES cipher themselves.
 */
package com.yahoo.mobile.client.crypto;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherTools implements ICipherTools {
	
	private static final String tag = CipherTools.class.getSimpleName();
	
	private static final byte[] aesKeyBytes = "AES_KEY_PLACEHOLDER_32_BYTES_000".getBytes();
	
	private static final byte[] ivBytes = 
			new byte[] { (byte) 4, (byte) -76, (byte) -88, (byte) 100, (byte) 29, (byte) 52, (byte) -89, (byte) -105 ,
                (byte) -86, (byte) 5, (byte) -79, (byte) 74, (byte) -107, (byte) 123, (byte) -59, (byte) 48 };

    public static final SecretKeySpec aesKeySpec = new SecretKeySpec(aesKeyBytes, "AES");
    public static final IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
}
