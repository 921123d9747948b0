// Stand-in for PolyScope's com.ur.swing.ActionDefinition: where a button of an action is placed.
package com.ur.swing;

public interface ActionDefinition {
    enum Function {
        APPLICATION_HEADER
    }
}
