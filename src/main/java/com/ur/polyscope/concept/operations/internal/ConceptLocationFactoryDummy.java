package com.ur.polyscope.concept.operations.internal;

import com.google.common.base.Objects;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.LocationType;

import java.io.File;
import java.util.UUID;

/**
 * Fallback factory bound only when no other ConceptLocationFactory is bound first. Its locations
 * are never valid and never external to another location.
 */
public class ConceptLocationFactoryDummy implements ConceptLocationFactory {

    @Override
    public ConceptLocation get(String name, String path, LocationType type) {
        return new DummyConceptLocation(name, path, type);
    }

    @Override
    public ConceptLocation getUnique(ConceptLocation conceptLocation) {
        // Appends a random UUID to the name without looking at the file system.
        return get(conceptLocation.getName() + UUID.randomUUID(), conceptLocation.getPath(), conceptLocation.getType());
    }

    private class DummyConceptLocation extends ConceptLocation {

        private String name;
        private String path;
        private LocationType type;

        public DummyConceptLocation(String name, String path, LocationType type) {
            this.name = name;
            this.path = path;
            this.type = type;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getPath() {
            return path;
        }

        @Override
        public boolean isExternalTo(ConceptLocation conceptLocation) {
            return false;
        }

        @Override
        public LocationType getType() {
            return type;
        }

        @Override
        public String getFullPath() {
            String extension = "";
            // Extensions match FileFactory, so a BACKUP location with instance 2 ends in ".old2".
            // A concept outside these four cases leaves the extension empty, and the name ends in
            // a bare dot.
            switch (type.getConcept()) {
                case INSTALLATION:
                    extension = "installation";
                    break;
                case PROGRAM:
                    extension = "urp";
                    break;
                case BACKUP:
                    extension = "old" + type.getInstance();
                    break;
                case VARIABLE:
                    extension = "variables";
                    break;
            }
            return path + File.separator + name + "." + extension;
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            } else if (getClass() != o.getClass()) {
                return false;
            } else {
                final ConceptLocation other = (ConceptLocation) o;
                // Compares field by field only. There is no canonical path comparison here.
                boolean exactlyEqual = this.getName().equals(other.getName())
                        && this.getPath().equals(other.getPath())
                        && this.getType().isConcept(other.getType().getConcept())
                        && this.getType().getInstance() == other.getType().getInstance();
                return exactlyEqual;
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same values that equals compares, so equal objects get equal hashes.
            return Objects.hashCode(getName(), getPath(), getType().getInstance(), getType().getConcept());
        }


    }

}
