/*
 * An installation file's location, whether it exists, and its variables file.
 */
package com.ur.polyscope.concept.operations.resource;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

public interface InstallationResource {

    VariableResource getVariables();

    ConceptLocation getLocation();

    boolean exists();
}
