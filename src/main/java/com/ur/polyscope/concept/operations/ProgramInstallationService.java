/*
 * Looks up the program or installation at a location as a resource, from which its linked
 * installation and variables file can be reached.
 */
package com.ur.polyscope.concept.operations;

import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.resource.InstallationResource;
import com.ur.polyscope.concept.operations.resource.ProgramResource;

public interface ProgramInstallationService {

    ProgramResource getProgram(ConceptLocation source);

    InstallationResource getInstallation(ConceptLocation source);
}
