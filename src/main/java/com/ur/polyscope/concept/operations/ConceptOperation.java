package com.ur.polyscope.concept.operations;

/**
 * One step on program, installation or variables files that is checked before it is run.
 */
public interface ConceptOperation {

    /**
     * Asked before execute, as the interface doc says; RulesTest shows it false for a copy onto
     * itself.
     */
    boolean canExecute();

    boolean execute();

    String getError();
}
