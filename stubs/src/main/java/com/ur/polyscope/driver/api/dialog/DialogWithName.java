// Stand-in for PolyScope's com.ur.polyscope.driver.api.dialog.DialogWithName: the names of dialogs that a
// remote driver can answer.
package com.ur.polyscope.driver.api.dialog;

public enum DialogWithName {
    CONFIRM_OVERWRITE("confirm overwrite");

    private final String name;

    DialogWithName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
