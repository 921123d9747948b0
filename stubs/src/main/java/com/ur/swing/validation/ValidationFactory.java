// Stand-in for PolyScope's com.ur.swing.validation.ValidationFactory.
package com.ur.swing.validation;

public final class ValidationFactory {

    private ValidationFactory() {
    }

    /** A file or folder name: not empty, no '/'. */
    public static ValidationStrategy getFileSystemNameValidator() {
        return text -> !text.trim().isEmpty() && !text.contains("/");
    }
}
