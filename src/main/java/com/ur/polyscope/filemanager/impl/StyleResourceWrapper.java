/*
 * Supplies list styling from G5LookAndFeel. Directories get the selected-header background color
 * and bold text, files get black plain text, focus uses the info fill color and the unfocused
 * state uses white.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.swing.g5.G5LookAndFeel;

import java.awt.Color;
import java.awt.Font;

public class StyleResourceWrapper implements SharedStyleResource {

    @Override
    public Color directoryColor() {
        return G5LookAndFeel.SELECTED_HEADER_BACKGROUND;
    }

    @Override
    public Color fileColor() {
        return G5LookAndFeel.getBlack();
    }

    @Override
    public Color focusColor() {
        return G5LookAndFeel.INFO_FILL_COLOR;
    }

    @Override
    public Color unfocusColor() {
        return G5LookAndFeel.getWhite();
    }

    @Override
    public int directoryFontStyle() {
        return Font.BOLD;
    }

    @Override
    public int fileFontStyle() {
        return Font.PLAIN;
    }
}
