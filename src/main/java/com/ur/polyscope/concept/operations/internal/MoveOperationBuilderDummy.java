/*
 * Returns no move or rename operations: both builders ignore their arguments and hand back an
 * empty list, so nothing is moved or renamed.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.Collections;
import java.util.List;

public class MoveOperationBuilderDummy implements MoveOperationBuilder {

    @Override
    public List<ConceptOperation> buildMove(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        return Collections.emptyList();
    }

    /**
     * Takes no user input, unlike buildMove, but behaves the same, and the returned immutable list
     * must not be modified.
     */
    @Override
    public List<ConceptOperation> buildRename(ConceptLocation source, ConceptLocation dest) {
        return Collections.emptyList();
    }
}
