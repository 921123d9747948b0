/*
 * Paints one list entry as a program file: program icon, the file's name, and border, background,
 * font and text colours from the shared style resource.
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

public class ProgramFileRenderer extends SwingFileRenderer.Template
{
   private SharedImageResource imageResource;
   private SharedStyleResource styleResource;

   @Inject
   ProgramFileRenderer(SharedImageResource imageResource, SharedStyleResource styleResource)
   {
      this.imageResource = imageResource;
      this.styleResource = styleResource;
   }

   /**
    * Returns this same component for every cell and resets it fully each time. A selected cell
    * gets a 3-pixel border in the focus colour, otherwise in the unfocus colour. The background
    * uses the focus colour only when the cell has focus.
    */
   public Component render(File file, boolean isSelected, boolean cellHasFocus)
   {
      Color focusColor = isSelected ? styleResource.focusColor() : styleResource.unfocusColor();
      setBorder(BorderFactory.createLineBorder(focusColor, 3));

      setBackground(cellHasFocus ? focusColor : styleResource.unfocusColor());
      setFont(getFont().deriveFont(styleResource.fileFontStyle()));
      setForeground(styleResource.fileColor());

      setIcon(imageResource.programFile());

      setText(file.getName());

      return this;
   }
}
