package com.galvitro.kidsvideos.main;

import static com.galvitro.kidsvideos.main.MainScreens.home;
import static com.galvitro.kidsvideos.main.MainScreens.list;
import static com.galvitro.kidsvideos.main.MainScreens.startMain;
import static com.galvitro.kidsvideos.main.MainScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.screen.home.HomeAdapter;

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

/** The Home list's paging (25 rows per page, by offset) and its empty state, through the list's own scroll listener. */
@RunWith(RobolectricTestRunner.class)
public class HomeListRulesTest {
    @Before
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageThenShowsTheEnd() {
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            videos.add(new Video("v" + i, "Video " + i, null, null, null, 100, "Channel", null, null, 30, 10, 0, "UC1"));
        }
        AppRepository repository = KoinJavaComponent.get(AppRepository.class);
        repository.insertVideoDB(videos).subscribeOn(Schedulers.io()).blockingGet();
        Fragment home = home(startMain(false));
        RecyclerView list = list(home);
        HomeAdapter adapter = (HomeAdapter) list.getAdapter();
        waitFor("the first page", () -> adapter.getData().size() == 25);
        waitFor("the second page", () -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getData().size() == 30;
        });
        View end = home.getView().findViewById(R.id.layout_load_more_end);
        waitFor("the end of the list", () -> {
            list.scrollToPosition(adapter.getItemCount() - 1);
            return end.isShown();
        });
        HashSet<String> ids = new HashSet<>();
        for (Video video : adapter.getData()) ids.add(video.getVideoId());
        assertEquals(30, ids.size());
    }

    @Test
    public void anEmptyCatalogueShowsTheNoDataView() {
        Fragment home = home(startMain(false));
        View noData = home.getView().findViewById(R.id.layout_loaded_no_data);
        waitFor("the no-data view", noData::isShown);
        assertEquals(View.GONE, home.getView().findViewById(R.id.layout_loading).getVisibility());
        assertEquals(0, list(home).getAdapter().getItemCount());
    }
}
