// Stand-in for PolyScope's com.ur.swing.CompletedListener: told how an input ended.
package com.ur.swing;

public interface CompletedListener {

    void requestApply();

    void requestCancel();
}
