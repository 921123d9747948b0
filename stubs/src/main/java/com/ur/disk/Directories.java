// Stand-in for PolyScope's com.ur.disk.Directories: the robot's folders. The programs folder is the
// system property polyscope.programs, or ~/programs.
package com.ur.disk;

import java.io.File;

public final class Directories {

    private Directories() {
    }

    public static File programs() {
        return new File(System.getProperty("polyscope.programs", System.getProperty("user.home") + "/programs"));
    }
}
