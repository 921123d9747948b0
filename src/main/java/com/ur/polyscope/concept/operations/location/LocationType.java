package com.ur.polyscope.concept.operations.location;

/**
 * The kind of file a {@link ConceptLocation} points at; a backup also has its number (".old3").
 */
public class LocationType {

    public enum Concept {
        PROGRAM, INSTALLATION, VARIABLE, BACKUP
    }

    private final Concept concept;
    /**
     * Only backups need it; the shared types in Types use 0.
     */
    private final int instance;

    public LocationType(Concept concept, int instance) {
        this.concept = concept;
        this.instance = instance;
    }

    public Concept getConcept() {
        return concept;
    }

    public int getInstance() {
        return instance;
    }

    /**
     * Compares the concept only, ignoring the instance number.
     */
    public boolean isConcept(Concept concept) {
        return this.concept == concept;
    }
}
