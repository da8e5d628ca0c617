/*
 * Wraps AesCbcWithIntegrity so that key generation, encryption and decryption catch every
 * exception and report failure as null keys or an empty string. Ciphertext is passed around as the
 * string form of CipherTextIvMac.
 */
package co.elviza.mobiletoken;

final class CryptoHelper {
    public static AesCbcWithIntegrity.SecretKeys generateKeys() {

        AesCbcWithIntegrity.SecretKeys keys;
        try {
            keys = AesCbcWithIntegrity.generateKeys();
        } catch (Exception e) {
            keys = null;
        }
        return keys;
    }

    public static String encrypt(AesCbcWithIntegrity.SecretKeys keys, String data) {
        String encryptedString;

        try {
            AesCbcWithIntegrity.CipherTextIvMac civ = AesCbcWithIntegrity.encrypt(data, keys);
            encryptedString = civ.toString();
        } catch (Exception e) {
            encryptedString = "";
        }

        return encryptedString;
    }

    public static String decrypt(AesCbcWithIntegrity.SecretKeys keys, String encrypted) {
        String plainText;

        try {
            // Parses the string that encrypt produced; any exception yields an empty string, so
            // callers cannot tell a failure from empty plaintext.
            AesCbcWithIntegrity.CipherTextIvMac civ = new AesCbcWithIntegrity.CipherTextIvMac(encrypted);
            plainText = AesCbcWithIntegrity.decrypt(civ, keys);
        } catch (Exception e) {
            plainText = "";
        }

        return plainText;
    }
}
