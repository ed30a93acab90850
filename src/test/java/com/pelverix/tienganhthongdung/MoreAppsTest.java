/*
 * Robolectric tests for the more-apps screen as reached from the main screen's drawer. Before each
 * test the app's declared content providers are created. A local HttpServer then serves the bytes
 * in list at the port and path of url_more_apps, and it is stopped after each test. One test
 * checks the loaded list and the defaults for null fields. The other reruns the loader against bad
 * JSON, an empty array and a stopped server.
 */
package com.pelverix.tienganhthongdung;

import static com.pelverix.tienganhthongdung.Screens.idle;
import static com.pelverix.tienganhthongdung.Screens.start;
import static com.pelverix.tienganhthongdung.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.pelverix.tienganhthongdung.classes.AppItem;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs against its own list server, on this machine where the string url_more_apps points.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private HttpServer server;
    /**
     * Volatile because the server's handler thread reads what the test thread assigns.
     */
    private volatile byte[] list;

    /** Robolectric leaves this to the test: Android creates the declared providers as the process starts. */
    @Before
    public void createTheDeclaredProviders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        // Each declared provider is built from its class name and given its own ProviderInfo.
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    @Before
    public void serveTheList() throws IOException {
        URI url = URI.create(RuntimeEnvironment.getApplication().getString(R.string.url_more_apps));
        // A backlog of 0 leaves the queue length to the system.
        this.server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        this.server.createContext(url.getPath(), exchange -> {
            exchange.sendResponseHeaders(200, this.list.length);
            exchange.getResponseBody().write(this.list);
            exchange.close();
        });
        this.server.start();
        // Read after start, which is enough because the handler reads list only when a request
        // arrives.
        this.list = Files.readAllBytes(Paths.get("stubs/moreapps/apps.json"));
    }

    @After
    public void stopTheServer() {
        this.server.stop(0);
    }

    private static MoreAppActivity openFromTheDrawer() {
        // Goes the user's way: MainActivity, then the drawer item, then the intent that item
        // started. idle lets the list load finish before the assertions.
        MainActivity main = start(MainActivity.class).get();
        ((NavigationView) main.drawerView).getMenu().performIdentifierAction(R.id.nav_more_apps, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static List<String> names(MoreAppActivity activity) {
        List<String> names = new ArrayList<>();
        for (AppItem item : activity.adapter.getAppItems()) {
            names.add(item.getAppName());
        }
        return names;
    }

    @Test
    public void theDrawerOpensTheOtherAppsWithoutThisOneAndWithDefaultsForNullFields() {
        MoreAppActivity activity = openFromTheDrawer();
        assertEquals(View.GONE, activity.progressView.getVisibility());
        // The expected order of the loaded names; the third item is the one whose null fields are
        // checked below.
        assertEquals(Arrays.asList("Sample Dictionary", "Sample Quiz", "Sample Grammar"), names(activity));
        assertEquals("Sample Dictionary", texts(activity.findViewById(R.id.list_apps), R.id.app_name).get(0));
        AppItem nulls = activity.adapter.getAppItems().get(2);
        assertEquals("", nulls.getAppAuthor());
        assertEquals(0.0, nulls.getAppRating(), 0.0);
        assertNull(nulls.getAppIcon());
        // The banner stays visible because the premium flag starts false on every launch.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_view).getVisibility());
    }

    @Test
    public void aFailedOrEmptyLoadHidesTheProgressAndKeepsTheList() {
        MoreAppActivity activity = openFromTheDrawer();
        // null marks the pass where the server is stopped, so the request cannot connect. Every
        // pass must leave the three items from the first load in place.
        for (String answer : new String[]{"not json", "[]", null}) {
            if (answer == null) {
                this.server.stop(0);
            } else {
                this.list = answer.getBytes(StandardCharsets.UTF_8);
            }
            new AppListLoadTask(activity).execute();
            idle();
            assertEquals(View.GONE, activity.progressView.getVisibility());
            assertEquals(3, activity.adapter.getCount());
        }
    }
}
