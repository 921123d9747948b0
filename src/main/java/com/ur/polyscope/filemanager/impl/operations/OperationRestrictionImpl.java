/*
 * Blocks file-manager actions by fixed rules. Showing only the favourites panel blocks every
 * action, and it is the only rule for new directories. Cut is also blocked for directories,
 * installation files and variables files, and copy for directories. Rename and delete are blocked
 * for the programs folder and for a USB drive root, and rename also for installation and variables
 * files.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.disk.Directories;
import com.ur.polyscope.filemanager.impl.FileExtensions;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilter;
import com.ur.util.logging.Log;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class OperationRestrictionImpl implements OperationRestriction
{
   private final USBDirectoryFilter usbDirectoryFilter;

   @Inject
   public OperationRestrictionImpl(USBDirectoryFilter usbDirectoryFilter)
   {
      this.usbDirectoryFilter = usbDirectoryFilter;
   }

   @Override
   public boolean isCutRestricted(File file, boolean showOnlyFavouritesPanel)
   {
      if (showOnlyFavouritesPanel || file.isDirectory() || FileExtensions.isInstallation(file)
         || FileExtensions.isVariables(file))
      {
         return true;
      }

      return false;
   }

   @Override
   public boolean isNewDirectoryRestricted(boolean showOnlyFavouritesPanel)
   {
      return showOnlyFavouritesPanel;
   }

   @Override
   public boolean isCopyRestricted(File file, boolean showOnlyFavouritesPanel)
   {
      if (showOnlyFavouritesPanel || file.isDirectory())
         return true;

      return false;
   }

   @Override
   public boolean isRenameRestricted(File file, boolean showOnlyFavouritesPanel)
   {
      if (showOnlyFavouritesPanel || isProgramsFolder(file) || usbDirectoryFilter.isUSBDriveRoot(file)
         || FileExtensions.isInstallation(file) || FileExtensions.isVariables(file))
         return true;

      return false;
   }

   @Override
   public boolean isDeleteRestricted(File file, boolean showOnlyFavouritesPanel)
   {
      if (showOnlyFavouritesPanel || isProgramsFolder(file) || usbDirectoryFilter.isUSBDriveRoot(file))
         return true;

      return false;
   }

   /**
    * Compares canonical paths, so a link or a path containing ".." that resolves to the programs
    * directory still matches. A null or non-directory file gives false. An IOException while
    * resolving either path is logged and also gives false.
    */
   private boolean isProgramsFolder(File file)
   {
      boolean isPrograms = false;
      try
      {
         isPrograms = file != null && file.isDirectory()
            && Directories.programs().getCanonicalPath()
               .equals(file.getCanonicalPath());
      }
      catch (IOException e)
      {
         Log.error("Exception while getting canonical path" + e.getMessage());
      }

      return isPrograms;
   }
}
