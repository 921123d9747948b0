/*
 * Builds moves and renames as one operation each from the injected factory; a rename is a move
 * whose overwrite question is always answered no.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.MoveOperationBuilder;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MoveOperationBuilderImpl implements MoveOperationBuilder {

    private final ConceptOperationFactory conceptOperationFactory;

    @Inject
    public MoveOperationBuilderImpl(ConceptOperationFactory conceptOperationFactory) {
        this.conceptOperationFactory = conceptOperationFactory;
    }

    @Override
    public List<ConceptOperation> buildMove(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        // The singleton list cannot be changed, and the factory's result, null included, is its
        // only element.
        return Collections.singletonList(conceptOperationFactory.getMove(source, dest, input));
    }

    /**
     * A rename has no one to ask about overwriting: its destination must not exist yet.
     */
    @Override
    public List<ConceptOperation> buildRename(ConceptLocation source, ConceptLocation dest) {
        // The lambda is the whole UserInputResource: it returns false for any destination it is
        // asked about, and everything else runs through buildMove.
        return buildMove(source, dest, destination -> false);
    }
}
