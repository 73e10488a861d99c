/*
 * Encrypts text with RSA under a public key that loadPublicKey builds from a Base64 modulus and
 * exponent. encrypt turns the text into UTF-8 bytes, encryptBytes applies RSA with OAEP padding,
 * and the ciphertext is returned as Base64. loadPublicKey and encryptBytes return null when any
 * step throws.
 */
package app.crypto;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {

    public static String encrypt(String rawText, PublicKey publicKey) {
        byte[] plainTextBytes = new byte[0];
        // StandardCharsets exists only from API 19, so older devices look up the charset by name
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            plainTextBytes = rawText.getBytes(StandardCharsets.UTF_8);
        }
        else {
            try {
                plainTextBytes = rawText.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        byte[] cipherTextBytes = encryptBytes(plainTextBytes, publicKey);
        return Base64Codec.encode(cipherTextBytes, 0, cipherTextBytes.length);
    }

    public static byte[] encryptBytes(byte[] plainTextBytes, PublicKey publicKey) {
        try {
            // OAEP with SHA-1 is randomized, so equal inputs give different outputs. Input may be
            // at most the modulus size minus 42 bytes, for example 214 bytes for a 2048-bit key.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(plainTextBytes);
        } catch (Exception e)
        {
            return null;
        }

    }

    public static PublicKey loadPublicKey() {

        String modulusStr = "syas7HhfzB7MDHnitVIeUNtCKENxWBs51fnrHt2fvhnRUMcs1l8jagBgaaiiVO6JbI1r0XUXricyiEcg5eT1sQ8vl9KzBIMGK2ZykdbRJNcoRQRuzal1WopQIbPdlw6ZqcUJBn8iKe9gIUnohdwrz4lVQGBIng1bf0u3lpkk+2c=";
        String expStr = "AQAB";

        try{

            // Signum 1 reads the decoded bytes as an unsigned magnitude, so a first byte with its
            // top bit set still gives a positive number.
            BigInteger modulus = new BigInteger(1, Base64Codec.decode(modulusStr));
            BigInteger exponent = new BigInteger(1, Base64Codec.decode(expStr));

            RSAPublicKeySpec keySpec2 = new RSAPublicKeySpec(modulus, exponent);
            return KeyFactory.getInstance("RSA").generatePublic(keySpec2);

        } catch (Exception e)
        {

        }
        return null;
    }

}
