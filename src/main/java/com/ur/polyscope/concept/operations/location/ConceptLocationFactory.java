package com.ur.polyscope.concept.operations.location;

public interface ConceptLocationFactory {

    /**
     * name comes without its extension; type supplies it.
     */
    ConceptLocation get(String name, String path, LocationType type);

    /**
     * @return a location beside the given one whose file does not exist yet
     */
    ConceptLocation getUnique(ConceptLocation conceptLocation);
}
