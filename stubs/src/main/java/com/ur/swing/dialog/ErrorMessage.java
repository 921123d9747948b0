// Stand-in for PolyScope's com.ur.swing.dialog.ErrorMessage: what went wrong and what to do.
package com.ur.swing.dialog;

public class ErrorMessage extends DialogMessage {

    protected final String suggestion;

    public ErrorMessage(String title, String explanation) {
        this(title, explanation, "");
    }

    public ErrorMessage(String title, String explanation, String suggestion) {
        super(title, explanation);
        this.suggestion = suggestion;
    }
}
