// Stand-in for PolyScope's com.ur.swing.dialog.MessageDialogType.
package com.ur.swing.dialog;

public enum MessageDialogType {
    MESSAGE
}
