/*
 * A do-nothing final operation that accepts every file, reports success without acting, declares
 * no file type and supplies an action with an empty handler.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;

import java.awt.event.ActionEvent;
import java.io.File;

public class NullFinalOperation implements FinalOperation
{

   @Override
   public boolean execute(File selectedFile)
   {
      return true;
   }

   @Override
   public boolean canExecute(File selectedFile)
   {
      return true;
   }

   @Override
   public boolean isFileTypeSpecified()
   {
      return false;
   }

   @Override
   public AbstractFileSystemAction getFileAction()
   {
      // A new empty action is created on each call, so no two callers get the same instance.
      return new AbstractFileSystemAction()
      {
         public void actionPerformed(ActionEvent e)
         {
         }
      };
   }

}
