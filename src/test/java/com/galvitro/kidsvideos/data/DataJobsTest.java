/*
 * Drives the app's data jobs through the repository, Room and view models that Koin supplies, and
 * checks rows, toasts and sticky EventBus events. A loopback HTTP server answers every /search
 * request with one fixed JSON page. System properties point the app's base URL and API key at that
 * server. Tests read the database by blocking on io-scheduler Singles. They wait on asynchronous
 * view-model work with waitFor polls. The static query and status fields are shared with the
 * server thread, and every test relies on status being 200 unless it sets otherwise.
 */
package com.galvitro.kidsvideos.data;

import static com.galvitro.kidsvideos.TestSupport.waitFor;
import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvitro.kidsvideos.data.local.db.entity.Channel;
import com.galvitro.kidsvideos.data.local.db.entity.Favorite;
import com.galvitro.kidsvideos.data.local.db.entity.History;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.interfaces.eventBus.FavoriteEvent;
import com.galvitro.kidsvideos.interfaces.eventBus.HistoryEvent;
import com.galvitro.kidsvideos.ui.screen.MainActivityViewModel;
import com.galvitro.kidsvideos.ui.screen.home.HomeViewModel;
import com.galvitro.kidsvideos.ui.screen.search.SearchViewModel;
import com.galvitro.kidsvideos.ui.screen.store.StoreViewModel;
import com.galvitro.kidsvideos.ui.screen.subscriptions.SubViewModel;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/** Jobs 2-7 of the data layer through the repository and Room as Koin builds them, and the view models that use them. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {
    /**
     * Bound once for the whole class in serveSearch and stopped in stopServer, so each test talks
     * to the same port.
     */
    private static HttpServer server;
    /**
     * The raw query string of the latest /search request. It is written on the server's thread and
     * read by the test thread, so it is volatile.
     */
    private static volatile String query;
    /**
     * The HTTP code of the next answer. job7 sets 500 to force a failure and puts 200 back before
     * it ends.
     */
    private static volatile int status = 200;

    /** YouTube-search-like answers; status 500 when a test asks for a server error. */
    @BeforeClass
    public static void serveSearch() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/search", exchange -> {
            query = exchange.getRequestURI().getQuery();
            // The same body goes out whatever the query holds: one item, videoId on1 from channel
            // UCon, and nextPageToken P2. job7 checks all of these after mapping.
            byte[] body = ("{\"nextPageToken\":\"P2\",\"items\":[{\"id\":{\"videoId\":\"on1\"},\"snippet\":{\"channelId\":\"UCon\","
                    + "\"title\":\"Online 1\",\"channelTitle\":\"Online\",\"thumbnails\":{\"medium\":{\"url\":\"http://img/1\"}}}}]}")
                    .getBytes(StandardCharsets.UTF_8);
            // The body length is sent as a fixed Content-Length. The same body is written even
            // when status is 500.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // job7 expects key=test-key in the sent query, so the values set here reach the app's
        // search request.
        System.setProperty("kidsvideos.apiBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty("kidsvideos.apiKey", "test-key");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("kidsvideos.apiBaseUrl");
        System.clearProperty("kidsvideos.apiKey");
    }

    @Before
    public void clearEvents() {
        // Sticky events live on in the default EventBus across tests. Without this, a HistoryEvent
        // or FavoriteEvent from an earlier test could satisfy a wait at once.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static AppRepository repo() {
        return KoinJavaComponent.get(AppRepository.class);
    }

    private static <T> T db(Single<T> single) {
        // Subscribing on the io scheduler runs the query off the calling thread, and blockingGet
        // waits for the result. A failing Single rethrows its error here.
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Keeps row order, so the assertions check ordering as well as content.
     */
    private static <T> List<String> ids(List<T> rows, Function<T, String> id) {
        return rows.stream().map(id).collect(toList());
    }

    /**
     * Only the id, channel, description and view count vary between test videos. The channel id
     * fills two argument positions.
     */
    private static Video video(String id, String channel, String description, long views) {
        return new Video(id, "Video " + id, "", description, "2020", views, channel, "", "", 0, 0L, 0, channel);
    }

    private static Channel channel(String id, String description) {
        return new Channel(id, "Channel " + id, "", description, 1, 10L, 0);
    }

    /**
     * Toasts appear after the asynchronous job finishes, so a matching toast marks that the
     * database write is done.
     */
    private static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void job2PlayingRecordsHistoryNewestFirstAndRemovingDeletesIt() {
        MainActivityViewModel main = KoinJavaComponent.get(MainActivityViewModel.class);
        main.addHistory(video("a", "UC1", "", 1));
        waitFor("HistoryEvent a", () -> EventBus.getDefault().getStickyEvent(HistoryEvent.class) != null);
        main.addHistory(video("b", "UC1", "", 1));
        // The sticky event is replaced by b's, so its video id tells when the second insert has
        // finished.
        waitFor("HistoryEvent b", () -> "b".equals(EventBus.getDefault().getStickyEvent(HistoryEvent.class).getVideo().getVideoId()));
        assertEquals(asList("b", "a"), ids(db(repo().getHistoryListDB()), History::getVideoId));
        main.removeHistory(video("a", "UC1", "", 1));
        // The toast marks the end of the removal, so the read that follows sees a only after it is
        // deleted.
        toast("Removed from history");
        assertEquals(asList("b"), ids(db(repo().getHistoryListDB()), History::getVideoId));
    }

    /**
     * The table starts full at 200 rows, h000 to h199, and one more is added. The oldest, h000,
     * must go. Newest first, the list is then new, h199, h198, ... down to h001 at index 199.
     */
    @Test
    public void historyKeepsTheNewest200() {
        List<History> full = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            // The %03d pad gives ids h000 to h199, so each id keeps its position in the order.
            full.add(new History(String.format("h%03d", i), "", "", "", "", 0L, "", "", "", 0, 0L, 0, "UC1"));
        }
        // fromCallable wraps the plain insert call so it runs on the io scheduler like the
        // queries.
        db(Single.fromCallable(() -> repo().insertHistoryDB(full)));
        MainActivityViewModel main = KoinJavaComponent.get(MainActivityViewModel.class);
        main.addHistory(video("new", "UC1", "", 1));
        waitFor("HistoryEvent", () -> EventBus.getDefault().getStickyEvent(HistoryEvent.class) != null);
        List<String> history = ids(db(repo().getHistoryListDB()), History::getVideoId);
        assertEquals(200, history.size());
        assertEquals(asList("new", "h199"), history.subList(0, 2));
        assertEquals("h001", history.get(199));
    }

    @Test
    public void job3FavouritesSaveOnceWithToastsAndEventsAndRemove() {
        MainActivityViewModel main = KoinJavaComponent.get(MainActivityViewModel.class);
        Video v = video("f1", "UC1", "", 1);
        main.addFavorite(v);
        toast("Saved to favorites");
        assertEquals(v, EventBus.getDefault().getStickyEvent(FavoriteEvent.class).getVideo());
        EventBus.getDefault().removeAllStickyEvents();
        main.addFavorite(v);
        toast("Already in favorites");
        assertEquals(null, EventBus.getDefault().getStickyEvent(FavoriteEvent.class));
        // Two adds of the same video leave one row.
        assertEquals(asList("f1"), ids(db(repo().getFavoriteListDB()), Favorite::getVideoId));
        main.removeFavorite(v);
        toast("Removed from favorites");
        // Removal posts a FavoriteEvent carrying the same video.
        assertEquals(v, EventBus.getDefault().getStickyEvent(FavoriteEvent.class).getVideo());
        assertTrue(db(repo().getFavoriteListDB()).isEmpty());
    }

    @Test
    public void job4SubscriptionFeedReadsTheSubscribedChannelsVideos() {
        // Two of the three videos belong to UC1, so subscribing to UC1 must give a feed of exactly
        // s1 and s3.
        db(repo().insertVideoDB(asList(video("s1", "UC1", "", 1), video("s2", "UC2", "", 1), video("s3", "UC1", "", 1))));
        SubViewModel sub = KoinJavaComponent.get(SubViewModel.class);
        sub.subscribeChannel(channel("UC1", ""), true);
        waitFor("the feed", () -> sub.getListItem().getValue() != null && sub.getListItem().getValue().size() == 2);
        // Sorted before comparing because the feed's order is not under test.
        assertEquals(asList("s1", "s3"), ids(sub.getListItem().getValue(), Video::getVideoId).stream().sorted().collect(toList()));
        assertEquals("UC1", sub.getSubList().getValue().get(0).getChannelId());
        sub.subscribeChannel(channel("UC1", ""), false);
        // Waits for the channel row to leave the database before refreshing, so the refresh reads
        // the unsubscribed state.
        waitFor("unsubscribed", () -> db(repo().getChannelSubListDB()).isEmpty());
        sub.refreshData();
        // After unsubscribing, both the subscription list and the feed must be empty.
        waitFor("empty feed", () -> sub.getSubList().getValue().isEmpty() && sub.getListItem().getValue().isEmpty());
    }

    @Test
    public void job5PagesOf25StartAtThe26thRow() {
        List<Video> videos = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            // Views 100 - i give v01 the most, 99, down to v30 with 70. Ordering by view count
            // therefore matches id order, and one expected list fits all four queries.
            videos.add(video(String.format("v%02d", i), "UC1", "", 100 - i));
        }
        db(repo().insertVideoDB(videos));
        HomeViewModel home = KoinJavaComponent.get(HomeViewModel.class);
        home.refreshData();
        // The first page holds 25 of the 30 rows. loadMore then appends the remaining 5.
        waitFor("page 1", () -> home.getListItem().getValue() != null && home.getListItem().getValue().size() == 25);
        home.loadMore();
        waitFor("page 2", () -> home.getListItem().getValue().size() == 30);
        // Index 25 of the merged list is the first row of page two, v26.
        assertEquals("v26", home.getListItem().getValue().get(25).getVideoId());
        AppRepository repo = repo();
        for (Single<List<Video>> page : asList(repo.getVideoListDB(25, 3), repo.getVideoListByChannelDB("UC1", 25, 3),
                repo.getVideoListByChannelListDB(asList("UC1"), 25, 3), repo.getVideoListOrderByViewCountDB(25, 3))) {
            // With arguments 25 and 3, every query skips the first 25 rows and returns the next
            // three.
            assertEquals(asList("v26", "v27", "v28"), ids(db(page), Video::getVideoId));
        }
    }

    @Test
    public void job6SearchFindsDescriptionsAndKeepsEachQueryOnce() {
        // The video with id kitten also has kitten in its name, "Video kitten", yet only k1 is
        // expected. So the match must come from k1's description.
        db(repo().insertVideoDB(asList(video("k1", "UC1", "A kitten plays", 1), video("kitten", "UC1", "A dog", 1))));
        db(repo().deleteAndInsertChannelDB(new ArrayList<>(asList(channel("UC1", "Kitten songs"), channel("UC2", "Dogs")))));
        SearchViewModel search = KoinJavaComponent.get(SearchViewModel.class);
        search.doSearch(0, "kitten");
        waitFor("results", () -> search.getListItem().getValue() != null);
        assertEquals(asList("k1"), ids(search.getListItem().getValue(), Video::getVideoId));
        assertEquals(asList("UC1"), ids(search.getChannelList().getValue(), Channel::getChannelId));
        search.addHistorySearch("kitten");
        search.addHistorySearch("dog");
        // Repeating kitten must not add a second row, so two distinct queries leave two rows.
        search.addHistorySearch("kitten");
        waitFor("history", () -> db(repo().getSearchHistoryDB()).size() == 2);
        search.loadHistoryData();
        waitFor("history list", () -> search.getHistoryList().getValue() != null);
        // Sorted because only the set of stored queries is checked, not their order.
        assertEquals(asList("dog", "kitten"), search.getHistoryList().getValue().stream().sorted().collect(toList()));
    }

    @Test
    public void job7OnlineCatalogueSendsTheQueryMapMapsTheAnswerAndAServerErrorReachesOnLoadFail() {
        StoreViewModel store = KoinJavaComponent.get(StoreViewModel.class);
        status = 200;
        store.refreshData();
        waitFor("online results", () -> Integer.valueOf(1).equals(store.getState().getValue()));
        Map<String, String> sent = new TreeMap<>();
        for (String pair : query.split("&")) {
            sent.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        assertEquals("{key=test-key, maxResults=25, order=viewCount, part=snippet, q=kids videos, type=video}", sent.toString());
        Video v = store.getListItem().getValue().get(0);
        assertEquals(asList("on1", "Online 1", "http://img/1", "Online", "UCon"),
                asList(v.getVideoId(), v.getName(), v.getImagePath(), v.getChannelName(), v.getParentId()));
        assertEquals("P2", store.getNextPageToken());
        status = 500;
        store.refreshData();
        waitFor("onLoadFail", () -> Integer.valueOf(2).equals(store.getState().getValue()));
        // The message is passed as the assertion text, so a failure shows what the app reported.
        assertTrue(store.getErrorMessage().getValue(), store.getErrorMessage().getValue().contains("500"));
        status = 200;
    }
}
