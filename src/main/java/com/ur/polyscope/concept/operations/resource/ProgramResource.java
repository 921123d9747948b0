/*
 * A program file's location, whether it exists, and its linked installation, which can be set from
 * a resource or from a location.
 */
package com.ur.polyscope.concept.operations.resource;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

public interface ProgramResource {

    InstallationResource getInstallation();

    boolean setInstallation(InstallationResource installation);

    boolean setInstallation(ConceptLocation installationLocation);

    ConceptLocation getLocation();

    boolean exists();
}
