// Stand-in for PolyScope's com.ur.lang.EqualsUtil.
package com.ur.lang;

import java.util.Objects;

/**
 * Null-safe; two nulls are equal.
 */
public final class EqualsUtil {

    private EqualsUtil() {
    }

    public static boolean equals(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
