/*
 * Builds every copy as exactly one operation taken from the injected factory, passing source,
 * destination and user input through unchanged.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.CopyOperationBuilder;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CopyOperationBuilderImpl implements CopyOperationBuilder {

    private final ConceptOperationFactory conceptOperationFactory;

    @Inject
    public CopyOperationBuilderImpl(ConceptOperationFactory conceptOperationFactory) {
        this.conceptOperationFactory = conceptOperationFactory;
    }

    @Override
    public List<ConceptOperation> buildCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        // The singleton list cannot be changed, so a caller cannot append further steps to it;
        // whatever the factory returns, null included, becomes its only element.
        return Collections.singletonList(conceptOperationFactory.getCopy(source, dest, input));
    }
}
