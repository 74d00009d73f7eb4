/*
 * Checks the store screen's online search against a local HTTP server that kidsvideos.apiBaseUrl
 * points at. The server records each query string and answers with 25 results and a PAGE2 token,
 * then 3 more results for that token. One test pages through to 28 rows. The other fails the
 * second-page request once and checks that the retry row asks for PAGE2 again. The class config
 * also sets UPSTORE_VERSION to 43.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static com.galvitro.kidsvideos.screens.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * The server's handler thread adds to this list while the test thread reads it, so a
     * copy-on-write list is used. It is cleared before each test, which makes index 0 that test's
     * first request.
     */
    private static final List<String> queries = new CopyOnWriteArrayList<>();
    private static HttpServer server;
    /**
     * Volatile, so a flag set on the test thread is seen by the handler thread.
     */
    private static volatile boolean failNext;

    /** The online search: 25 results and a token, then 3 more for that token, then none; failNext fails one request. */
    @BeforeClass
    public static void serveSearchAndStoreMode() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() when the
        // base URL is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/search", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            queries.add(query);
            if (failNext) {
                failNext = false;
                // A length of -1 sends the 500 status with no body. The flag is cleared first, so
                // exactly one request fails.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            // A query with pageToken=PAGE2 starts at 26, any other pageToken at 0, and no token at
            // 1.
            int from = query.contains("pageToken=PAGE2") ? 26 : query.contains("pageToken") ? 0 : 1;
            // The end is 28 for a start of 26 and 25 for a start of 1. A start of 0 gives an end
            // of -1, and the i > 0 test then yields no items.
            int to = from == 26 ? 28 : from == 1 ? 25 : -1;
            StringBuilder items = new StringBuilder();
            for (int i = from; i > 0 && i <= to; i++) {
                items.append(i > from ? "," : "").append(String.format("{\"id\":{\"videoId\":\"on%d\"},\"snippet\":"
                        + "{\"channelId\":\"UCon\",\"title\":\"Online %d\",\"channelTitle\":\"Online\","
                        + "\"thumbnails\":{\"medium\":{\"url\":\"\"}}}}", i, i));
            }
            // Only the first page carries nextPageToken PAGE2, so paging stops after 28 rows.
            byte[] body = ("{\"items\":[" + items + "]" + (from == 1 ? ",\"nextPageToken\":\"PAGE2\"}" : "}"))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The base URL ends in a slash, and the handler listens on /search under it.
        System.setProperty("kidsvideos.apiBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Screens.config("UPSTORE_VERSION", "43");
    }

    @Before
    public void clearQueries() {
        queries.clear();
    }

    @AfterClass
    public static void restore() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
        System.clearProperty("kidsvideos.apiBaseUrl");
        Screens.defaultConfig();
    }

    @Test
    public void storeListsOnlineResultsAndPagesWithNextPageToken() {
        RecyclerView list = Screens.list(Screens.screen(Screens.startMain(false), "StoreFragment"));
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 25);
        assertEquals("Online 1", text(row(list, 0), R.id.tvTitle));
        row(list, 24);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 28);
        // Index 1 is the second request since clearQueries, which is the one that fetched the
        // second page.
        assertTrue(queries.get(1), queries.get(1).contains("pageToken=PAGE2"));
        assertEquals("Online 28", text(row(list, 27), R.id.tvTitle));
    }

    @Test
    public void retryAfterAFailedPageAsksForThatPage() {
        View store = Screens.screen(Screens.startMain(false), "StoreFragment").getView();
        RecyclerView list = store.findViewById(R.id.recycler_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 25);
        // The flag is set before scrolling, so the second-page request is the one that gets the
        // 500.
        failNext = true;
        row(list, 24);
        ViewGroup fail = store.findViewById(R.id.layout_load_more_fail);
        waitFor("the retry row", () -> fail.getVisibility() == View.VISIBLE);
        // asked counts the requests before the retry, so queries.get(asked) is the retry's own
        // query.
        int asked = queries.size();
        // The test taps the fail row's first child as its retry control.
        fail.getChildAt(0).performClick();
        waitFor("the retry", () -> queries.size() > asked);
        assertTrue(queries.get(asked), queries.get(asked).contains("pageToken=PAGE2"));
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 28);
    }
}
