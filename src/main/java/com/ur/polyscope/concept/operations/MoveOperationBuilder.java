/*
 * Turns a move, or a rename that has no user to ask about overwriting, into a list of operations.
 */
package com.ur.polyscope.concept.operations;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.List;

public interface MoveOperationBuilder {

    List<ConceptOperation> buildMove(ConceptLocation source, ConceptLocation dest, UserInputResource input);

    List<ConceptOperation> buildRename(ConceptLocation source, ConceptLocation dest);
}
