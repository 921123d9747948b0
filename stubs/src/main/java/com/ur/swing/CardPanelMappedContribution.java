// Stand-in for PolyScope's com.ur.swing.CardPanelMappedContribution: the card classes a plug-in adds.
package com.ur.swing;

import java.util.Map;

public interface CardPanelMappedContribution {
    Map<Class<? extends CardPanel>, Class<? extends CardPanel>> mappedContribution();
}
