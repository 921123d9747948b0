// Stand-in for PolyScope's com.ur.swing.AbstractActionDefinition: the base of the pendant's actions.
package com.ur.swing;

import javax.swing.AbstractAction;

public abstract class AbstractActionDefinition extends AbstractAction implements ActionDefinition {
}
