/*
 * Supplies copy and move operations that refuse to run: each call returns a new DummyOperation
 * whatever the source, destination and input, and its check and its execution both report false
 * while its error says that no real factory was supplied.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ConceptOperation;
import com.ur.polyscope.concept.operations.ConceptOperationFactory;
import com.ur.polyscope.concept.operations.UserInputResource;
import com.ur.polyscope.concept.operations.location.ConceptLocation;

public class ConceptOperationFactoryDummy implements ConceptOperationFactory {

    @Override
    public ConceptOperation getCopy(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        return new DummyOperation();
    }

    @Override
    public ConceptOperation getMove(ConceptLocation source, ConceptLocation dest, UserInputResource input) {
        return new DummyOperation();
    }

    /**
     * Has no state, so every instance behaves the same and execute does nothing but report
     * failure.
     */
    private static class DummyOperation implements ConceptOperation {

        @Override
        public boolean canExecute() {
            return false;
        }

        @Override
        public boolean execute() {
            return false;
        }

	@Override
	public String getError() {
	    return "No ConceptOperationFactory implementation supplied.";
	}

    }
}
