// Stand-in for Google Play services' com.google.android.gms.common.util.Strings (play-services-basement,
// not served here): the one member the app calls.
package com.google.android.gms.common.util;

public final class Strings {
    private Strings() {
    }

    /** True for null, "" and text of whitespace only. */
    public static boolean isEmptyOrWhitespace(String s) {
        return s == null || s.trim().isEmpty();
    }
}
