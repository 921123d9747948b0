/*
 * Supplies a CardPanelMappedContribution in which each of the three file chooser card panel
 * classes is its own key and value.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.swing.CardPanel;
import com.ur.swing.CardPanelMappedContribution;

import java.util.HashMap;
import java.util.Map;

class FileManagerContributions implements CardPanelMappedContribution {

    @Override
    public Map<Class<? extends CardPanel>, Class<? extends CardPanel>> mappedContribution() {
        // A new map is built on every call, so changes a caller makes never reach later calls.
        Map<Class<? extends CardPanel>, Class<? extends CardPanel>> result = new HashMap<>();
        result.put(OpenFileCardPanel.class, OpenFileCardPanel.class);
        result.put(SaveFileCardPanel.class, SaveFileCardPanel.class);
        result.put(OpenSettingsFileCardPanel.class, OpenSettingsFileCardPanel.class);
        return result;
    }
}
