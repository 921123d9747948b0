/*
 * Turns a copy between two locations into the list of operations that carry it out.
 */
package com.ur.polyscope.concept.operations;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.List;

public interface CopyOperationBuilder {

    List<ConceptOperation> buildCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input);
}
