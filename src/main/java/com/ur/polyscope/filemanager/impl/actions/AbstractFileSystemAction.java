/*
 * Base class for the file manager's button actions, adding a sizing rule they all share: a button
 * is a fixed 48x48 square unless its label text is wider.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.DimensionUtils;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Action;

@SuppressWarnings("serial")
public abstract class AbstractFileSystemAction extends AbstractActionDefinition {

    public Dimension getRecommendedDimension(Font font) {
        final int width = 48;
        final int height = 48;
        final int padding = 2;

        String text = getValue(Action.NAME).toString();

        int labelTextWidth = DimensionUtils.getLabelTextWidth(font, text);

        // Example: a label measuring 60 pixels gives 62x48, while one measuring 40 keeps 48x48.
        if(labelTextWidth > width) {
            // Button width is based on length of text plus padding
            return new Dimension(labelTextWidth + padding, height);
        }

        // Default..
        return new Dimension(width, height);
    }

}
