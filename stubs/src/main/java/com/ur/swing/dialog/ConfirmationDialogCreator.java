// Stand-in for PolyScope's com.ur.swing.dialog.ConfirmationDialogCreator.
package com.ur.swing.dialog;

public interface ConfirmationDialogCreator {
    void showConfirmationDialog(ConfirmationMessage message, ConfirmationDialogListener listener);
}
