// Stand-in for PolyScope's com.ur.swing.dialog.DialogReturnValue.
package com.ur.swing.dialog;

public enum DialogReturnValue {
    OK, CANCEL
}
