// Stand-in for PolyScope's com.ur.swing.validation.ValidationStrategy: checks a typed text.
package com.ur.swing.validation;

public interface ValidationStrategy {
    boolean isValid(String text);
}
