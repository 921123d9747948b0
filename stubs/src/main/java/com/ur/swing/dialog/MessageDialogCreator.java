// Stand-in for PolyScope's com.ur.swing.dialog.MessageDialogCreator.
package com.ur.swing.dialog;

public interface MessageDialogCreator {
    void showMessageDialog(DialogMessage message, MessageDialogType type, OkDialogListener listener);
}
