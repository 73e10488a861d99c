/*
 * Encodes a URL one character at a time, keeping ':' and '/' so the separators survive.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlEncoder {
  public static String encodeUrl(String str) {
    String str_afterEncode = "";
    try {
      for(int i = 0; i < str.length(); i++) {
        char c = str.charAt(i);
        if(("".getBytes().length + c) > 1 && c != ':' && c != '/') {
          // Each such character is escaped on its own; a space becomes '+' and '?' becomes '%3F'.
          str_afterEncode += URLEncoder.encode("" + c, "utf-8");
        }else {
          str_afterEncode += c;
        }
      }
    }catch(UnsupportedEncodingException e) {
      e.printStackTrace();
    }finally {
      // Printed to standard output even after an exception.
      System.out.println(str_afterEncode);
    }
    return str_afterEncode;
  }
}
