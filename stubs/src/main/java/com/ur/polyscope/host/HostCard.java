// Stand-in for the PolyScope screens that call the file manager: load and save a program, load an
// installation and select a folder. What each call brings back shows on the card and on standard output.
package com.ur.polyscope.host;

import com.ur.disk.Directories;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.filemanager.PerformingFileContainer;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.swing.CardPanel;

import java.awt.FlowLayout;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Four buttons call the file manager, each with a fresh container and a configuration rooted at
 * the programs folder; only Select Folder passes true as the last flag.
 */
@Singleton
public class HostCard extends CardPanel {

    private final JLabel result = new JLabel("Nothing chosen yet");

    @Inject
    public HostCard(FileTypePersistence persistence) {
        setLayout(new FlowLayout(FlowLayout.LEFT, 20, 20));
        URFileFilter programs = new ExtensionFilter("urp", "Program files (*.urp)");
        URFileFilter installations = new ExtensionFilter("installation", "Installation files (*.installation)");
        addButton("Load Program", () -> persistence.openFile(container("Load Program"),
                configuration("Load Program", programs), new String[]{".urp"}));
        addButton("Save Program", () -> persistence.saveFile(container("Save Program"),
                configuration("Save Program", programs), ".urp"));
        addButton("Load Installation", () -> persistence.openSettingsFile(container("Load Installation"),
                configuration("Load Installation", installations), new String[]{".installation"}));
        addButton("Select Folder", () -> persistence.saveFile(container("Select Folder"),
                new FileManagerConfiguration(Directories.programs(), "Select Folder", new URFileFilter[]{programs}, false, true)));
        add(result);
    }

    private void addButton(String text, Runnable call) {
        JButton button = new JButton(text);
        button.addActionListener(e -> call.run());
        add(button);
    }

    private static FileManagerConfiguration configuration(String title, URFileFilter filter) {
        return new FileManagerConfiguration(Directories.programs(), title, new URFileFilter[]{filter}, false, false);
    }

    private PerformingFileContainer container(String call) {
        return new PerformingFileContainer() {
            @Override
            public void perform() {
                // Shows what the file manager left on the container, labelled with the calling
                // button.
                String text = call + ": file " + getFile() + ", action " + getAction();
                result.setText(text);
                System.out.println(text);
            }
        };
    }
}
