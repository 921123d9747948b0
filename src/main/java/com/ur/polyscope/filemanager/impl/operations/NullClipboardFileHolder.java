/*
 * A clipboard holder that never has content: nothing is available, no file is held, nothing was
 * cut and no paste target is accepted.
 */
package com.ur.polyscope.filemanager.impl.operations;

import java.io.File;

public class NullClipboardFileHolder implements ClipboardFileHolder
{

   @Override
   public boolean isAvailable()
   {
      return false;
   }

   @Override
   public File getClipboardFile()
   {
      return null;
   }
   
   @Override
   public boolean isCut()
   {
      return false;
   }

   @Override
   public boolean isValidPaste(File currentDirectory)
   {
      return false;
   }

}
