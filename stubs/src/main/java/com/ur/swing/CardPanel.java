// Stand-in for PolyScope's com.ur.swing.CardPanel: one screen of the pendant, shown by the host's card stack.
package com.ur.swing;

import javax.inject.Inject;
import javax.swing.JPanel;

public class CardPanel extends JPanel {

    private FlipManager flipManager;

    @Inject
    public void setFlipManager(FlipManager flipManager) {
        this.flipManager = flipManager;
    }

    public FlipManager getFlipManager() {
        return flipManager;
    }

    /** Called when the card is shown, with what its caller hands it. */
    public void enter(Object input) {
    }

    /** Called when the card is left; the result goes to the card shown next. */
    public Object exit() {
        return null;
    }

    /** Returns to the card that was shown before this one. */
    public void navigateBack() {
        flipManager.navigateBack();
    }
}
