package com.ur.polyscope.concept.operations.internal;

import com.google.common.base.Objects;
import com.ur.polyscope.concept.operations.location.ConceptLocation;
import com.ur.polyscope.concept.operations.location.LocationType;
import com.ur.polyscope.filemanager.impl.usb.USBDirectoryFilter;
import com.ur.util.logging.Log;

import java.io.File;

/**
 * The File is built once in the constructor from name, path and type. Later lookups reuse it.
 */
public class ConceptLocationImpl extends ConceptLocation {

    private final String name;
    private final String path;
    private final LocationType type;
    private final USBDirectoryFilter usbDirectoryFilter;
    private final File fileLocation;

    public ConceptLocationImpl(String name, String path, LocationType type, USBDirectoryFilter usbDirectoryFilter) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.usbDirectoryFilter = usbDirectoryFilter;
        this.fileLocation = FileFactory.getFile(name, path, type);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * The locations are external to each other when exactly one of them is on USB, or both are on
     * USB under different root names. Two locations that are both off USB are never external.
     */
    @Override
    public boolean isExternalTo(ConceptLocation conceptLocation) {
        boolean thisUsb = usbDirectoryFilter.isPathOnUSB(fileLocation);
        File otherFile = FileFactory.getFile(conceptLocation);
        boolean otherUsb = usbDirectoryFilter.isPathOnUSB(otherFile);
        if (thisUsb && otherUsb) {
            String thisMountPoint = usbDirectoryFilter.getRootName(fileLocation);
            String otherMountPoint = usbDirectoryFilter.getRootName(otherFile);
            if (thisMountPoint.equals(otherMountPoint)) {
                return false;
            } else {
                return true;
            }
        }
        return thisUsb ^ otherUsb;
    }

    @Override
    public LocationType getType() {
        return type;
    }

    @Override
    public String getFullPath() {
        // The canonical path resolves links and relative parts. If resolving fails, the absolute
        // path is returned, so callers always get a path.
        try {
            return fileLocation.getCanonicalPath();
        } catch (Exception e) {
            Log.error("Could not get canonical path", e);
            return fileLocation.getAbsolutePath();
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (getClass() != o.getClass()) {
            return false;
        } else {
            final ConceptLocation other = (ConceptLocation) o;
            boolean exactlyEqual = this.getName().equals(other.getName())
                    && this.getPath().equals(other.getPath())
                    && this.getType().isConcept(other.getType().getConcept())
                    && this.getType().getInstance() == other.getType().getInstance();
            // Also equal when both resolve to the same canonical file with the same concept. This
            // check ignores the instance, so two spellings of one file compare equal.
            boolean canonicallyEqual = this.getFullPath().equals(other.getFullPath())
                    && this.getType().isConcept(other.getType().getConcept());
            if (!exactlyEqual && !canonicallyEqual) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the resolved full path rather than the raw name and path.
        return Objects.hashCode(getFullPath(), getType().getInstance(), getType().getConcept());
    }
}
