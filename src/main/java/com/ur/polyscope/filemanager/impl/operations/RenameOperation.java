/*
 * Lets the user rename the chooser's selected file through a text picker shown just below the
 * selected row. bindTextPicker wires a position holder, a name holder and a completion listener,
 * and the listener and the picker share the name holder. getText captures the selected file and
 * its editable name, setText stores the edited name, and requestApply performs the rename. Program
 * and installation files whose new name forms a valid concept location are renamed through concept
 * operations on a background thread. All other files and directories are renamed directly on disk.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.LocationType;
import com.ur.polyscope.concept.operations.location.Types;
import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ErrorMessageProvider;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.swing.CompletedListener;
import com.ur.swing.SwingUtil;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextHolder;
import com.ur.swing.validation.ValidationFactory;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.apache.commons.io.FilenameUtils;

public class RenameOperation
{
   private final IFileChooser fileChooser;
   private final ErrorMessageProvider errorMessageProvider;
   private final ErrorDialogCreator errorDialogCreator;
   private final Set<FileStrategy> fileStrategies;
   private final MoveOperationBuilder renameOperationBuilder;
   private final ConceptLocationFactory conceptLocationFactory;
   private final DefaultFileStrategy defaultFileStrategy;

   public RenameOperation(IFileChooser fileChooser,
      ViewContext viewContext,
      Set<FileStrategy> fileStrategies,
      MoveOperationBuilder renameOperationBuilder,
      ConceptLocationFactory conceptLocationFactory)
   {
      this.fileChooser = fileChooser;
      this.errorMessageProvider = new ErrorMessageProvider(viewContext.getTextResource(FileManagerTextResource.class));
      this.errorDialogCreator = viewContext.getDialogCreator();
      // Copied into a new set, so later changes to the caller's set do not reach this operation;
      // the iteration order is not defined.
      this.fileStrategies = new HashSet<FileStrategy>(fileStrategies);
      this.renameOperationBuilder = renameOperationBuilder;
      this.conceptLocationFactory = conceptLocationFactory;

      // Fallback used when no injected strategy supports a name, both for renaming and for the
      // name shown for editing.
      this.defaultFileStrategy = new DefaultFileStrategy();
   }

   private final class RenamePickerCompletedListener implements CompletedListener
   {
      private final RenameFileNameHolder renameFileNameHolder;

      private RenamePickerCompletedListener(RenameFileNameHolder renameFileNameHolder)
      {
         this.renameFileNameHolder = renameFileNameHolder;
      }

      /**
       * Refuses with an error dialog when the destination already exists. Otherwise the result is
       * whether the destination exists afterwards, so a failed renameTo is logged and gives false.
       */
      private boolean renameDirectory(File sourceDirectory, File destinationDirectory)
      {
         boolean isRenamed = false;

         if (destinationDirectory.exists())
         {
            errorDialogCreator.showErrorDialog(errorMessageProvider.errorInDirectoryRename(),
               new OkDialogListener());
         }
         else
         {
            if (!sourceDirectory.renameTo(destinationDirectory))
            {
               Log.error("Could not rename directory");
            }
            isRenamed = destinationDirectory.exists();
         }

         return isRenamed;
      }

      private void renameFileByStrategy(File sourceFile, File destinationFile)
      {
         // The first strategy that supports the source name handles the rename; if several support
         // it, the set's iteration order decides which one runs.
         for (FileStrategy fileStrategy : fileStrategies)
         {
            if (fileStrategy.isSupported(sourceFile.getName()))
            {
               fileStrategy.renameFile(sourceFile, destinationFile);
               return;
            }
         }

         defaultFileStrategy.renameFile(sourceFile, destinationFile);
      }

      /**
       * Checks the path the file will really end up at, appending the source's extension when the
       * destination lacks it. Renaming "a.urp" to "b" checks "b.urp"; a destination already named
       * "b.urp" is checked as is.
       */
      private boolean destinationFileExists(File sourceFile, File destinationFile)
      {
         String extension = FileUtils.getExtension(sourceFile);
         if (extension != null && !extension.equals(FileUtils.getExtension(destinationFile)))
         {
            destinationFile = new File(destinationFile.getAbsolutePath() + "." + extension);
         }
         return destinationFile.exists();
      }

      private boolean renameFile(File sourceFile, File destinationFile)
      {
         boolean isRenamed = false;

         if (destinationFileExists(sourceFile, destinationFile))
         {
            errorDialogCreator.showErrorDialog(errorMessageProvider.errorInFileRename(),
               new OkDialogListener());
         }
         else
         {
            renameFileByStrategy(sourceFile, destinationFile);
            // Strategies return nothing, so success is judged by whether the source file has gone.
            isRenamed = !sourceFile.exists();
         }

         return isRenamed;
      }

      private boolean rename(File source, File destinationFile)
      {
         boolean isRenamed;
         if (source.exists() && source.isDirectory())
            isRenamed = renameDirectory(source, destinationFile);
         else
            isRenamed = renameFile(source, destinationFile);

         return isRenamed;
      }

      private boolean performNormalRename(File source, String destinationName)
      {
         boolean isRenamed = false;
         // Compares full names including the extension; an unchanged name skips the disk and
         // reports no rename. The destination is placed in the chooser's current directory.
         if (!destinationName.equals(source.getName()))
         {
            File destinationFile = new File(fileChooser.getCurrentDirectory(), destinationName);
            isRenamed = rename(source, destinationFile);
         }
         return isRenamed;
      }

      private boolean performConceptRename(File sourceFile,
         String destinationName,
         LocationType type)
      {
         // Both locations use extension-free names in the source's parent directory, so only the
         // base name changes. For example, "/p/a.urp" renamed to "b" maps location "a" to "b" in
         // "/p".
         File sourceDirectory = sourceFile.getParentFile();
         ConceptLocation originalLocation = conceptLocationFactory.get(FilenameUtils.removeExtension(sourceFile.getName()),
            sourceDirectory.getPath(),
            type);
         ConceptLocation newLocation = conceptLocationFactory.get(FilenameUtils.removeExtension(destinationName),
            sourceDirectory.getPath(),
            type);

         boolean canExecuteAll = true;

         final List<ConceptOperation> conceptOperations = renameOperationBuilder.buildRename(originalLocation, newLocation);

         List<String> errorMessages = new ArrayList<String>();
         // Every operation is checked before any of them runs, so nothing executes unless all can.
         // Each failing check shows its own error dialog and keeps its message for the log.
         for (ConceptOperation conceptOperation : conceptOperations)
         {
            if (!conceptOperation.canExecute())
            {
               errorDialogCreator.showErrorDialog(errorMessageProvider.errorInFileRename(),
                  new OkDialogListener());
               canExecuteAll = false;

               errorMessages.add(conceptOperation.getError());
            }
         }

         if (canExecuteAll)
         {
            // The operations run off the event thread, and the chooser refresh is queued back onto
            // it afterwards. True is returned before they finish, so the immediate refresh in
            // requestApply may still show the old names.
            new Thread(new Runnable()
            {
               @Override
               public void run()
               {
                  for (ConceptOperation conceptOperation : conceptOperations)
                  {
                     conceptOperation.execute();
                  }

                  SwingUtil.invokeLater(new Runnable()
                  {
                     @Override
                     public void run()
                     {
                        fileChooser.updateUIFields();
                     }
                  });
               }
            }).start();

            return true;
         }
         else
         {
            for (String errorMessage : errorMessages)
            {
               Log.error(errorMessage);
            }
            return false;
         }
      }

      private boolean performRename(File source, String destinationName)
      {
         // Only the extension is stripped from the original name, so typing the same base name
         // counts as no change and nothing happens.
         String originalName = FilenameUtils.removeExtension(source.getName());

         if (originalName.equals(destinationName))
            return false;

         LocationType type = getType(source);
         // The concept path is taken only for program and installation files whose destination
         // gives a valid concept location. Other files, and names that fail that check, fall back
         // to a plain disk rename.
         if (type != null)
         {
            if (conceptLocationFactory.get(destinationName, source.getPath(), type).isValid())
            {
               return performConceptRename(source, destinationName, type);
            }
         }

         return performNormalRename(source, destinationName);
      }

      /**
       * Maps the extension to a concept type: "urp" to program and "installation" to installation.
       * Any other extension, or none, gives null.
       */
      private LocationType getType(File file)
      {
         String extension = FileUtils.getExtension(file);

         if (extension != null)
         {
            if (extension.equals("urp"))
               return Types.getProgram();
            else if (extension.equals("installation"))
               return Types.getInstallation();
         }

         return null;
      }

      @Override
      public void requestApply()
      {
         // Depends on getText having run first, since that call captures the file being renamed.
         File source = renameFileNameHolder.getSelectedFileToRename();
         String destinationName = renameFileNameHolder.newName;
         if (performRename(source, destinationName))
         {
            fileChooser.updateUIFields();
         }
      }

      @Override
      public void requestCancel()
      {
      }
   }

   /**
    * State shared by the picker and the listener: the file captured when the picker asks for its
    * text, and the name the user edits.
    */
   private final class RenameFileNameHolder implements TextHolder
   {
      private String newName;
      private File sourceFile;

      private File getSelectedFileToRename()
      {
         return sourceFile;
      }

      @Override
      public String getText()
      {
         // The source is re-read from the chooser on every call, so each opening of the picker
         // targets the current selection. A missing or deleted file yields an empty name.
         this.sourceFile = null;

         this.sourceFile = fileChooser.getSelectedFile();

         if (this.sourceFile != null && this.sourceFile.exists())
            this.newName = getDisplayName(sourceFile);
         else
            this.newName = "";

         return newName;
      }

      @Override
      public void setText(String str)
      {
         this.newName = str;
      }

      /**
       * Directories show their full name. Files show whatever the first supporting strategy makes
       * of the name, or the default strategy's result if none supports it.
       */
      private String getDisplayName(File file)
      {
         final String originalName = file.getName();
         if (file.isDirectory())
            return originalName;
         for (FileStrategy fs : fileStrategies)
         {
            if (fs.isSupported(originalName))
               return fs.getInputDisplayName(originalName);
         }
         return defaultFileStrategy.getInputDisplayName(originalName);
      }
   }

   public void bindTextPicker(JComponent renameComponent)
   {
      TextFieldUtils.PositionHolder positionHolder = new TextFieldUtils.PositionHolder()
      {
         @Override
         public int getPosition()
         {
            // Gives the screen y-coordinate just below the selected row so the picker opens under
            // it. A cell at y=40 with height 30 gives local y 70 before conversion to screen
            // coordinates. With no selection the cell bounds are null and the position stays 0.
            int pickerPosition = 0;

            int index = fileChooser.getCurrentDirectoryList().getSelectedIndex();
            Rectangle bounds = fileChooser.getCurrentDirectoryList().getCellBounds(index, index);
            if (bounds != null)
            {
               Point p = new Point(bounds.x, bounds.y + bounds.height);
               SwingUtilities.convertPointToScreen(p, fileChooser.getCurrentDirectoryList());
               pickerPosition = (int) p.getY();
            }

            return pickerPosition;
         }

      };
      // The picker is given a file-system name validator for the text the user enters.
      ValidationStrategy fsNameValidator = ValidationFactory.getFileSystemNameValidator();
      RenameFileNameHolder renameFileNameHolder = new RenameFileNameHolder();
      // The picker and the listener get the same holder instance, so the name typed into the
      // picker is the one requestApply reads.
      TextFieldUtils.bindTextPickerAtPosition(renameComponent,
         positionHolder,
         renameFileNameHolder,
         new RenamePickerCompletedListener(renameFileNameHolder),
         fsNameValidator);
   }
}
