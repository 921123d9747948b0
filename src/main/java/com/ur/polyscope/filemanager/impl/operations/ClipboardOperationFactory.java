/*
 * Injectable factory holding the shared clipboard model source, move and copy operation builders
 * and concept location factory. It combines them with a caller's file chooser and view context to
 * build a ClipboardOperation for that chooser.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.swing.ViewContext;

import javax.inject.Inject;

/**
 * Clipboard factory
 * 
 * Provides instances of the clipboard operation object
 */
public class ClipboardOperationFactory {

    /**
     * These dependencies are injected once and shared by every ClipboardOperation this factory
     * builds; only the chooser and view context change per call.
     */
    private final ClipboardModelSource clipboardModelSource;
    private final MoveOperationBuilder moveOperationBuilder;
    private final CopyOperationBuilder copyOperationBuilder;
    private final ConceptLocationFactory conceptLocationFactory;

    @Inject
    public ClipboardOperationFactory(
            final ClipboardModelSource clipboardModelSource,
            final MoveOperationBuilder moveOperationBuilder,
            final CopyOperationBuilder copyOperationBuilder,
            final ConceptLocationFactory conceptLocationFactory
    ) {
        this.clipboardModelSource = clipboardModelSource;
        this.moveOperationBuilder = moveOperationBuilder;
        this.copyOperationBuilder = copyOperationBuilder;
        this.conceptLocationFactory = conceptLocationFactory;
    }

    /**
     * Generates a clipboard operation object that pertains to the
     * file chooser object and context given.
     */
    public ClipboardOperation get(final IFileChooser fileChooser, final ViewContext viewContext) {
        // Each call builds a new ClipboardOperation that starts with an empty clipboard and emits
        // it through the shared ClipboardModelSource, so calling get also resets the clipboard
        // state observers see.
        return new ClipboardOperation(
                fileChooser,
                clipboardModelSource,
                moveOperationBuilder,
                copyOperationBuilder,
                conceptLocationFactory,
                viewContext
        );
    }
}
