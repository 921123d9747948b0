package com.ur.polyscope.filemanager;

import java.io.File;

/**
 * Carries the file chosen in the file manager back to its caller, or the action that ended the choice.
 */
public class FileContainer {

    public enum Action {
        /**
         * The only action; a cancel leaves the file null, as the cancel test checks.
         */
        Cancel
    }

    private File file;
    private Action action;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getName() {
        // Empty rather than null while no file is chosen.
        return file == null ? "" : file.getName();
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
