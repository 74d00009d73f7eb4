/*
 * Builds MainActivity directly or through the splash and reaches the Home fragment's RecyclerView.
 * Tests seed videos straight into Room and check the adapter's data and item counts. Paging is
 * driven by scrolling the list inside waitFor polls, so each poll can trigger the list's own
 * load-more listener. The ad tests set the ad interval on the application, or bind ads to the
 * adapter by hand. They then check row counts and ad views.
 */
package com.galvitro.kidsvideos.main;

import static com.galvitro.kidsvideos.main.MainScreens.app;
import static com.galvitro.kidsvideos.main.MainScreens.home;
import static com.galvitro.kidsvideos.main.MainScreens.list;
import static com.galvitro.kidsvideos.main.MainScreens.startMain;
import static com.galvitro.kidsvideos.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.base.BaseViewHolder;
import com.galvitro.kidsvideos.ui.screen.home.HomeAdapter;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** The Home list's paging (25 rows per page, by offset) and its empty state, through the list's own scroll listener; its ad rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeListRulesTest {
    @Before
    public void clearEvents() {
        // Clears sticky events that an earlier test in the same JVM may have left in the default
        // EventBus.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Inserts count videos with ids v0 onward, all on channel UC1. It blocks on the io scheduler
     * until Room has stored them.
     */
    static void seedVideos(int count) {
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            videos.add(new Video("v" + i, "Video " + i, null, null, null, 100, "Channel", null, null, 30, 10, 0, "UC1"));
        }
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        repository.insertVideoDB(videos).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageThenShowsTheEnd() {
        seedVideos(30);
        Fragment home = home(startMain(false));
        RecyclerView list = list(home);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        waitFor("the first page", () -> adapter.getData().size() == 25);
        waitFor("the second page", () -> {
            // Scrolling again on each poll lets the scroll listener see the last row and request
            // the next page, even if the previous poll ran before the first page's rows were laid
            // out.
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 30;
        });
        View end = home.getView().findViewById(R.id.layout_load_more_end);
        waitFor("the end of the list", () -> {
            // The end marker appears only once a scroll reaches the end after the last page, so
            // the scroll repeats while waiting.
            list.scrollToPosition(adapter.getItemCount() - 1);
            return end.isShown();
        });
        HashSet<String> ids = new HashSet<>();
        for (Video video : adapter.getData()) ids.add(video.getVideoId());
        // Thirty distinct ids across both pages shows that page two started after page one with no
        // repeated rows.
        assertEquals(30, ids.size());
    }

    @Test
    public void everyVideoHasARowWhenEveryFifthRowIsAnAd() {
        seedVideos(24);
        waitFor("the config", () -> app().isConfigReady());
        // Set after the config is ready and before the Home screen is built, so the adapter lays
        // out rows with an ad every fifth row.
        app().setAdNextDisplay(5);
        HomeAdapter adapter = (HomeAdapter) list(home(startMain(false))).getAdapter();
        waitFor("the videos", () -> adapter.getData().size() == 24);
        // Rows 0, 5, ..., 25 are ads: 24 videos and 6 ads.
        assertEquals(30, adapter.getItemCount());
    }

    @Test
    public void eachAdRowShowsItsOwnAd() {
        RecyclerView list = list(home(startMain(false)));
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        ArrayList<Object> ads = new ArrayList<>();
        ads.add(new UnifiedNativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Open"; }
            public NativeAd.Image getIcon() { return null; }
        });
        adapter.bindAds(ads);
        // Two ad holders are created, but only the first is bound, at row 0, to the single ad.
        BaseViewHolder<ViewDataBinding> first = adapter.createViewHolder(list, HomeAdapter.TYPE_ADS);
        adapter.createViewHolder(list, HomeAdapter.TYPE_ADS);
        adapter.bindViewHolder(first, 0);
        ViewGroup container = first.itemView.findViewById(R.id.adViewContainer);
        // Checks that the first holder's container still shows a visible ad view after the second
        // holder was created.
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void anEmptyCatalogueShowsTheNoDataView() {
        Fragment home = home(startMain(false));
        View noData = home.getView().findViewById(R.id.layout_loaded_no_data);
        waitFor("the no-data view", noData::isShown);
        assertEquals(View.GONE, home.getView().findViewById(R.id.layout_loading).getVisibility());
        // With no videos, the adapter has no rows at all, ad slots included, while the no-data
        // view shows and the loading view is hidden.
        assertEquals(0, list(home).getAdapter().getItemCount());
    }
}
