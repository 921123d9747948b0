/*
 * Shared LocationType values for program, installation and variable files, all with instance 0;
 * backups, which carry their own number, have no value here.
 */
package com.ur.polyscope.concept.operations.location;

public final class Types {

    /**
     * Each getter hands out this same object on every call.
     */
    private static final LocationType PROGRAM = new LocationType(LocationType.Concept.PROGRAM, 0);
    private static final LocationType INSTALLATION = new LocationType(LocationType.Concept.INSTALLATION, 0);
    private static final LocationType VARIABLE = new LocationType(LocationType.Concept.VARIABLE, 0);

    private Types() {
    }

    public static LocationType getProgram() {
        return PROGRAM;
    }

    public static LocationType getInstallation() {
        return INSTALLATION;
    }

    public static LocationType getVariable() {
        return VARIABLE;
    }
}
