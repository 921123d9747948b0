// Stand-in for PolyScope's com.ur.swing.DimensionUtils.
package com.ur.swing;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Measures with a new JLabel's font metrics.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    public static int getLabelTextWidth(Font font, String text) {
        return new JLabel().getFontMetrics(font).stringWidth(text);
    }
}
