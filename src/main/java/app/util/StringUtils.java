/*
 * Turns null-like strings into the empty string and pads numbers to two digits.
 */
package app.util;

import android.text.TextUtils;

public class StringUtils {
  public static String nullToEmpty(String str) {
    if(TextUtils.isEmpty(str)) {
      str = "";
    }
    // The text "null" in any case also becomes empty.
    if ("null".equals(str.toLowerCase())) {
      str = "";
    }
    return !TextUtils.isEmpty(str) ? str : "";
  }
  public static String padTwoDigits(int value) {
    StringBuilder builder = new StringBuilder();
    // For example, 7 gives "07".
    builder.append(value < 10 ? "0" : "");
    builder.append(value);
    return builder.toString();
  }
}
