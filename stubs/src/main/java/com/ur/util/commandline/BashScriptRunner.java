// Stand-in for PolyScope's com.ur.util.commandline.BashScriptRunner: runs a command line with bash.
package com.ur.util.commandline;

import com.ur.util.logging.Log;

import java.io.IOException;

public class BashScriptRunner {

    private final String commandLine;
    private int returnVal = -1;

    public BashScriptRunner(String commandLine) {
        this.commandLine = commandLine;
    }

    public void execute() {
        try {
            returnVal = new ProcessBuilder("bash", "-c", commandLine).inheritIO().start().waitFor();
        } catch (IOException e) {
            Log.error("Could not run " + commandLine, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** @return the exit code of the command line, -1 when it did not run */
    public int getReturnVal() {
        return returnVal;
    }
}
