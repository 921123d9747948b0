// Stand-in for PolyScope's com.ur.swing.URFontFactory: the pendant's fonts, relative to the default one.
package com.ur.swing;

import java.awt.Font;

import javax.swing.UIManager;

public class URFontFactory {

    public enum Style {
        BOLD(Font.BOLD);

        private final int awtStyle;

        Style(int awtStyle) {
            this.awtStyle = awtStyle;
        }
    }

    public Font getRelativeFont(Style style) {
        return UIManager.getFont("Label.font").deriveFont(style.awtStyle);
    }
}
