// Stand-in for PolyScope's com.ur.swing.g5.G5LookAndFeel: the pendant's colours.
package com.ur.swing.g5;

import java.awt.Color;

public final class G5LookAndFeel {

    public static final Color ADD_NODE_STRUCTURE = new Color(0xE6E6E6);
    public static final Color BETWEEN_CARD_COLOR = new Color(0xD2D2D2);
    public static final Color DISABLED_BACKGROUND = new Color(0xC8C8C8);
    public static final Color INFO_FILL_COLOR = new Color(0xCDE6F5);
    public static final Color SELECTED_HEADER_BACKGROUND = new Color(0x1E5A96);
    public static final Color UNIVERSAL_ROBOTS_DARK_BLUE = new Color(0x0A2850);

    private G5LookAndFeel() {
    }

    public static Color getBlack() {
        return Color.BLACK;
    }

    public static Color getWhite() {
        return Color.WHITE;
    }
}
