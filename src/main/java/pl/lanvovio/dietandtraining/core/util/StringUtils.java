package pl.lanvovio.dietandtraining.core.util;

import pl.lanvovio.dietandtraining.BaseApplication;

public class StringUtils {
  /**
   * Capitalize a String.
   *
   * @param s string
   * @return String
   */
  public static String capitalize(String s) {
    // Throws on an empty string; the rest of the string keeps its case.
    return Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }

    /**
     * Returns the given string resource with its first letter upper-cased and the rest lower-cased
     */
  public static String getCapitalizedString(int stringId) {
    BaseApplication.Companion companion = BaseApplication.Companion;
    // The resource is looked up twice; an empty string makes substring throw.
    return companion.getInstance().getString(stringId).substring(0, 1).toUpperCase() +
            companion.getInstance().getString(stringId).substring(1).toLowerCase();
  }
}
