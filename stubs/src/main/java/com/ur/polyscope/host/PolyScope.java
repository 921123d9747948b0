// Stand-in for PolyScope's start, the host program that loads this plug-in; it does the host's part and
// no more. boot() starts an OSGi framework (Felix), runs both bundles' activators against its system
// BundleContext, lets the ServicesBinders they registered bind, builds the injector, calls each load and
// creates the dashboard actions. main() also shows the pendant's window with one host card that calls the
// file manager, and feeds the lines typed on standard input to the dashboard actions.
package com.ur.polyscope.host;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.concept.operations.internal.Activator;
import com.ur.polyscope.filemanager.UsbStateListener;
import com.ur.polyscope.filemanager.impl.PluginActivator;
import com.ur.swing.FlipManager;
import com.ur.util.event.EventNotificationService;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public final class PolyScope {

    private final Injector injector;
    private final Set<DashBoardAction> dashBoardActions;

    private PolyScope(Injector injector) {
        this.injector = injector;
        this.dashBoardActions = injector.getInstance(Key.get(new TypeLiteral<Set<DashBoardAction>>() {
        }));
    }

    public static PolyScope boot() throws Exception {
        Framework framework = new FrameworkFactory().newFramework(Map.of(
                Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        framework.start();
        BundleContext context = framework.getBundleContext();
        new PluginActivator().start(context);
        new Activator().start(context);

        Binder binder = new Binder();
        List<ServicesBinder> servicesBinders = new ArrayList<>();
        for (ServiceReference<?> reference : context.getServiceReferences(ServicesBinder.class.getName(), null)) {
            ServicesBinder servicesBinder = (ServicesBinder) context.getService(reference);
            servicesBinder.bind(binder);
            servicesBinders.add(servicesBinder);
        }
        Injector injector = Guice.createInjector(binder.toModule());
        Builder builder = new Builder(injector);
        for (ServicesBinder servicesBinder : servicesBinders) {
            servicesBinder.load(builder);
        }
        EventNotificationService.register(UsbStateListener.class, new UsbStateListener() {
            @Override
            public void usbInserted() {
                System.out.println("UsbStateListener: usb inserted");
            }

            @Override
            public void usbRemoved() {
                System.out.println("UsbStateListener: usb removed");
            }
        });
        return new PolyScope(injector);
    }

    public <T> T get(Class<T> type) {
        return injector.getInstance(type);
    }

    /** Hands a line to the dashboard action that understands it. @return its reply */
    public String dashboard(String line) {
        for (DashBoardAction action : dashBoardActions) {
            if (action.canHandleMessage(line)) {
                return action.execute(line);
            }
        }
        return "could not understand: '" + line + "'";
    }

    public static void main(String[] args) throws Exception {
        PolyScope polyScope = boot();
        SwingUtilities.invokeAndWait(() -> {
            FlipManager flipManager = polyScope.get(FlipManager.class);
            flipManager.show(polyScope.get(HostCard.class));
            JFrame frame = new JFrame("PolyScope");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setContentPane(flipManager.getCards());
            frame.setSize(1280, 800);
            frame.setVisible(true);
        });
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                System.out.println(polyScope.dashboard(line));
            }
        }
    }
}
