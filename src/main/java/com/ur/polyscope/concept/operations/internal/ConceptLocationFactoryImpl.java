/*
 * Creates ConceptLocationImpl instances that share one injected USB directory filter, and finds a
 * free name for a location by checking the file system through FileFactory.
 */
package com.ur.polyscope.concept.operations.internal;

import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.ConceptLocationFactory;
import com.ur.polyscope.concept.operations.location.LocationType;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilter;

import java.io.File;

import javax.inject.Inject;

public class ConceptLocationFactoryImpl implements ConceptLocationFactory {

    private final USBDirectoryFilter usbDirectoryFilter;

    @Inject
    public ConceptLocationFactoryImpl(USBDirectoryFilter usbDirectoryFilter) {
        this.usbDirectoryFilter = usbDirectoryFilter;
    }

    @Override
    public ConceptLocation get(String name, String path, LocationType locationType) {
         return new ConceptLocationImpl(name, path, locationType, usbDirectoryFilter);
    }

    @Override
    public ConceptLocation getUnique(ConceptLocation conceptLocation) {
        String baseName = conceptLocation.getName();
        String path = conceptLocation.getPath();
        LocationType type = conceptLocation.getType();
        // Suffixes start at 1 and grow by one until FileFactory names a file that does not exist,
        // so the base name is never returned unchanged: for base "demo" where demo_1 exists but
        // demo_2 does not, the result is named demo_2 at the same path and type.
        int count = 1;
        String uniqueName = getUniqueName(baseName, count);
        File uniqueFile = FileFactory.getFile(uniqueName, path, type);
        while (uniqueFile.exists()) {
            count++;
            uniqueName = getUniqueName(baseName, count);
            uniqueFile = FileFactory.getFile(uniqueName, path, type);
        }
        return get(uniqueName, path, type);
    }

    /**
     * Joins base and index with an underscore, so "demo" and 3 give "demo_3".
     */
    private static String getUniqueName(String base, int index) {
        return base + "_" + index;
    }
}
