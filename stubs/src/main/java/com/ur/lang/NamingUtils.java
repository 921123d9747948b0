// Stand-in for PolyScope's com.ur.lang.NamingUtils: numbered names ("new folder1", "new folder2").
package com.ur.lang;

public final class NamingUtils {

    private NamingUtils() {
    }

    public static String stripNumbersOffEndOfName(String name) {
        return name.replaceFirst("[0-9]+$", "");
    }

    public static String addNumberToEndOfString(String name, int number) {
        return name + number;
    }
}
