/*
 * Wraps RsaCipher: it loads the built-in public key on every call, encrypts the string and returns
 * Base64 text, or an empty string on an exception.
 */
package app.crypto;

import java.security.PublicKey;

public class RsaEncryptHelper {
    public static String encrypt(String string){
        String result = "";

        try{

            PublicKey key = RsaCipher.loadPublicKey();
            result = RsaCipher.encrypt(string, key);

        }  catch (Exception ignored)
        {

        }

        return result;
    }
}
