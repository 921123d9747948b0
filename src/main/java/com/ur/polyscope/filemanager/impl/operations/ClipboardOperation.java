/*
 * Implements cut, copy and paste for one file chooser. Cut and copy store the selected file in a
 * ClipboardFileHolder, or a NullClipboardFileHolder when nothing is selected, and every change is
 * emitted through ClipboardModelSource so observers follow the clipboard. doPaste checks the
 * holder against the chooser's current directory. It then either runs concept move or copy
 * operations for files FileExtensions.isProgram accepts, or does a plain FileUtils.copy with an
 * overwrite prompt. After a valid paste the chooser's UI fields are refreshed later on the Swing
 * thread.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.internal.UserInputResourceImpl;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.LocationType;
import com.ur.polyscope.concept.operations.location.Types;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.ConfirmationMessageProvider;
import com.ur.polyscope.filemanager.impl.FileExtensions;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.swing.SwingUtil;
import com.ur.swing.ViewContext;
import com.ur.swing.dialog.ConfirmationDialogCreator;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.util.logging.Log;
import com.ur.util.persist.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.FilenameUtils;

/**
 * Operations for file manager cut, copy and paste commnads
 */
public class ClipboardOperation {

    private final IFileChooser fileChooser;
    private final ClipboardModelSource clipboardModelSource;
    private final ConceptLocationFactory conceptLocationFactory;
    /**
     * The one mutable field; it is replaced, never modified, by the cut, copy, remove and paste
     * paths, and is emitted after most replacements.
     */
    private ClipboardFileHolder currentClipboardFileHolder;
    private final CopyOperationBuilder copyOperationBuilder;
    private final MoveOperationBuilder moveOperationBuilder;
    private final ConfirmationDialogCreator confirmationDialogCreator;
    private final ConfirmationMessageProvider confirmationMessageProvider;
    private final ViewContext viewContext;

    public ClipboardOperation(
            final IFileChooser fileChooser,
            final ClipboardModelSource clipboardModelSource,
            final MoveOperationBuilder moveOperationBuilder,
            final CopyOperationBuilder copyOperationBuilder,
            final ConceptLocationFactory conceptLocationFactory,
            final ViewContext viewContext
    ) {
        this.fileChooser = fileChooser;
        this.clipboardModelSource = clipboardModelSource;
        this.conceptLocationFactory = conceptLocationFactory;
        this.currentClipboardFileHolder = new NullClipboardFileHolder();
        this.moveOperationBuilder = moveOperationBuilder;
        this.copyOperationBuilder = copyOperationBuilder;
        // Emitting the empty holder right away gives observers a clipboard state before any cut or
        // copy happens.
        this.clipboardModelSource.emit(currentClipboardFileHolder);
        confirmationDialogCreator = viewContext.getDialogCreator();
        confirmationMessageProvider = new ConfirmationMessageProvider(viewContext.getTextResource(FileManagerTextResource.class));
        this.viewContext = viewContext;
    }


    public void newCopyFileHolder() {
        // With no selection the clipboard is cleared instead of holding a file, so a copy of
        // nothing empties it.
        if (fileChooser.isFileSelected()) {
            this.currentClipboardFileHolder = ClipboardFileHolderImpl.doCopy(fileChooser);
            this.clipboardModelSource.emit(currentClipboardFileHolder);
        } else {
            this.currentClipboardFileHolder = new NullClipboardFileHolder();
            this.clipboardModelSource.emit(currentClipboardFileHolder);
        }
    }

    public void newCutFileHolder() {
        if (fileChooser.isFileSelected()) {
            this.currentClipboardFileHolder = ClipboardFileHolderImpl.doCut(fileChooser);
            this.clipboardModelSource.emit(currentClipboardFileHolder);
        } else {
            this.currentClipboardFileHolder = new NullClipboardFileHolder();
            this.clipboardModelSource.emit(currentClipboardFileHolder);
        }
    }

    public ClipboardFileHolder getClipboardFileHolder() {
        return currentClipboardFileHolder;
    }

    public void removeClipboardFileHolder() {
        currentClipboardFileHolder = new NullClipboardFileHolder();
        this.clipboardModelSource.emit(currentClipboardFileHolder);
    }

    /**
     * Re-emits the unchanged holder so observers can re-read its state, for example whether the
     * stored file still exists.
     */
    public void rescanClipboardFileHolder() {
        this.clipboardModelSource.emit(currentClipboardFileHolder);
    }

