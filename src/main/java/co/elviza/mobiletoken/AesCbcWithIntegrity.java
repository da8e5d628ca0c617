/*
 * Encrypts strings with AES-CBC and seals each result with HMAC-SHA256, using a pair of keys from
 * generateKeys. encrypt picks a fresh IV, encrypts and seals. CipherTextIvMac carries the three
 * parts, and its toString and String constructor turn them into a single Base64 string and back.
 * decrypt recomputes the seal through the same seal helper before it touches the cipher. A message
 * can only be opened with the same SecretKeys instance, or keys equal to it, that sealed it.
 */
package co.elviza.mobiletoken;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES-CBC with a random IV per message, sealed by an HMAC-SHA256 over IV and cipher text that is
 * checked before anything is decrypted.
 */
final class AesCbcWithIntegrity {
    /**
     * 16 bytes is the AES block size and 32 bytes is the HMAC-SHA256 output length; the string
     * form has no length fields, so parsing depends on both sizes being fixed.
     */
    private static final int IV_BYTES = 16;
    private static final int MAC_BYTES = 32;
    /**
     * One shared generator supplies every IV and the AES key.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesCbcWithIntegrity() {
    }

    /** An AES key for the cipher and an HMAC key for the seal. */
    static final class SecretKeys {
        final SecretKey cipherKey;
        final SecretKey macKey;

        SecretKeys(SecretKey cipherKey, SecretKey macKey) {
            this.cipherKey = cipherKey;
            this.macKey = macKey;
        }
    }

    /** A sealed message; as text it is IV, cipher text and MAC in one Base64 string. */
    static final class CipherTextIvMac {
        private final byte[] cipherText;
        private final byte[] iv;
        private final byte[] mac;

        CipherTextIvMac(byte[] cipherText, byte[] iv, byte[] mac) {
            this.cipherText = cipherText;
            this.iv = iv;
            this.mac = mac;
        }

        CipherTextIvMac(String text) {
            byte[] all = Base64.decode(text, Base64.NO_WRAP);
            // 48 bytes is the minimum: a decoded 80-byte string splits into IV bytes 0 to 16,
            // cipher text 16 to 48 and MAC 48 to 80; exactly 48 bytes gives empty cipher text,
            // which decrypt's padding check then rejects.
            if (all.length < IV_BYTES + MAC_BYTES) throw new IllegalArgumentException("Too short to be a sealed message");
            iv = Arrays.copyOfRange(all, 0, IV_BYTES);
            cipherText = Arrays.copyOfRange(all, IV_BYTES, all.length - MAC_BYTES);
            mac = Arrays.copyOfRange(all, all.length - MAC_BYTES, all.length);
        }

        @Override
        public String toString() {
            // The order IV, cipher text, MAC must match the slicing in the String constructor.
            byte[] all = new byte[iv.length + cipherText.length + mac.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(cipherText, 0, all, iv.length, cipherText.length);
            System.arraycopy(mac, 0, all, iv.length + cipherText.length, mac.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        }
    }

    /** Makes new keys. */
    static SecretKeys generateKeys() throws GeneralSecurityException {
        KeyGenerator aes = KeyGenerator.getInstance("AES");
        // A 128-bit AES key.
        aes.init(128, RANDOM);
        return new SecretKeys(aes.generateKey(), KeyGenerator.getInstance("HmacSHA256").generateKey());
    }

    /** Encrypts the text's UTF-8 bytes and seals them. */
    static CipherTextIvMac encrypt(String plainText, SecretKeys keys) throws GeneralSecurityException {
        // Each call draws a new IV, so encrypting the same text twice gives different output.
        byte[] iv = new byte[IV_BYTES];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keys.cipherKey, new IvParameterSpec(iv));
        // PKCS5 padding always adds at least one byte, so a 5-byte text becomes 16 bytes of cipher
        // text and a 16-byte text becomes 32.
        byte[] cipherText = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return new CipherTextIvMac(cipherText, iv, seal(keys, iv, cipherText));
    }

    /** Checks the seal, then decrypts; a broken seal throws. */
    static String decrypt(CipherTextIvMac message, SecretKeys keys) throws GeneralSecurityException {
        // MessageDigest.isEqual compares without returning early. The check comes before the
        // cipher is set up, so altered bytes never reach decryption.
        if (!MessageDigest.isEqual(seal(keys, message.iv, message.cipherText), message.mac)) {
            throw new GeneralSecurityException("The message was changed");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.cipherKey, new IvParameterSpec(message.iv));
        return new String(cipher.doFinal(message.cipherText), StandardCharsets.UTF_8);
    }

    /**
     * update and then doFinal give one HMAC over IV followed by cipher text, so changing either
     * part breaks the seal.
     */
    private static byte[] seal(SecretKeys keys, byte[] iv, byte[] cipherText) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(keys.macKey);
        mac.update(iv);
        return mac.doFinal(cipherText);
    }
}
