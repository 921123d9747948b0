// Stand-in for PolyScope's com.ur.swing.URFingerDragScrollMouseListener: scrolling by dragging a finger
// on the pendant's touch screen. A desktop scrolls with its scroll bars, so this does nothing.
package com.ur.swing;

import javax.swing.JComponent;

public class URFingerDragScrollMouseListener {

    public URFingerDragScrollMouseListener(JComponent component) {
    }
}
