/*
 * Serves a fixed two-mod JSON body from a local HTTP server on a free port, points SettingsAlien
 * at it and clears the featured mod before each test. The first test checks that the featured mod,
 * the home tab and the all-mods grid come from that body. The second makes every response a 500
 * and checks for error toasts, no featured mod and no grid adapter.
 */
package com.telnemex.bussid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.telnemex.bussid.config.SettingsAlien;
import com.telnemex.bussid.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** The mod list from a data server on this machine, with the base-address setting pointed at it. */
public class RemoteDataTest extends AppTest {
    /**
     * Listed in the order of the served body, since the tests compare whole lists.
     */
    private static final List<String> SERVED = Arrays.asList("Served Coach", "Served Sleeper");
    private HttpServer server;
    /**
     * Written on the test thread and read by the server's handler thread on each request; setting
     * it before startMain makes the first request answer with it.
     */
    private volatile int status = 200;

    @Before
    public void serve() throws Exception {
        final byte[] body = ("{\"DATA\":["
                + "{\"id\":1,\"category\":\"Tourist\",\"title\":\"Served Coach\",\"image\":\"\","
                + "\"link_mods\":\"http://127.0.0.1/coach.bussid\",\"link_livery\":\"http://127.0.0.1/coach.png\"},"
                + "{\"id\":2,\"category\":\"Sleeper\",\"title\":\"Served Sleeper\",\"image\":\"\","
                + "\"link_mods\":\"http://127.0.0.1/sleeper.bussid\",\"link_livery\":\"http://127.0.0.1/sleeper.png\"}]}")
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back below; a backlog of 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String path : new String[]{"/data/indian.json", "/bussid/indian.json"}) {
            server.createContext(path, exchange -> {
                // The JSON body goes out whatever the status, so a 500 still carries valid data
                // and only the status tells failure apart.
                exchange.sendResponseHeaders(status, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        SettingsAlien.ON_OFF_DATA = "1";
        SettingsAlien.DATA_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The field is static and outlives each test, so it is cleared here so the wait and the
        // null check only see this run's value.
        MainActivity.POSFAVORITE = null;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void featuredCoverHomeTabAndAllModsComeFromServedMods() throws Exception {
        MainActivity main = startMain();
        // Either served mod may be featured, hence the contains check.
        waitFor(() -> MainActivity.POSFAVORITE != null);
        assertEquals(true, SERVED.contains(MainActivity.POSFAVORITE.getTitle_bus()));
        RecyclerView home = (RecyclerView) TabsTest.tab(main, 0, HomeFragment.class);
        assertEquals(SERVED, titles(home));

        ((ViewGroup) main.findViewById(R.id.activity_main)).getChildAt(1).performClick();
        AllModActivity all = next(main, AllModActivity.class);
        final RecyclerView grid = all.findViewById(R.id.recrecent);
        // The adapter appears only once the data has arrived, so titles are read after it.
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(SERVED, titles(grid));
    }

    @Test
    public void errorStatusShowsErrorToastAndLeavesGridAndSearch() throws Exception {
        status = 500;
        MainActivity main = startMain();
        // String.valueOf turns "no toast yet" (null) into "null", so startsWith cannot throw while
        // waiting.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        assertNull(MainActivity.POSFAVORITE);

        // Clears the first toast so the next wait needs a fresh one from AllModActivity.
        ShadowToast.reset();
        ((ViewGroup) main.findViewById(R.id.activity_main)).getChildAt(1).performClick();
        AllModActivity all = next(main, AllModActivity.class);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error"));
        // An unsubmitted query on failed data must still leave the grid without an adapter.
        all.scMod.setQuery("a", false);
        assertNull(((RecyclerView) all.findViewById(R.id.recrecent)).getAdapter());
    }
}
