/*
 * Renders a file-list cell for a URCapx file. On each call the component resets its border,
 * background, font, foreground and icon from the shared resources, shows the file name, and
 * returns itself.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.SwingFileRenderer;
import com.ur.polyscope.filemanager.impl.SharedImageResource;
import com.ur.polyscope.filemanager.impl.SharedStyleResource;

import java.awt.Color;
import java.awt.Component;
import java.io.File;

import javax.inject.Inject;
import javax.swing.BorderFactory;

public class URCapxFileRenderer extends SwingFileRenderer.Template {

	@Inject
	URCapxFileRenderer(SharedImageResource imageResource, SharedStyleResource styleResource)
	{
		this.imageResource = imageResource;
		this.styleResource = styleResource;
	}

	@Override
	public Component render(File file, boolean isSelected, boolean cellHasFocus) {
		// The border colour depends only on selection. A focused cell gets the focus background
		// only if it is also selected, because focusColor already falls back to the unfocus
		// colour.
		Color focusColor = isSelected ? styleResource.focusColor() : styleResource.unfocusColor();
		this.setBorder(BorderFactory.createLineBorder(focusColor, 3));
		this.setBackground(cellHasFocus ? focusColor : styleResource.unfocusColor());
		this.setFont(this.getFont().deriveFont(styleResource.fileFontStyle()));
		this.setForeground(styleResource.fileColor());
		this.setIcon(imageResource.urcapxFile());
		this.setText(file.getName());
		return this;
	}

	private SharedImageResource imageResource;
	private SharedStyleResource styleResource;
}
