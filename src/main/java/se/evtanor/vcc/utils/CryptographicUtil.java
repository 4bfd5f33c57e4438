/*
 * Hashes strings with a MessageDigest chosen by algorithm name and renders the digest as lowercase
 * hex. One digest instance serves every hash call, and digest() resets it after each one.
 */
package se.evtanor.vcc.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import logging.Logger;

public class CryptographicUtil {
    public final String tag = this.getClass().getSimpleName();
    public final MessageDigest digest;
    public final Algorithm algorithm = null;

    public CryptographicUtil(String algorithm) throws NoSuchAlgorithmException {
        digest = MessageDigest.getInstance(algorithm);
    }

    public String hash(String content) {
        try {
            // Uses the platform default charset. A null content throws inside the try, which is
            // logged, and the method returns null.
            digest.update(content.getBytes());
            return toHex(digest.digest());
        } catch (Exception ex) {
            Logger.Default.logException(tag, ex);
        }
        return null;
    }

    public final String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b:bytes) {
            String hex = Integer.toHexString(b & 0xFF);
            // Pads single-digit values so every byte takes two characters; byte 0x0A gives "a",
            // which becomes "0a".
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public enum Algorithm {
        MD5
    }
}
