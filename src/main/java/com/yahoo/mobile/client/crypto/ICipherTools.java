package com.yahoo.mobile.client.crypto;

/**
 * Marks the holders of the cipher key material (see CipherTools).
 */
public interface ICipherTools {
}
