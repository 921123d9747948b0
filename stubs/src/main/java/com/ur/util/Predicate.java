// Stand-in for PolyScope's com.ur.util.Predicate.
package com.ur.util;

public interface Predicate<T> {
    boolean test(T item);
}
