/*
 * File strategy for program files whose rename keeps the program extension on the new name.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.util.logging.Log;

import java.io.File;

public class ProgramFileStrategy extends FileStrategy
{
   public ProgramFileStrategy()
   {
      super(".urp");
   }
   
   @Override
   public void renameFile(File sourceFile, File destinationFile)
   {
      // A typed name without the inherited extension has it appended. Because renameTo failures
      // are only logged, the caller sees no error.
      if(!destinationFile.getAbsolutePath().endsWith(extension))
         destinationFile = new File(destinationFile.getAbsolutePath() + extension);
      
      if(!sourceFile.renameTo(destinationFile))
         Log.error("Could not rename file");
   }
}
