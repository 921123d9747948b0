// Stand-in for PolyScope's com.ur.swing.dialog.ConfirmationMessage: a question and the text of the button
// that confirms it. The five-argument form also names the dialog for a remote driver, which this host has not.
package com.ur.swing.dialog;

public class ConfirmationMessage extends ErrorMessage {

    protected final String action;

    public ConfirmationMessage(String title, String explanation, String action, String suggestion) {
        this("", title, explanation, action, suggestion);
    }

    public ConfirmationMessage(String dialogName, String title, String explanation, String action, String suggestion) {
        super(title, explanation, suggestion);
        this.action = action;
    }
}
