/*
 * A Swing panel for browsing the directory tree below a top directory, picking or typing a file
 * name, and running file operations (new directory, cut, copy, paste, delete, rename) plus one
 * open/save action. FileSystemModel holds the top and current directory and also serves as the
 * list model. The breadcrumb, the list and the file-name component are brought back in step with
 * it through setCurrentDirectory and rescan. initComponents builds every widget and runs again
 * from setConfiguration, so the widget fields are replaced and the open/save button takes the
 * newly supplied action. markFile enables the per-file buttons according to OperationRestriction,
 * and unMarkElements disables them again.
 */
package com.ur.polyscope.filemanager.impl;

import com.ur.lang.StringUtils;
import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.URFileFilter;
import com.ur.polyscope.filemanager.i18n.FileManagerTextResource;
import com.ur.polyscope.filemanager.impl.actions.AbstractFileSystemAction;
import com.ur.polyscope.filemanager.impl.actions.FileSystemActionFactory;
import com.ur.polyscope.filemanager.impl.breadcrumb.Breadcrumb;
import com.ur.polyscope.filemanager.impl.operations.ClipboardOperation;
import com.ur.polyscope.filemanager.impl.operations.FileOperations;
import com.ur.polyscope.filemanager.impl.operations.FinalOperation;
import com.ur.polyscope.filemanager.impl.operations.NullFinalOperation;
import com.ur.polyscope.filemanager.impl.operations.OperationRestriction;
import com.ur.polyscope.filemanager.impl.operations.RenameOperation;
import com.ur.polyscope.filemanager.impl.usb.USBBackupIndicator;
import com.ur.polyscope.filemanager.impl.usb.USBBackupIndicatorFactory;
import com.ur.polyscope.filemanager.resources.ImageResource;
import com.ur.swing.ActionDefinition;
import com.ur.swing.CardPanel;
import com.ur.swing.URFingerDragScrollMouseListener;
import com.ur.swing.URFontFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.g5.DialogBorder;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.persist.FileUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.metal.MetalButtonUI;

import org.jdesktop.swingx.VerticalLayout;

public class FileChooser extends JPanel implements IFileChooser, SelectFile {

    protected static final String HOME_DIRECTORY = "homeDirectory.URFileChooser";
    /**
     * Name given to the directory list in initComponents.
     */
    private static final String FILE_LIST = "fileList.URFileChooser";
    private final FileManagerTextResource textResource;
    private final WidgetFactory widgetFactory;
    private final RenameOperation renameOperation;
    private final URFontFactory fontFactory;
    private final HelpIdAssigner helpIdAssigner;
    private FileManagerConfiguration configuration;
    /**
     * Starts as an empty FileContainer. setFileContainer replaces it with the caller's container,
     * which may be null.
     */
    private FileContainer finallySelectedFile;
    /**
     * This field and the widget fields below are reassigned each time initComponents runs.
     */
    private JList currentDirectoryList;
    private JButton newDirectory;
    private JButton cutFile;
    private JButton copyFile;
    private JButton deleteFile;
    private JButton renameFile;
    private JButton cancel;
    private JButton openOrSave;
    private FileFilterView fileFilters;
    private Breadcrumb breadcrumb;
    private CurrentFileName currentFileName;

    private JComponent currentFileComponent;
    private final CardPanel parentPanel;
    private final FileSystemActionFactory fileSystemActionFactory;
    private final FileSystemModel fileSystemModel;
    private final FileElementRenderer fileElementRenderer;
    /**
     * Holds a NullFinalOperation until setConfiguration supplies a real one. Its getFileAction
     * becomes the action of the open/save button.
     */
    private FinalOperation finalOperation;
    private final ClipboardOperation clipboardOperation;
    private final USBBackupIndicatorFactory usbBackupIndicatorFactory;

    private final OperationRestriction operationRestriction;

