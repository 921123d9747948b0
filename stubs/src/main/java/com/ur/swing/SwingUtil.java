// Stand-in for PolyScope's com.ur.swing.SwingUtil.
package com.ur.swing;

import javax.swing.SwingUtilities;

/**
 * Always queues, even on the event thread.
 */
public final class SwingUtil {

    private SwingUtil() {
    }

    public static void invokeLater(Runnable runnable) {
        SwingUtilities.invokeLater(runnable);
    }
}
