package com.ur.polyscope.concept.operations.location;

/**
 * Where a program, installation, variables or backup file is: its name without extension, its folder and its type.
 */
public abstract class ConceptLocation {

    /**
     * Without the extension: for p_3.urp it is p_3.
     */
    public abstract String getName();

    public abstract String getPath();

    /**
     * @return true when one of the two is on a USB stick and the other is not on the same stick
     */
    public abstract boolean isExternalTo(ConceptLocation conceptLocation);

    public abstract LocationType getType();

    /**
     * In RulesTest, p_3 of the programs type in top gives the canonical path of top/p_3.urp.
     */
    public abstract String getFullPath();

    public abstract boolean isValid();
}