    public FileChooser(CardPanel parent, ViewContext viewContext, FileSystemModel fileSystemModel, FileElementRenderer fileElementRenderer, FileSystemContext fileSystemContext) {
        this.parentPanel = parent;
        this.fontFactory = viewContext.getFontFactory();
        this.widgetFactory = viewContext.createWidgetFactory();
        this.textResource = viewContext.getTextResource(FileManagerTextResource.class);
        this.fileSystemModel = fileSystemModel;
        this.fileElementRenderer = fileElementRenderer;
        this.fileSystemActionFactory = fileSystemContext.getFileSystemActionFactory();
        FileOperations fileOperations = fileSystemContext.getFileOperations();
        this.clipboardOperation = fileOperations.getClipboardOperationFactory().get(this, viewContext);
        this.renameOperation = fileOperations.getRenameOperationFactory().get(this);
        this.usbBackupIndicatorFactory = fileSystemContext.getUSBBackupIndicatorFactory();
        this.operationRestriction = fileSystemContext.getOperationRestriction();
        // These null-object defaults must be set before initComponents, which calls
        // finalOperation.getFileAction() and currentFileName.getCurrentFileComponent().
        this.finalOperation = new NullFinalOperation();
        this.currentFileName = new CurrentFileNameNull();
        this.finallySelectedFile = new FileContainer();
        this.helpIdAssigner = viewContext.getHelpIdAssigner();
        // No configuration exists yet at this point, so isDirectoryEndpoint is false and the
        // file-name component is left enabled.
        initComponents();

        initHelpIds(viewContext.getHelpIdAssigner());
    }

    @Override
    public JList getCurrentDirectoryList() {
        return currentDirectoryList;
    }

    @Override
    public void updateUIFields() {
        rescan();
        unMarkElements();
        currentFileName.clear();
    }

    @Override
    public void setConfiguration(FileManagerConfiguration configuration, FinalOperation finalOperation, CurrentFileName currentFileName) {

    	// The new operation and name component must be stored before initComponents, because the
    	// rebuilt open/save button and file field read them.
    	this.finalOperation = finalOperation;
        this.currentFileName = currentFileName;
        this.configuration = configuration;
        initComponents();
        // Help ids are attached to component instances, so they must be assigned again to the
        // widgets initComponents has just created.
        initHelpIds(helpIdAssigner);
        unMarkElements();
        this.currentFileName.setTopDirectory(this.configuration.directory());

         setTitle(this.configuration.getTitle());

        // The model's directories are set directly here, without the deferred breadcrumb refresh
        // that setCurrentDirectory schedules.
        fileSystemModel.setTopDirectory(this.configuration.directory());
        fileSystemModel.setCurrentDirectory(this.configuration.directory());
        // initComponents created a fresh FileFilterView, so the configured filters are loaded into
        // that new instance.
        fileFilters.setFilters(configuration.fileFilters());

    }

    @Override
    public boolean isRestrictedAccess() {
        if (this.configuration != null) {
            return this.configuration.isRestrictedAccess();
        }

        return true;
    }

    /**
     * Must run after initComponents, since it tags the widgets currently held in the fields.
     */
    private void initHelpIds(HelpIdAssigner helpIdAssigner) {
        helpIdAssigner.assignHelpId(currentFileComponent, "gui:loadscreen_file_field");
        helpIdAssigner.assignHelpId(openOrSave, "gui:loadscreen_open_button");
        helpIdAssigner.assignHelpId(cancel, "gui:loadscreen_cancel_button");
        helpIdAssigner.assignHelpId(fileFilters, "gui:loadscreen_file_filter");
        helpIdAssigner.assignHelpId(currentDirectoryList, "gui:loadscreen_selection_area");
    }

    private JPanel createBreadCrumbPanel() {
        breadcrumb = new Breadcrumb(new SwingBreadcrumbResourceCreator());
        // A breadcrumb click navigates to the directory it reports. A null directory is ignored.
        // Only the model is rescanned here, not the buttons or clipboard state.
        breadcrumb.addActionListener((ActionEvent e) -> {
            Breadcrumb cmb = (Breadcrumb) e.getSource();
            File dir = cmb.getCurrentDirectory();
            if (dir != null) {
                setCurrentDirectory(dir);
                rescanCurrentDirectory();
            }
        });
        // Fixed 1150x40 size: preferred, minimum and maximum are all the same.
        final Dimension dimension = new Dimension(1150, 40);
        breadcrumb.setPreferredSize(dimension);
        breadcrumb.setMinimumSize(dimension);
        breadcrumb.setMaximumSize(dimension);
        breadcrumb.setBackground(G5LookAndFeel.ADD_NODE_STRUCTURE);
        breadcrumb.setLayout(new BoxLayout(breadcrumb, BoxLayout.LINE_AXIS));
        breadcrumb.setBorder(new CompoundBorder(new MatteBorder(0, 0, 5, 0, G5LookAndFeel.BETWEEN_CARD_COLOR), new MatteBorder(5, 5, 5, 5, Color.WHITE)));
        return breadcrumb;
    }

