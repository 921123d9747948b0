/*
 * Creates a folder in the model's current directory under a localized default name, switching to a
 * numbered variant when that name is taken. actionPerformed passes the default name to create,
 * which checks for a clash with existsFileWithName and asks getNewFolderName for a free name if
 * needed. It then builds the File through the model's FileSystemView, creates it and refreshes the
 * chooser.
 */
package com.ur.polyscope.filemanager.impl.actions;

import com.ur.lang.NamingUtils;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.FileSystemModel;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.polyscope.filemanager.resources.ImageResource;
import com.ur.swing.ViewContext;

import java.awt.event.ActionEvent;
import java.io.File;

@SuppressWarnings("serial")
public class CreateDirectoryAction extends AbstractFileSystemAction {

    private final IFileChooser fileChooser;
    private final FileManagerTextResource textResource;
    private final FileSystemModel fileSystemModel;

    public CreateDirectoryAction(IFileChooser fileChooser, ViewContext viewContext, FileSystemModel fileSystemModel) {
        this.fileChooser = fileChooser;
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        this.fileSystemModel = fileSystemModel;

        putValue(SMALL_ICON, ImageResource.folderNew());
        putValue(NAME, textResource.New());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        this.create(this.textResource.newFolder());
    }

    private void create(String name) {
        // Renaming happens only on a clash, so the plain default name is used whenever it is free.
        if (existsFileWithName(this.fileSystemModel.getCurrentDirectory(), name)) {
            name = getNewFolderName(this.fileSystemModel.getCurrentDirectory(), name);
        }

        File file = this.fileSystemModel.getFileSystemView().createFileObject(this.fileSystemModel.getCurrentDirectory(), name);

        file.mkdir();
        fileChooser.updateUIFields();
    }

    /**
     * Linear scan of the directory listing with exact, case-sensitive String.equals matching.
     */
    private boolean existsFileWithName(File currentDirectory, String newFilename) {
        File[] listOfFiles = currentDirectory.listFiles();
        assert listOfFiles != null;
        for(File file : listOfFiles) {
            if(newFilename.equals(file.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Recursive search for a free name. Trailing numbers are stripped from the original name and
     * numberAtEnd is appended. On a clash it retries with numberAtEnd + 1, always rebuilding from
     * currentFilename rather than the previous attempt. Example: if the default name and its
     * variant numbered 1 both exist, the call with 1 recurses to 2 and returns the variant
     * numbered 2.
     */
    private String getNewFolderName(File currentDirectory, String currentFilename, int numberAtEnd) {
        String newFilename = NamingUtils.stripNumbersOffEndOfName(currentFilename);
        newFilename = NamingUtils.addNumberToEndOfString(newFilename, numberAtEnd);

        if(existsFileWithName(currentDirectory, newFilename)) {
            newFilename = getNewFolderName(currentDirectory, currentFilename, numberAtEnd + 1);
        }
        return newFilename;
    }

    /**
     * Numbering starts at 1.
     */
    private String getNewFolderName(File currentDirectory, String currentFilename) {
        return getNewFolderName(currentDirectory, currentFilename, 1);
    }
 
}
