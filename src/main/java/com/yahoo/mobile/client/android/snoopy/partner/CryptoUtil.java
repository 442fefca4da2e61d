package com.yahoo.mobile.client.android.snoopy.partner;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Simple symmetric-key encrypter/decrypter.
 * The key is always the same, it is based on the hardware ID (so should depend on the phone).
 * <br/>
 * Warning: it is assumed that the hardware ID can not change.
 *
 */
public class CryptoUtil {

  private static final String logTag = CryptoUtil.class.getSimpleName();

  /* Digits for the hex conversion */
  private final static char[] hexChars = "0123456789abcdef".toCharArray();

  /** Hold the "encryption" object */
  private Cipher encryptCipher;
  /** Hold the "decryption" object */
  private Cipher decryptCipher;

  /**
   * Creates the ciphers from the device's hardware ID.
   *
   * @param aContext Android context
   */
  public CryptoUtil(final Context aContext) {
    // Get the hardware ID
    final String lDeviceId = Settings.Secure.getString(aContext.getContentResolver(), Settings.Secure.ANDROID_ID);

    /* The key is the hardware ID written twice, read as hex. */
    final byte[] lKeyBytes = fromHex(lDeviceId + lDeviceId);
    // Convert the key into an Key object
    final SecretKeySpec lSecret = new SecretKeySpec(lKeyBytes, "AES");

    /* Create the "encryption" objects */
    try {
      encryptCipher = Cipher.getInstance("AES");
      encryptCipher.init(Cipher.ENCRYPT_MODE, lSecret, encryptCipher.getParameters());
      decryptCipher = Cipher.getInstance("AES");
      decryptCipher.init(Cipher.DECRYPT_MODE, lSecret);
    } catch (final Exception e) {
      Log.e(logTag, "Can not create the encryption objects", e);
    }

  }

  /**
   * Encrypt the data passed in parameter.
   *
   * @param aData Data to encrypt
   * @return Encrypted data, or the input if encryption failed
   */
  public String encrypt(final String aData) {
    String lResult = aData;

    try {
      // Get the bytes of the String. We assume it is in UTF8 ...
      final byte[] lDataBytes = aData.getBytes("UTF-8");
      // Actual encryption
      final byte[] lEncryptedBytes = encryptCipher.doFinal(lDataBytes);
      // Convert the result in hexa
      lResult = toHex(lEncryptedBytes, 0, lEncryptedBytes.length);
    } catch (final Exception e) {
      Log.e(logTag, "Can not encrypt the data", e);
    }

    return lResult;
  }

  /**
   * Decrypt the data passed in parameter.
   *
   * @param aData Encrypted data to decrypt
   * @return Decrypted data, or the input if decryption failed
   */
  public String decrypt(final String aData) {
    String lResult = aData;

    try {
      final byte[] lDataBytes = fromHex(aData);
      final byte[] lDecryptedBytes = decryptCipher.doFinal(lDataBytes);
      lResult = new String(lDecryptedBytes, "UTF-8");
    } catch (final Exception e) {
      Log.e(logTag, "Can not decrypt the data", e);
    }

    return lResult;
  }

  /**
   * A simple byte to hex converter ...
   *
   * @param aBuffer The array of bytes to convert in hex
   * @param aOffset Offset into the array
   * @param aLength The number of bytes to convert
   * @return A String that represents the byte array.
   */
  private String toHex(final byte[] aBuffer, final int aOffset, final int aLength) {
    final char[] lResChars = new char[aLength * 2];
    // The index in the string
    int lIndex = 0;
    final int lEnd = aOffset + aLength;
    // For each byte
    for (int lIndexBuffer = aOffset; lIndexBuffer < lEnd; lIndexBuffer += 1) {
      int lByteValue = aBuffer[lIndexBuffer] & 0xFF;
      // Two hex characters per byte, high half first
      lResChars[lIndex++] = hexChars[lByteValue >> 4 & 0xF];
      lResChars[lIndex++] = hexChars[lByteValue & 0xF];
    }

    return new String(lResChars);
  }

  /**
   * A super simple hex reverse converter.
   *
   * @param aHexStr The string to convert
   * @return The resulting array of bytes
   */
  private byte[] fromHex(final String aHexStr) {
    final byte[] lRes = new byte[aHexStr.length() >> 1];
    int index = 0;
    for (int i = 0; i < lRes.length; i++) {
      lRes[i] = (byte) (hexDigitValue(aHexStr.charAt(index++)) << 4 | hexDigitValue(aHexStr.charAt(index++)));
    }

    return lRes;
  }

  /**
   * Hex digit value function
   *
   * @param aCh Char hex value
   * @return Int value, or -1 if the character is not a hex digit
   */
  private int hexDigitValue(final int aCh) {
    if (aCh >= '0' && aCh <= '9') {
      return aCh - '0';
    } else if (aCh >= 'a' && aCh <= 'f') {
      return aCh - 'a' + 10;
    } else if (aCh >= 'A' && aCh <= 'F') {
      return aCh - 'A' + 10;
    }

    // Invalid character
    return -1;
  }

}
