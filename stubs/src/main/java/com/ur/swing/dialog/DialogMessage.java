// Stand-in for PolyScope's com.ur.swing.dialog.DialogMessage: a title and a text (HTML allowed).
package com.ur.swing.dialog;

public class DialogMessage {

    protected final String title;
    protected final String message;

    public DialogMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
