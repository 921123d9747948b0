package com.ur.polyscope.filemanager;

/**
 * Opens the file manager to let the user choose a file to open or a place to save.
 */
public interface FilePersistence {

    /**
     * Opens for settings files such as default.installation; the choice is put into container.
     */
    void openSettingsFile(FileContainer container, FileManagerConfiguration configuration);

    void openFile(FileContainer container, FileManagerConfiguration configuration);

    void saveFile(FileContainer container, FileManagerConfiguration configuration);
}
