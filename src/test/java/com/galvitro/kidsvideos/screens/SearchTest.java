/*
 * Checks search in two ways. Through the UI, an empty query keeps the history shown, a query for
 * Colours gives two rows, and clearing the box and tapping the single history row runs that query
 * again. Directly, a SearchViewModel over a repository whose every call fails stops loading and
 * exposes state 2 and the error's message.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static com.galvitro.kidsvideos.screens.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.repository.AppRepository;
import com.galvitro.kidsvideos.ui.screen.MainActivity;
import com.galvitro.kidsvideos.ui.screen.search.SearchViewModel;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void searchFindsByDescriptionAndKeepsItsHistory() {
        MainActivity main = Screens.startMain(true);
        main.findViewById(R.id.btnSearch).performClick();
        View search = Screens.screen(main, "SearchFragment").getView();
        EditText query = search.findViewById(R.id.ed_search);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        RecyclerView history = search.findViewById(R.id.recyclerViewHistory);
        // Submitting with the box still empty leaves the history list visible.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, history.getVisibility());
        query.setText("Colours");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the channel strip (Learn Colours: "Colours, shapes and numbers") above the video
        waitFor("2 rows", () -> results.getAdapter().getItemCount() == 2);
        assertEquals("Colours of the Rainbow", text(row(results, 1), R.id.tvTitle));
        query.setText("");
        // Clearing the text brings the history back, now holding the one query that was made.
        waitFor("the history", () -> history.getVisibility() == View.VISIBLE && history.getAdapter().getItemCount() == 1);
        // Tapping the history row must put its query back in the box and search again, which hides
        // the history.
        row(history, 0).performClick();
        assertEquals("Colours", query.getText().toString());
        waitFor("the results again", () -> history.getVisibility() == View.GONE && results.getAdapter().getItemCount() == 2);
    }

    @Test
    public void failedChannelSearchEndsTheLoadingWithItsError() {
        // A dynamic proxy answers every AppRepository method with Single.error, so any repository
        // call doSearch makes fails with the message "offline".
        AppRepository offline = (AppRepository) Proxy.newProxyInstance(AppRepository.class.getClassLoader(),
                new Class<?>[] {AppRepository.class}, (proxy, method, args) -> Single.error(new IOException("offline")));
        SearchViewModel model = new SearchViewModel(Screens.app(), offline);
        model.doSearch(0, "Colours");
        // Loading must end on failure as well; otherwise this wait would never finish.
        waitFor("the failure", () -> !model.isLoading());
        assertEquals(2, (int) model.getState().getValue());
        assertEquals("offline", model.getErrorMessage().getValue());
    }
}
