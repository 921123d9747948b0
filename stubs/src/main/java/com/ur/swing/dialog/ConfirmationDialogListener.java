// Stand-in for PolyScope's com.ur.swing.dialog.ConfirmationDialogListener: told which button closed a confirmation.
package com.ur.swing.dialog;

public class ConfirmationDialogListener {

    public void onClick(DialogReturnValue returnValue) {
        if (returnValue == DialogReturnValue.OK) {
            onOkClicked();
        } else {
            onCancelClicked();
        }
    }

    public void onOkClicked() {
    }

    public void onCancelClicked() {
    }
}
