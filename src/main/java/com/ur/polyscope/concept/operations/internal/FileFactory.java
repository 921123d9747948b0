/*
 * Maps a concept location to the file it names on disk, with the extension chosen from the concept
 * of the location type.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.LocationType;

import java.io.File;

public final class FileFactory {

    private FileFactory() {
    }

    public static File getFile(String name, String path, LocationType type) {
        String extension = "";
        // A concept with no case here keeps the empty extension, which gives a name ending in a
        // dot such as "demo."; a PROGRAM named "demo" under path /p becomes /p/demo.urp.
        switch (type.getConcept()) {
            case PROGRAM:
                extension = "urp";
                break;
            case INSTALLATION:
                extension = "installation";
                break;
            case VARIABLE:
                extension = "variables";
                break;
            case BACKUP:
                // The backup extension appends the type's instance value to "old", so an instance
                // of 2 gives "demo.old2".
                extension = "old" + type.getInstance(); //TODO Should "old" be settable somewhere
                break;
        }
        File file = new File(path, name + "." + extension);
        return file;
    }

    public static File getFile(ConceptLocation conceptLocation) {
        return getFile(conceptLocation.getName(), conceptLocation.getPath(), conceptLocation.getType());
    }
}
