// Stand-in for PolyScope's com.ur.swing.dialog.ErrorDialogCreator.
package com.ur.swing.dialog;

public interface ErrorDialogCreator {
    void showErrorDialog(ErrorMessage message, OkDialogListener listener);
}