    private void setCurrentlySelectedFileAndDirectory(File file) {
        // With no file, browsing returns to the top directory with an empty name field.
        if (file == null) {
            setCurrentDirectory(fileSystemModel.getTopDirectory());
            currentFileName.clear();
        } else {
            File directory = file.getParentFile();
            // A file with no parent (for example a bare name) falls back to the top directory.
            setCurrentDirectory(directory == null ? fileSystemModel.getTopDirectory() : directory);
            // Must follow setCurrentDirectory, which has just put the directory into the name
            // component. This call replaces it with the file itself.
            currentFileName.setCurrentFile(file);
        }
        rescan();

    }

    @Override
    public void setCurrentDirectory(File directory) {
    	// The model changes at once. The breadcrumb update and the deselection are queued on the
    	// event dispatch thread, so they read whatever the model holds when they run.
    	fileSystemModel.setCurrentDirectory(directory);

        currentFileName.setCurrentFile(directory);
        SwingUtilities.invokeLater(() -> {
            breadcrumb.setPath(fileSystemModel.getCurrentDirectory(), fileSystemModel.getTopDirectory());
            unMarkElements();

        });
    }

    @Override
    public void openDirectory(File theFile) {
        // Unlike setCurrentDirectory alone, this also runs a full rescan of path, list, buttons
        // and clipboard state.
        setCurrentDirectory(theFile);
        rescan();

    }

    @Override
    public void markFile(File theFile) {

        currentFileName.setCurrentFile(theFile);
        // The new-directory button depends only on the access mode. The four buttons below depend
        // on the marked file, and isRestrictedAccess is re-read for each one.
        rescanRestrictedAccess();
        deleteFile.setEnabled(!operationRestriction.isDeleteRestricted(theFile, isRestrictedAccess()));
        renameFile.setEnabled(!operationRestriction.isRenameRestricted(theFile, isRestrictedAccess()));
        cutFile.setEnabled(!operationRestriction.isCutRestricted(theFile, isRestrictedAccess()));
        copyFile.setEnabled(!operationRestriction.isCopyRestricted(theFile, isRestrictedAccess()));
    }

    @Override
    public File getSelectedFile() {

        File result;
        Object selectedValue = currentDirectoryList.getSelectedValue();

        if (selectedValue instanceof File) {
            File currentlySelectedFile = (File) selectedValue;

            if (currentlySelectedFile.isDirectory() || currentlySelectedFile.getName().equals(getFileFieldText())) {
                result = currentlySelectedFile;
            } else {
                result = fileSystemModel.createFile(getFileFieldText());
            }

        } else {
            result = fileSystemModel.createFile(getFileFieldText());
        }

        return result;
    }

    @Override
    public File getCurrentDirectory() {
    	return fileSystemModel.getCurrentDirectory();
    }

    @Override
    public File getTopDirectory() {
    	return fileSystemModel.getTopDirectory();
    }

    @Override
    public FileContainer getFinallySelectedFile() {
        return finallySelectedFile;
    }

    @Override
    public CardPanel getParentPanel() {
        return parentPanel;
    }

    @Override
    public boolean isFileSelected() {
        File selectedFile = getSelectedFile();

        if (selectedFile == null) {
            return false;
        }

        // File.isFile is false for a path that does not exist, so a newly typed name for a file
        // not yet saved counts as not selected.
        return selectedFile.isFile();
    }

    @Override
    public boolean isDirectoryEndpoint() {
        // Without a configuration the chooser is not a directory endpoint.
        if (configuration != null) {
            return configuration.isDirectoryEndpoint();
        }
        return false;
    }

    @Override
    public ClipboardOperation getClipboardOperation() {
        return clipboardOperation;
    }