    public void doNormalPaste() {
        final File sourceFile = currentClipboardFileHolder.getClipboardFile();

        final String newFilename = sourceFile.getName();
        // A one-element array is used because the anonymous dialog listener can only capture
        // effectively final locals, yet must write the user's answer.
        final boolean[] canCopy = { true };
        
        // The prompt appears only when a file with the same name is already in the target
        // directory; otherwise the copy goes ahead without asking.
        if (existsFileWithName(fileChooser.getCurrentDirectory(), newFilename)) {

            final CountDownLatch latch = new CountDownLatch(1);

            confirmationDialogCreator.showConfirmationDialog(
                confirmationMessageProvider.confirmOverwriteFile(newFilename),
                    new ConfirmationDialogListener() {
                        @Override
                        public void onCancelClicked() {
                            canCopy[0] = false;
                            latch.countDown();
                        }

                        @Override
                        public void onOkClicked() {
                            canCopy[0] = true;
                            latch.countDown();
                        }
                    }
                );
            
            try {
                // Blocks the calling thread until one of the two callbacks counts the latch down.
                // If the wait is interrupted, canCopy keeps its starting value true and the copy
                // goes ahead.
                latch.await();
            } catch (InterruptedException e) {
                // Do nothing.
            }
        }
        
        if (canCopy[0]) {
            // The new file keeps the source's name, so a confirmed overwrite replaces the existing
            // file of that name.
            final File newFile = new File(fileChooser.getCurrentDirectory(), newFilename);
            
            try {
                FileUtils.copy(sourceFile, newFile);
            } catch (IOException e) {
                Log.error("Unable to paste file", e);
                // Returning here means a failed copy never deletes the source of a cut and leaves
                // the clipboard as it was.
                return;
            }
    
            // A cut becomes a move only after a successful copy: the source is deleted and the
            // clipboard emptied, so it can't be pasted twice.
            if (currentClipboardFileHolder.isCut()) {
                // delete original
                sourceFile.delete();
                removeClipboardFileHolder();
            }
        }
    }

    private void doConceptPaste(final LocationType type) {
        final File sourceFile = currentClipboardFileHolder.getClipboardFile();
        final File sourceDirectory = sourceFile.getParentFile();
        final File newDir = fileChooser.getCurrentDirectory();
        // Both locations use the file name without its extension (a file "a.urp" gives "a"), the
        // old one in the source's parent directory and the new one in the chooser's current
        // directory.
        final ConceptLocation originalLocation = conceptLocationFactory.get(FilenameUtils.removeExtension(sourceFile.getName()), sourceDirectory.getPath(), type);
        final ConceptLocation newLocation = conceptLocationFactory.get(FilenameUtils.removeExtension(sourceFile.getName()), newDir.getPath(), type);

        boolean canExecuteAll = true;
        List<String> errorMessages = new ArrayList<>();
        UserInputResource overwriteInput = new UserInputResourceImpl(viewContext);
        List<ConceptOperation> conceptOperations;
        if (currentClipboardFileHolder.isCut()) {
            // Cut builds move operations and copy builds copy operations; both get the same
            // UserInputResource so the operations can ask the user about overwrites.
            conceptOperations = moveOperationBuilder.buildMove(originalLocation, newLocation, overwriteInput);
        } else {
            conceptOperations = copyOperationBuilder.buildCopy(originalLocation, newLocation, overwriteInput);
        }
        for (ConceptOperation conceptOperation : conceptOperations) {
            // Every operation is checked before any runs, so either all execute or none do. The
            // loop stops at the first failure, so at most one error message is collected.
            if (!conceptOperation.canExecute()) {
                canExecuteAll = false;
                errorMessages.add(conceptOperation.getError());
                break;
            }
        }
        // emit an empty clipboard before executing the operations
        clipboardModelSource.emit(new NullClipboardFileHolder());
        if (canExecuteAll) {
            for (ConceptOperation conceptOperation : conceptOperations) {
                conceptOperation.execute();
            }
            // Re-emits the held holder after a successful run. When the check fails, only errors
            // are logged and observers keep seeing the empty holder emitted above.
            clipboardModelSource.emit(currentClipboardFileHolder);
        } else {
            for (String errorMessage : errorMessages) {
                Log.error(errorMessage);
            }
        }
        // clear clipboard
        if (currentClipboardFileHolder.isCut()) {
            // A cut clears the clipboard whether or not the operations ran.
            removeClipboardFileHolder();
        }
    }

    public void doPaste() {
        // An invalid paste, such as a cut pasted into its own source directory or a source that no
        // longer exists, clears the clipboard and skips the UI refresh.
        if (!currentClipboardFileHolder.isValidPaste(fileChooser.getCurrentDirectory())) {
            removeClipboardFileHolder();
            return;
        }

        if (FileExtensions.isProgram(currentClipboardFileHolder.getClipboardFile())) {
            doConceptPaste(Types.getProgram());
        } else {
            // plain file paste for non-program files
            doNormalPaste();
        }

        // The UI refresh is queued on the Swing event thread rather than run inline after the
        // paste.
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                fileChooser.updateUIFields();
            }
        });
    }

    private boolean existsFileWithName(final File currentDirectory, final String newFilename) {
        // listFiles returns null when the path is not a readable directory; that case is treated
        // as an empty directory, so no overwrite prompt is shown.
        final File[] listOfFiles = currentDirectory.listFiles();
        for (File file : listOfFiles == null ? new File[0] : listOfFiles) {
            if (newFilename.equals(file.getName())) {
                return true;
            }
        }
        return false;
    }
}
