package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.util.CollectionUtils;
import com.ur.util.Predicate;
import com.ur.util.logging.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.filechooser.FileSystemView;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.comparator.NameFileComparator;

/**
 * The model backing FileChooser.
 *
 */
public class FileSystemModel extends URFileList {

    /**
     * A null filter accepts every file.
     */
    private static class FilePredicateFilter implements Predicate<File> {
        private final URFileFilter currentFileFilter;

        public FilePredicateFilter(final URFileFilter currentFileFilter) {
            this.currentFileFilter = currentFileFilter;
        }

        @Override
        public boolean test(final File file) {
            return currentFileFilter == null || currentFileFilter.accept(file);
        }
    }

    private final FileSystemView fileSystemView = FileSystemView.getFileSystemView();
    /**
     * Both the top and the current directory start at the root until they are set.
     */
    private File topDir = new File("/");
    private File currentDir = new File("/");
    private URFileFilter currentFileFilter;

    public FileSystemModel() {
    }

    /**
     * Returns the current directory.
     *
     * @return the current directory
     */
    public File getCurrentDirectory() {
        return currentDir;
    }

    /**
     * Sets the current directory. If <code>dir</code> is <code>null</code>,
     * not a directory, or not a descendant of the top directory, the top
     * directory becomes the current directory instead.
     *
     * @param dir the current directory to point to
     */
    public void setCurrentDirectory(final File dir) {
        // Anything rejected falls back to the top directory. With top "/programs", passing "/tmp"
        // makes "/programs" current.
        if (dir != null && dir.isDirectory() && dirIsDescendentOfTopLevel(dir)) {
            currentDir = dir;
        } else {
            currentDir = topDir;
        }
    }

    /**
     * Returns the top level directory.
     *
     * @return the top level directory
     */
    public File getTopDirectory() {
        return topDir;
    }

    /**
     * Set the top level directory.
     * @param dir the new root directory.
     */
    public void setTopDirectory(final File dir) {
        // The current directory is not checked against the new top here. That check happens only
        // in the next setCurrentDirectory.
        topDir = dir;
        if (currentDir == null) {
            currentDir = topDir;
        }
    }

    public final void rescanCurrentDirectory() {
        // The fallback to the top directory runs before listing, so a removed directory shows the
        // top's contents.
        testForDirectoryExistence();
        discoverFilesAndDirectories();
    }

    public void setCurrentFileFilter(final URFileFilter filter) {
        currentFileFilter = filter;
    }

    public URFileFilter getCurrentFileFilter() {
        return currentFileFilter;
    }

    public FileSystemView getFileSystemView() {
        return fileSystemView;
    }

    private void discoverFilesAndDirectories() {
        // If the directory still does not exist, the previous listing is kept.
        if (currentDir.exists()) {

            // The filter applies to directories as well as files. Hidden files are left out
            // because getFiles is called with file hiding on.
            final List<File> files = new ArrayList<>(applyFilter(currentFileFilter, Arrays.asList(fileSystemView.getFiles(currentDir, true))));
            final List<File> directories = files.stream().filter(File::isDirectory)
                    .sorted(new NameFileComparator(IOCase.INSENSITIVE))
                    .collect(Collectors.toList());

            // Only non-directories remain here, so directories come first and each group is sorted
            // by name, ignoring case.
            files.removeAll(directories);
            files.sort(new NameFileComparator(IOCase.INSENSITIVE));

            // The list is cleared only after both groups are built.
            clear();
            addFiles(directories);
            addFiles(files);
        }
    }

    private Collection<? extends File> applyFilter(final URFileFilter currentFileFilter, final List<File> files) {
        return CollectionUtils.filter(files, new FilePredicateFilter(currentFileFilter));
    }

    private void testForDirectoryExistence() {
        if (!currentDir.exists()) {
            setCurrentDirectory(topDir);
        }
    }

    /**
     * @param file Test whether is directory contained in the current root directory
     * @return true if file arg is contained in the current root directory
     */
    private boolean dirIsDescendentOfTopLevel(final File file) {
        if (file != null) {
            // This is a plain string prefix test on absolute paths, with no separator boundary and
            // no normalization.
            if (file.getAbsolutePath().startsWith(topDir.getAbsolutePath())) {
                return true;
            }
        } else {
            // setCurrentDirectory checks for null first, so this is reached only by other callers.
            throw new IllegalArgumentException();
        }

        return false;
    }

    /**
     * Returns null on any failure after logging it, so callers must handle null.
     */
    public File createFile(String fileFieldText) {
        try {
            return fileSystemView.createFileObject(getCurrentDirectory(), fileFieldText);
        } catch (Exception e) {
            Log.error("Could not find file", e);
        }
        return null;
    }
}
