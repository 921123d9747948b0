// Stand-in for PolyScope's com.ur.swing.dialog.OkDialogListener: a dialog that only needs OK.
package com.ur.swing.dialog;

public class OkDialogListener {
}
