package com.ur.polyscope.filemanager;

/**
 * {@link FilePersistence} restricted to file extensions, given with their dot (".urp").
 */
public interface FileTypePersistence extends FilePersistence {

    void openSettingsFile(FileContainer container, FileManagerConfiguration configuration, String[] extensions);

    void openFile(FileContainer container, FileManagerConfiguration configuration, String[] extensions);

    /**
     * One extension: a typed name without it gets it, so prog is saved as prog.urp.
     */
    void saveFile(FileContainer container, FileManagerConfiguration configuration, String extension);
}
