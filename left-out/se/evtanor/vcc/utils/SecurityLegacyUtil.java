/*
 * Encrypts and decrypts strings with AES, using a key derived from a fixed seed, and exchanges
 * ciphertext as Base64 text. The public encrypt and decrypt methods rebuild the key through
 * getRawKey on every call, then hand the raw bytes to the private byte-level helpers. No key or
 * cipher is cached, so calls share no state and can come in any order.
 */
package se.evtanor.vcc.utils;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class SecurityLegacyUtil implements Serializable {
    private static final String seed = "YOUR_KEY_SEED";

    // AES-128 must be exactly 16 bytes (128 bits).

    private byte[] getRawKey() {
        // The seed is turned into bytes as US-ASCII, so the key material does not depend on the
        // device's default charset.
        final byte[] keyBytes = seed.getBytes(StandardCharsets.US_ASCII);
        // Asks KeyDerivation for exactly 16 bytes, which is the AES-128 key size the helpers below
        // expect.
        final byte[] n = KeyDerivation.deriveKey(keyBytes, 16);
        final SecretKeySpec key = new SecretKeySpec(n, "AES");
        // Wrapping the bytes in an AES key spec and reading them back returns the same 16 bytes.
        return key.getEncoded();
    }


    public String decrypt(String str) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        final byte[] raw = getRawKey();
        // Both the input and the output below use the platform default charset, unlike the key
        // bytes. A string that is not valid Base64 fails here, before any decryption runs.
        final byte[] enc = Base64.decode(str.getBytes(), Base64.DEFAULT);
        // A wrong key or damaged ciphertext usually surfaces as BadPaddingException from doFinal.
        final byte[] de = decrypt(raw, enc);
        return new String(de);
    }

    public String encrypt(String msg) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final byte[] b = getRawKey();
        final byte[] ciphered = encrypt(b, msg.getBytes());

        // Base64.DEFAULT inserts line breaks into long output. The decrypt method above decodes
        // with the same flag, so the two round-trip.
        return Base64.encodeToString(ciphered, Base64.DEFAULT);

    }

    // Actual encryption
    private byte[] encrypt(byte[] raw, byte[] clear) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        // Only the algorithm is named, so the provider's default mode and padding apply, and
        // decrypt must ask for the same transformation.
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        return cipher.doFinal(clear);
    }

    // Actual decryption
    private byte[] decrypt(byte[] raw, byte[] encrypted) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        return cipher.doFinal(encrypted);
    }
}
