/*
 * Builds no copy operations: buildCopy ignores its arguments and returns an empty list, so a
 * caller looping over the result does nothing.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.Collections;
import java.util.List;

public class CopyOperationBuilderDummy implements CopyOperationBuilder {

    /**
     * The list from Collections.emptyList is immutable, so callers must not add to it.
     */
    @Override
    public List<ConceptOperation> buildCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        return Collections.emptyList();
    }
}
