/*
 * Reads and writes booleans and strings in one private SharedPreferences file named
 * "SharedPreferences".
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
  /**
   * A null context returns the default (false, or the empty string) instead of reading.
   */
  public static boolean getBoolean2(Context context, String s) {
    if (context == null) {
      return false;
    }
    return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getBoolean(s, false);
  }
  public static String getString2(Context context, String s) {
    if (context == null) {
      return "";
    }
    return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString(s, "");
  }
  public static void putBoolean(Context context, String s, boolean value) {
      // The setters make no null check; commit writes synchronously and its result is discarded.
      SharedPreferences.Editor edit = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit();
      edit.putBoolean(s, value);
      edit.commit();
  }
  public static void putString(Context context, String s, String value) {
    SharedPreferences.Editor edit = context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).edit();
    edit.putString(s, value);
    edit.commit();
  }
}
