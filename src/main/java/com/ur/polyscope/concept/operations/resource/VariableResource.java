package com.ur.polyscope.concept.operations.resource;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

/**
 * The variables file that belongs to an installation.
 */
public class VariableResource {

    private final ConceptLocation location;
    /**
     * Fixed when constructed; it is not checked again later.
     */
    private final boolean exists;

    public VariableResource(ConceptLocation location, boolean exists) {
        this.location = location;
        this.exists = exists;
    }
}
