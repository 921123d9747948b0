/*
 * Hands out program and installation resources that live only in memory. A program resource
 * derives an installation location with the same name and path through the injected
 * ConceptLocationFactory, and each installation resource in turn derives a variables location in
 * the same way. One getProgram call therefore builds a chain of program, installation and
 * variables locations. No resource touches the file system, and each reports that it does not
 * exist.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.ProgramInstallationService;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.Types;
import com.ur.polyscope.concept.operations.resource.InstallationResource;
import com.ur.polyscope.concept.operations.resource.ProgramResource;
import com.ur.polyscope.concept.operations.resource.VariableResource;

import javax.inject.Inject;

public class ProgramInstallationServiceDummy implements ProgramInstallationService {

    private final ConceptLocationFactory conceptLocationFactory;

    @Inject
    public ProgramInstallationServiceDummy(ConceptLocationFactory conceptLocationFactory) {
        this.conceptLocationFactory = conceptLocationFactory;
    }

    @Override
    public ProgramResource getProgram(ConceptLocation source) {
        return new DummyProgramResource(source);
    }

    @Override
    public InstallationResource getInstallation(ConceptLocation source) {
        return new DummyInstallationResource(source);
    }

    /**
     * Non-static so that its constructor can reach the outer conceptLocationFactory.
     */
    private class DummyProgramResource implements ProgramResource {

        private final ConceptLocation location;
        private final InstallationResource installation;

        public DummyProgramResource(ConceptLocation source) {
            location = source;
            // Uses the program's own name and path, so program "demo" in /p pairs with an
            // installation location named "demo" in /p.
            ConceptLocation installationLocation = conceptLocationFactory.get(location.getName(), location.getPath(), Types.getInstallation());
            installation = new DummyInstallationResource(installationLocation);
        }

        @Override
        public InstallationResource getInstallation() {
            return installation;
        }

        /**
         * Reports success but does not replace the installation built in the constructor, so
         * getInstallation keeps returning that one.
         */
        @Override
        public boolean setInstallation(InstallationResource installation) {
            return true;
        }

        @Override
        public boolean setInstallation(ConceptLocation installationLocation) {
            return true;
        }

        @Override
        public ConceptLocation getLocation() {
            return location;
        }

        @Override
        public boolean exists() {
            return false;
        }
    }

    /**
     * Created both directly by getInstallation and inside each DummyProgramResource, so every
     * installation carries its own variables resource.
     */
    private class DummyInstallationResource implements InstallationResource {

        private final ConceptLocation location;
        private final VariableResource variables;

        public DummyInstallationResource(ConceptLocation location) {
            this.location = location;
            ConceptLocation variableLocation = conceptLocationFactory.get(location.getName(), location.getPath(), Types.getVariable());
            variables = new VariableResource(variableLocation, false);
        }

        @Override
        public VariableResource getVariables() {
            return variables;
        }

        @Override
        public ConceptLocation getLocation() {
            return location;
        }

        /**
         * Fixed at false for every instance, like DummyProgramResource.
         */
        @Override
        public boolean exists() {
            return false;
        }
    }

}
