/*
 * Opens the file a user picks in the file chooser. A regular file becomes the final selection and
 * the chooser's panel navigates back. A directory becomes the new current directory and is
 * rescanned, unless access is restricted. The extension list decides which names canExecute
 * accepts, and getFileAction wraps execute in a button action that acts on the chooser's current
 * selection.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ErrorMessageProvider;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;

import javax.swing.Action;

public class OpenFinalOperation implements FinalOperation
{
   private final IFileChooser fileChooser;
   private final ViewContext viewContext;
   protected final FileManagerTextResource textResource;
   /**
    * Suffixes matched against file names; an entry equal to the empty string marks the operation
    * as having no specified file type.
    */
   private final String[] extensions;

   public OpenFinalOperation(IFileChooser fileChooser,
      ViewContext viewContext,
      String[] extensions)
   {
      this.fileChooser = fileChooser;
      this.viewContext = viewContext;
      this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
      // Cloned so that later changes to the caller's array do not change which files are accepted.
      this.extensions = extensions.clone();
   }

   public OpenFinalOperation(IFileChooser fileChooser, ViewContext viewContext)
   {
      this.fileChooser = fileChooser;
      this.viewContext = viewContext;
      this.textResource = viewContext.getTextResource(FileManagerTextResource.class);

      this.extensions = new String[] { "" };
   }

   public boolean execute(File selectedFile)
   {
      try
      {
         // A file that no longer exists is not treated as a failure: it produces an error dialog,
         // and the method still returns true.
         if (selectedFile.exists())
         {
            if (!selectedFile.isDirectory())
            {
               fileChooser.getFinallySelectedFile().setFile(selectedFile);
               fileChooser.getParentPanel().navigateBack();
            }
            else
            {
               // Under restricted access a directory is neither entered nor rescanned, yet the
               // call still reports success.
               if (!fileChooser.isRestrictedAccess())
               {
                  fileChooser.setCurrentDirectory(selectedFile);
                  fileChooser.rescan();
               }
            }
         }
         else
         {
            // The dialog names the chooser's current selection, which is not necessarily the file
            // passed in.
            String programName = ErrorMessageProvider.truncateFileNameIfNecessary(this.fileChooser.getSelectedFile().getName());
            viewContext.getDialogCreator().showErrorDialog(
               new ErrorMessage(
                  this.textResource.Open(),
                  this.textResource.fileDoesNotExist(HTML.convertToHtml(programName)),
                  ""),
               new OkDialogListener());
         }

         return true;
      }
      catch (Exception e)
      {
         Log.error("", e);
         return false;
      }
   }

   /**
    * A plain suffix test that returns at the first match. With extensions {".urp"}, "a.urp" is
    * accepted and "a.txt" is not. An empty array accepts nothing.
    */
   public boolean canExecute(File selectedFile)
   {
      for (String extension : extensions)
      {
         if(selectedFile.getName().endsWith(extension))
            return true;
      }

      return false;
   }

   public boolean isFileTypeSpecified()
   {
      return !Arrays.asList(extensions).contains("");
   }

   public AbstractFileSystemAction getFileAction()
   {
      AbstractFileSystemAction fileAction = new AbstractFileSystemAction()
      {

         public void actionPerformed(ActionEvent e)
         {
            execute(fileChooser.getSelectedFile());
         }
      };

      fileAction.putValue(Action.NAME, this.textResource.Open());
      fileAction.putValue("InternalName", "openFileButton.URFileChooser");
      return fileAction;
   }
}
