/*
 * Renders one file chooser cell by setting border, background, font, colors, icon and text on the
 * template component itself and returning it. Each call overwrites every property it touches, so
 * values from the previous cell never carry over.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.SwingFileRenderer;
import com.ur.polyscope.filemanager.impl.SharedImageResource;
import com.ur.polyscope.filemanager.impl.SharedStyleResource;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilter;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.inject.Inject;
import javax.swing.BorderFactory;

/**
 * Default renderer used to render buttons in the filechooser panel
 */
public class DefaultFileRenderer extends SwingFileRenderer.Template {
    private SharedImageResource imageResource;
    private SharedStyleResource styleResource;
    private USBDirectoryFilter usbDirectoryFilter;

    @Inject
    public DefaultFileRenderer(final SharedImageResource imageResource, final SharedStyleResource styleResource, USBDirectoryFilter usbDirectoryFilter) {
        this.imageResource = imageResource;
        this.styleResource = styleResource;
        this.usbDirectoryFilter = usbDirectoryFilter;
    }

    @Override
    public Component render(final File file, final boolean isSelected, final boolean cellHasFocus) {

        // Selection decides the border color, while the background takes that color only when the
        // cell has focus. A selected cell without focus gets a focus-colored border over the
        // unfocus background.
        final Color focusColor = isSelected ? styleResource.focusColor() : styleResource.unfocusColor();
        setBorder(BorderFactory.createLineBorder(focusColor, 3));
        setBackground(cellHasFocus ? focusColor : styleResource.unfocusColor());

        if (file.isDirectory()) {
            // The font is derived from the current one, so only the style changes and the size
            // stays.
            setFont(getFont().deriveFont(styleResource.directoryFontStyle()));
            // Directory text turns to the file color when selected, so selection and plain files
            // share one color.
            setForeground(isSelected ? styleResource.fileColor() : styleResource.directoryColor());
            // A USB drive root gets its own icon; every other directory shows the folder icon.
            if(usbDirectoryFilter.isUSBDriveRoot(file)) {
                setIcon(imageResource.usb());
            } else {
                setIcon(imageResource.folder());
            }
        } else {
            setFont(getFont().deriveFont(styleResource.fileFontStyle()));
            // Plain files always use the file color and default icon, whatever the selection
            // state.
            setForeground(styleResource.fileColor());
            setIcon(imageResource.defaultFile());
        }

        setText(file.getName());
        return this;
    }
}
