/*
 * Read-only label showing the selected file's path with the top directory handled by
 * FilePathUtils. When the whole path is too wide for the label, leading directory segments are
 * replaced one by one with "..." until it fits. The component's current width is used for this, or
 * its minimum width before layout.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.swing.DimensionUtils;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class CurrentFileNameLoad extends JLabel implements CurrentFileName {

    private static final String FILE_NAME_INPUT_FIELD = "FileNameLabel.URFileChooser";

    private File file, topDirectory;

    public CurrentFileNameLoad() {
        initComponents();
    }

    /**
     * Initializes all fields in the form.
     */
    private void initComponents() {
        setName(FILE_NAME_INPUT_FIELD);
    }

    @Override
    public void setTopDirectory(File topDirectory) {
        // With a null argument the root directory is used, so topDirectory is never null after
        // this call.
        if(topDirectory == null) {
            this.topDirectory = new File("/");
        } else {
            this.topDirectory = topDirectory;
        }
    }

    @Override
    public String getCurrentFileName() {
        return file == null ? "" : file.getName();
    }

    @Override
    public JComponent getCurrentFileComponent() {
        return this;
    }

    @Override
    public void setCurrentFile(File file) {
        // A null file or a directory clears both the stored file and the text.
        if(file == null || file.isDirectory()) {
            clear();
        } else {
            // setTopDirectory must have been called first; otherwise topDirectory is null and this
            // line throws.
            final String pathWithoutTop = FilePathUtils.removeTopDirFromPath(topDirectory.getPath(), file.getPath());
            final String resolvedRelativeParents = FilePathUtils.resolveRelativeParents(pathWithoutTop);
            final String absoluteAfterTopPath = FilePathUtils.removeLeadingSlashIfNoParent(resolvedRelativeParents);
            this.file = new File(absoluteAfterTopPath);

            final String shortenedPath = getShortenedFilePath();
            this.setText(shortenedPath);
        }
    }

    @Override
    public void clear() {
        this.file = null;
        setText("");
    }

    /**
     * @return {@link CurrentFileNameLoad#file}.getPath(), with leading path segments replaced by
     * "..." until it fits in the width of the label. Will not return less than the file name.
     */
    private String getShortenedFilePath() {
        final String fileName = this.file.getName();
        // The directory prefix is everything before the last occurrence of the file name, trailing
        // separator included.
        String path = this.file.getPath().substring(0, this.file.getPath().lastIndexOf(fileName));

        if(doesPathFitInLabel(this.file.getPath())) {
            return this.file.getPath();
        }

        // A leading separator is dropped so the split below gives no empty first segment.
        if(path.startsWith(File.separator)) {
            path = path.replaceFirst(File.separator, "");
        }

        final String[] pathParts = path.split(File.separator);
        // Segments are replaced left to right, so "/a/b/c.urp" tries "/.../b/c.urp", then
        // "/.../.../c.urp", and finally falls back to "c.urp".
        for(int i = 0; i < pathParts.length; i++) {
            pathParts[i] = "...";

            final String pathStr = buildPathFromParts(pathParts);
            final String shortenedPath = new File(pathStr, fileName).getPath();
            
            final boolean matchesWidth = doesPathFitInLabel(shortenedPath);

            if(matchesWidth) {
                return shortenedPath;
            }
        }

        return fileName;
    }

    private static String buildPathFromParts(final String[] parts) {
        final StringBuilder builder = new StringBuilder();
        for(final String p : parts) {
            // Each part is prefixed with a separator, so the rebuilt path always starts with one.
            builder.append(File.separator + p);
        }

        return builder.toString();
    }

    private boolean doesPathFitInLabel(final String path) {
        final int stringWidth = DimensionUtils.getLabelTextWidth(this.getFont(), path);
        final int labelWidth = getActualOrConfiguredWidth();

        // The comparison is strict, so text exactly as wide as the label counts as not fitting.
        if(stringWidth < labelWidth) {
            return true;
        }
        return false;
    }

    private int getActualOrConfiguredWidth() {
        final int actualWidth = this.getWidth();
        // getWidth is 0 before layout, so the minimum size width stands in until then.
        return actualWidth > 0 ? actualWidth : this.getMinimumSize().width;
    }
}
