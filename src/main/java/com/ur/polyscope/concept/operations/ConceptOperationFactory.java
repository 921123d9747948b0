/*
 * Creates the single copy or move operation for a source and destination, handing it the user
 * input that answers overwrite questions.
 */
package com.ur.polyscope.concept.operations;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

public interface ConceptOperationFactory {

    ConceptOperation getCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input);

    ConceptOperation getMove(ConceptLocation source, ConceptLocation dest, UserInputResource input);
}
