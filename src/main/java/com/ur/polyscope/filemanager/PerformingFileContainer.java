package com.ur.polyscope.filemanager;

/**
 * A {@link FileContainer} that acts on its content once the file manager has returned to the caller.
 */
public abstract class PerformingFileContainer extends FileContainer {

    /**
     * Runs after the choice ends, a cancel included, as the cancel test checks.
     */
    public abstract void perform();
}
