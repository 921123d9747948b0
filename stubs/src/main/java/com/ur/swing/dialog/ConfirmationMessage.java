// Stand-in for PolyScope's com.ur.swing.dialog.ConfirmationMessage: a question, the text of the button
// that confirms it and, in the five-argument form, the dialog's name.
package com.ur.swing.dialog;

public class ConfirmationMessage extends ErrorMessage {

    protected final String dialogName;
    protected final String action;

    public ConfirmationMessage(String title, String explanation, String action, String suggestion) {
        this("", title, explanation, action, suggestion);
    }

    public ConfirmationMessage(String dialogName, String title, String explanation, String action, String suggestion) {
        super(title, explanation, suggestion);
        this.dialogName = dialogName;
        this.action = action;
    }
}
