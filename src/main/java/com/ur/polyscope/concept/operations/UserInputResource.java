package com.ur.polyscope.concept.operations;

import com.ur.polyscope.concept.operations.location.ConceptLocation;

/**
 * Asks the user what an operation may do.
 */
public interface UserInputResource {

    /**
     * False forbids writing over the file already at the destination.
     */
    boolean canOverwriteFileName(ConceptLocation destination);
}
