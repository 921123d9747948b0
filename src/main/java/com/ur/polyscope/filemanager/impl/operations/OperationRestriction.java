/*
 * Decides which file-manager actions are blocked for a file; each check is also told whether only
 * the favourites panel is shown.
 */
package com.ur.polyscope.filemanager.impl.operations;

import java.io.File;

public interface OperationRestriction
{
   public boolean isCutRestricted(File file, boolean showOnlyFavouritesPanel);

   public boolean isCopyRestricted(File file, boolean showOnlyFavouritesPanel);

   public boolean isRenameRestricted(File file, boolean showOnlyFavouritesPanel);

   public boolean isDeleteRestricted(File file, boolean showOnlyFavouritesPanel);

   public boolean isNewDirectoryRestricted(boolean showOnlyFavouritesPanel);
}
