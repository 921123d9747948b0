package com.ur.polyscope.filemanager.impl;

import com.ur.polyscope.filemanager.impl.operations.FinalOperation;
import com.ur.swing.CompletedListener;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextHolder;
import com.ur.swing.validation.ValidationFactory;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.persist.FileUtils;

import java.io.File;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.apache.commons.lang3.StringUtils;

public class CurrentFileNameSave extends JTextField implements CurrentFileName {

    private static final String FILE_NAME_INPUT_FIELD = "FileNameField.URFileChooser";

    private final FileSystemModel fileSystemModel;
    private final FinalOperation finalOperation;
    // This value is not final but must be defaulted to ""
    private String finalExtension = "";

    public CurrentFileNameSave(final FileSystemModel fileSystemModel, final FinalOperation finalOperation) {
        this.fileSystemModel = fileSystemModel;
        this.finalOperation = finalOperation;
        initComponents();
    }

    @Override
    public void setTopDirectory(File topDirectory) {}

    /**
     * Initializes all fields in the form.
     */
    private void initComponents() {
        setName(FILE_NAME_INPUT_FIELD);
        // The field is not edited directly; text changes go through the bound text picker.
        setEditable(false);

        final ValidationStrategy fileNameValidator = ValidationFactory.getFileSystemNameValidator();

        TextFieldUtils.bindTextPicker(this, new TextHolder() {
                @Override
                public String getText() {
                    // The picker offers the name without its supported extension, so the user
                    // edits only the base name.
                    return removeSupportedExtension(getCurrentFileName());
                }

                @Override
                public void setText(String value) {
                    CurrentFileNameSave.this.setText(value);
                }
        }, new CompletedListener() {

            @Override
            public void requestApply() {
                // Apply builds the target file from the edited name plus the remembered extension.
                finalOperation.execute(getFileFieldFile());
            }

            @Override
            public void requestCancel() {
                // do nothing
            }

        }, fileNameValidator);
    }

    @Override
    public String getCurrentFileName() {
        return getText();
    }

    @Override
    public JComponent getCurrentFileComponent() {
        return this;
    }

    @Override
    public void setCurrentFile(File file) {
        // A null or directory argument leaves the text unchanged, unlike the load variant, which
        // clears it.
        if(file != null && !file.isDirectory()) {
            setText(file.getName());
        }
    }

    @Override
    public void clear() {
        setText("");
    }

    /**
     * Removes a supported program extension from the text inside the FileNameField.
     * Only removes extensions if the final operation can execute with that file.
     * @return The text entered into the FileNameField with the extension removed (if possible).
     * Does not add the extension back in.
     */
    public String removeSupportedExtension(String text) {
        // An extension is stripped only when the operation specifies a file type and accepts this
        // name. If nothing is stripped, finalExtension keeps its earlier value.
        if (this.finalOperation.isFileTypeSpecified() && this.finalOperation.canExecute(new File(text))) {
            final String removed = FileUtils.removeExtension(text);
            // difference returns the rest of text from the first mismatch: "prog" against
            // "prog.urp" gives ".urp"; equal strings give "".
            this.finalExtension = StringUtils.difference(removed, text);
            return removed;
        } else {
            return text;
        }
    }

    /**
     * @return The {@code File} object from {@link #fileSystemModel} with the name being the FileNameField with a
     * supported program extension concatenated at the end (if possible). This does not check for the existence of the
     * file, only creates the {@link File} object.
     */
    private File getFileFieldFile() {
        // An extension stripped earlier is re-appended even if the new text has none: "new" after
        // "prog.urp" gives "new.urp".
        return this.fileSystemModel.createFile(removeSupportedExtension(getText()) + this.finalExtension);
    }

}
