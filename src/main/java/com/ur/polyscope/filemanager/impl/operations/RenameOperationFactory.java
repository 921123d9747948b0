/*
 * Builds a RenameOperation for a given file chooser, handing each one the same injected view
 * context, move-operation builder, location factory and strategy set. The dependencies arrive once
 * through the constructor and sit in final fields, so the chooser is the only input that varies
 * per call.
 */
package com.ur.polyscope.filemanager.impl.operations;

import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.filemanager.FileStrategy;
import com.ur.polyscope.filemanager.impl.IFileChooser;
import com.ur.swing.ViewContext;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class RenameOperationFactory {


    @Inject
    public RenameOperationFactory(ViewContext viewContext,
                                  Set<FileStrategy> fileStrategies,
                                  MoveOperationBuilder moveOperationBuilder,
                                  ConceptLocationFactory conceptLocationFactory) {
        this.viewContext = viewContext;
        // The injected strategies are copied into a new HashSet, so later changes to the caller's
        // set are not seen here, and every operation built by get shares this one copy.
        this.fileStrategies = new HashSet<>(fileStrategies);
        this.moveOperationBuilder = moveOperationBuilder;
        this.conceptLocationFactory = conceptLocationFactory;
    }

    public RenameOperation get(IFileChooser fileChooser) {
        return new RenameOperation(
                fileChooser,
                viewContext,
                fileStrategies,
                moveOperationBuilder,
                conceptLocationFactory);
    }


    private final ViewContext viewContext;
    private final Set<FileStrategy> fileStrategies;
    private final MoveOperationBuilder moveOperationBuilder;
    private final ConceptLocationFactory conceptLocationFactory;
}
