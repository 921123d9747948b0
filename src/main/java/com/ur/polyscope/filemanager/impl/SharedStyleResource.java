/*
 * Colors and java.awt.Font style constants for directory and file entries, and for focused and
 * unfocused state.
 */
package com.ur.polyscope.filemanager.impl;

import java.awt.Color;

public interface SharedStyleResource {

    Color directoryColor();
    Color fileColor();
    Color focusColor();
    Color unfocusColor();
    int directoryFontStyle();
    int fileFontStyle();
}