    private String getFileFieldText() {
        String fileName = currentFileName.getCurrentFileName();
        // A null or blank name becomes "".
        if (StringUtils.isNullOrOnlyWhitespace(fileName)) {
            fileName = "";
        } else if (FileUtils.getExtension(fileName) == null && (!fileSystemModel.getCurrentFileFilter().getFileExtension().isEmpty())) {
            fileName = fileName + "." + fileSystemModel.getCurrentFileFilter().getFileExtension();
        }
        return fileName;
    }

    @Override
    public void rescanCurrentDirectory() {
    	fileSystemModel.rescanCurrentDirectory();
    }

    private void rescanPathList() {

        // Deferred to the event dispatch thread like the breadcrumb update in setCurrentDirectory.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                breadcrumb.setPath(fileSystemModel.getCurrentDirectory(), fileSystemModel.getTopDirectory());
            }
        });
    }

    public void rescanRestrictedAccess() {
        // Disabled when OperationRestriction forbids creating directories in the current access
        // mode.
        newDirectory.setEnabled(!operationRestriction.isNewDirectoryRestricted(isRestrictedAccess()));
    }

    @Override
    public void rescan() {
        // Refreshes in this order: breadcrumb (deferred), directory contents, new-directory
        // button, then the clipboard holder.
        rescanPathList();
        rescanCurrentDirectory();
        rescanRestrictedAccess();
        clipboardOperation.rescanClipboardFileHolder();
    }

    @Override
    public final void addFileFilter(URFileFilter extraFilter) {
        fileFilters.addFileFilter(extraFilter);
    }

    private void unMarkElements() {

        // An empty index array clears the selection in the single-selection list.
        currentDirectoryList.setSelectedIndices(new int[0]);

        // These four buttons stay disabled until markFile re-enables them for a chosen file.
        deleteFile.setEnabled(false);
        renameFile.setEnabled(false);
        cutFile.setEnabled(false);
        copyFile.setEnabled(false);

    }

    @Override
    public void setFileContainer(FileContainer fc) {
        // The caller's container is kept by reference, so the setFile(null) below changes the
        // caller's object too.
        finallySelectedFile = fc;
        if (fc == null) {
            currentFileName.clear();
        } else {
            String fileName = FileUtils.removeExtension(fc.getName());
            // If the name without its extension is contained in the "unnamed" placeholder text, it
            // is treated as having no name: the file is dropped and the field is cleared.
            if (textResource.placeholderUnnamed().contains(fileName)) {
                finallySelectedFile.setFile(null);
                currentFileName.clear();
            } else {
                setCurrentlySelectedFileAndDirectory(fc.getFile());
            }
        }
    }

    private void initComponents() {
        // Clearing first keeps repeated calls from stacking a second copy of the layout.
        this.removeAll();
        this.setLayout(new BorderLayout());

        currentDirectoryList = new JList();
        currentDirectoryList.setBackground(Color.white);
        currentDirectoryList.setBorder(new EmptyBorder(0, 0, 0, 0));
        currentDirectoryList.setCellRenderer(fileElementRenderer);
        // VERTICAL_WRAP with a visible row count of -1 fills as many rows as the viewport height
        // allows, then wraps into further columns.
        currentDirectoryList.setLayoutOrientation(JList.VERTICAL_WRAP);
        currentDirectoryList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        currentDirectoryList.setVisibleRowCount(-1);

        currentDirectoryList.setName(FILE_LIST);
        // The model itself is the list's data source, so a model rescan changes what the list
        // shows.
        currentDirectoryList.setModel(fileSystemModel);

        JScrollPane jScrollPane = new JScrollPane(currentDirectoryList);
        // Created only for its effect on the list; the instance is not stored.
        new URFingerDragScrollMouseListener(currentDirectoryList);
        currentDirectoryList.addMouseListener(new FileSelectionListener(this, currentDirectoryList));

        JPanel directoryView = new JPanel();
        directoryView.setLayout(new BorderLayout());
        directoryView.setBorder(new MatteBorder(5, 0, 0, 0, G5LookAndFeel.BETWEEN_CARD_COLOR));

        // The breadcrumb sits above the list, with the file name and filter row below it.
        directoryView.add(createBreadCrumbPanel(), BorderLayout.NORTH);
        jScrollPane.setBorder(new MatteBorder(0, 5, 5, 5, Color.WHITE));
        directoryView.add(jScrollPane, BorderLayout.CENTER);
        directoryView.add(createFileAndFilter(), BorderLayout.SOUTH);

        add(createActionButtons(), BorderLayout.NORTH);
        add(directoryView, BorderLayout.CENTER);
        add(createOpenSaveAndClose(), BorderLayout.SOUTH);

    }

    private void setTitle(String title) {
        // The dialog header shows the configured title over a 5-pixel frame.
        setBorder(new CompoundBorder(new DialogBorder(title, G5LookAndFeel.SELECTED_HEADER_BACKGROUND), new MatteBorder(5, 5, 5, 5, G5LookAndFeel.BETWEEN_CARD_COLOR)));
    }

    private JPanel createOpenSaveAndClose() {
        JPanel butBox = new JPanel();
        butBox.setLayout(new BoxLayout(butBox, BoxLayout.LINE_AXIS));
        butBox.add(Box.createHorizontalGlue());
        // Uses the action of whichever finalOperation is current when the layout is built.
        openOrSave = widgetFactory.createButton(finalOperation.getFileAction());
        cancel = widgetFactory.createButton(fileSystemActionFactory.getCancelAction(this));

        butBox.add(openOrSave);
        butBox.add(Box.createHorizontalStrut(10));
        butBox.add(cancel);
        butBox.setBorder(new MatteBorder(5, 5, 5, 5, Color.WHITE));
        return butBox;
    }

    private JPanel createFileAndFilter() {
        JPanel fileAndFilter = new JPanel();
        fileAndFilter.setLayout(new BoxLayout(fileAndFilter, BoxLayout.LINE_AXIS));

        fileAndFilter.setBorder(new MatteBorder(5, 0, 5, 0, G5LookAndFeel.BETWEEN_CARD_COLOR));
        fileAndFilter.setBackground(G5LookAndFeel.BETWEEN_CARD_COLOR);

        fileAndFilter.add(createFileField());
        fileAndFilter.add(Box.createHorizontalStrut(5));
        fileAndFilter.add(createFilterBox());
        return fileAndFilter;
    }

    private JPanel createActionButtons() {
        JPanel result = new JPanel();

        // Each action receives this chooser, and the clipboard actions share one
        // ClipboardOperation, so cut, copy and paste act on the same clipboard.
        newDirectory = createButton(fileSystemActionFactory.getCreateDirectoryAction(this, fileSystemModel), "new.directory.URFileChooser");
        cutFile = createButton(fileSystemActionFactory.getCutAction(this, clipboardOperation), "cut.URFileChooser");
        cutFile.setEnabled(false);
        copyFile = createButton(fileSystemActionFactory.getCopyAction(this, clipboardOperation), "copy.URFileChooser");
        copyFile.setEnabled(false);
        JButton pasteFile = createButton(fileSystemActionFactory.getPasteAction(this, clipboardOperation), "paste.URFileChooser");

        deleteFile = createButton(fileSystemActionFactory.getDeleteAction(this), "delete.URFileChooser");
        deleteFile.setEnabled(false);
        // Rename gets an action with no behaviour of its own. renameOperation binds its text
        // picker to the button instead.
        renameFile = createButton(textResource.RENAME(), ImageResource.rename(), "rename.URFileChooser");
        renameOperation.bindTextPicker(renameFile);
        renameFile.setEnabled(false);

        result.add(newDirectory);
        result.add(Box.createHorizontalStrut(30));

        result.add(cutFile);
        result.add(copyFile);
        result.add(pasteFile);
        result.add(deleteFile);

        result.add(Box.createHorizontalStrut(30));

        result.add(renameFile);
        result.add(Box.createHorizontalStrut(30));

        // The USB indicator is pushed to the right edge by the glue before it.
        USBBackupIndicator usbBackupIndicator = usbBackupIndicatorFactory.get(this);

        result.add(Box.createHorizontalGlue());
        result.add(usbBackupIndicator);

        result.setLayout(new BoxLayout(result, BoxLayout.LINE_AXIS));
        // Caps the toolbar at 48 pixels high while letting it stretch horizontally.
        result.setMaximumSize(new Dimension(Integer.MAX_VALUE, 48));
        result.setBorder(new MatteBorder(5, 5, 5, 5, Color.WHITE));

        return result;
    }

    /**
     * Wraps a name and icon in an action so the button goes through the same styling path as the
     * other toolbar buttons.
     */
    private JButton createButton(String name, Icon icn, String buttonName) {

        // The actual behaviour is bound separately; this action only carries name and icon
        AbstractFileSystemAction placeholderAction = new AbstractFileSystemAction() {
            @Override
            public void actionPerformed(ActionEvent e) {

            }
        };

        placeholderAction.putValue(Action.SMALL_ICON, icn);
        placeholderAction.putValue(Action.NAME, name);

        return createButton(placeholderAction, buttonName);
    }

    private JButton createButton(AbstractFileSystemAction actionBtn, String buttonName) {
        // Marks the action as an application-header function before the widget factory builds the
        // button from it.
        actionBtn.putValue("Function", ActionDefinition.Function.APPLICATION_HEADER);
        JButton btn = widgetFactory.createButton(actionBtn);
        btn.setForeground(Color.black);
        btn.setBackground(Color.WHITE);
        // Preferred, minimum and maximum size are all set to the size the action recommends for
        // the button's font, so layouts cannot resize the button.
        Dimension dimBtn = actionBtn.getRecommendedDimension(btn.getFont());

        btn.setMaximumSize(dimBtn);
        btn.setMinimumSize(dimBtn);
        btn.setPreferredSize(dimBtn);
        btn.setName(buttonName);
        btn.setUI(new FileButtonLookAndFeel());
        return btn;
    }

    /**
     * Button UI whose pressed-state fill colour is the look and feel's disabled background.
     */
    private static final class FileButtonLookAndFeel extends MetalButtonUI {
        @Override
        protected Color getSelectColor() {
            return G5LookAndFeel.DISABLED_BACKGROUND;
        }
    }

    private JPanel createFileField() {
        JPanel result = new JPanel();
        VerticalLayout lm = new VerticalLayout(5);
        result.setLayout(lm);
        this.currentFileComponent = currentFileName.getCurrentFileComponent();

        // When the endpoint is a directory, the name field is disabled, so the choice comes from
        // navigation rather than typing.
        if (isDirectoryEndpoint()) {
            currentFileComponent.setEnabled(false);
        }

        JLabel lblFilename = new JLabel(textResource.filename());
        lblFilename.setMaximumSize(new Dimension(550, 25));
        lblFilename.setHorizontalTextPosition(JLabel.LEFT);
        if (currentFileComponent != null) {

            // The name field gets a fixed 550x32 size and a bold relative font.
            currentFileComponent.setMaximumSize(new Dimension(550, 32));
            currentFileComponent.setMinimumSize(new Dimension(550, 32));
            currentFileComponent.setPreferredSize(new Dimension(550, 32));
            currentFileComponent.setFont(fontFactory.getRelativeFont(URFontFactory.Style.BOLD));
        }

        result.add(lblFilename);

        result.add(currentFileComponent);
        result.setBorder(new MatteBorder(5, 5, 0, 5, Color.WHITE));

        return result;
    }

    private JPanel createFilterBox() {
        JPanel result = new JPanel();
        result.setLayout(new VerticalLayout(5));

        JLabel lblFilter = new JLabel(textResource.filter());
        lblFilter.setMaximumSize(new Dimension(Integer.MAX_VALUE, 25));
        lblFilter.setHorizontalTextPosition(JLabel.LEFT);
        result.add(lblFilter);

        // A new filter view is created on each build, bound to the model and to this chooser.
        fileFilters = new FileFilterView(fileSystemModel, this, textResource);
        fileFilters.initializeFilters();
        fileFilters.setMaximumSize(new Dimension(Integer.MAX_VALUE, 32));
        lblFilter.setMaximumSize(new Dimension(550, 25));
        lblFilter.setHorizontalTextPosition(JLabel.LEFT);
        // These 550-wide sizes are set after the earlier maximum size and are the ones in effect.
        fileFilters.setMaximumSize(new Dimension(550, 32));
        fileFilters.setMinimumSize(new Dimension(550, 32));
        fileFilters.setPreferredSize(new Dimension(550, 32));
        result.add(fileFilters);

        result.setBorder(new MatteBorder(5, 5, 0, 5, Color.WHITE));
        return result;
    }

}
