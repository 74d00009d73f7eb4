/*
 * Walks the bottom tabs of a main screen whose catalogue the splash screen has seeded. It covers
 * the trending order with its ad slots, subscribing from the hot channels, and unsubscribing on a
 * channel page to bring them back. It also saves and removes a favourite through popup menus, and
 * checks the more tab's history row and menu entries by the intent each starts or the screen it
 * opens.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static com.galvitro.kidsvideos.screens.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.TestSupport;
import com.galvitro.kidsvideos.databinding.ItemChannelBinding;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @Test
    public void trendingListsTheVideosByViewCount() {
        RecyclerView list = Screens.list(Screens.tab(Screens.startMain(true), 1));
        // 10 videos and an ad slot before every 10th row (ad_next_display 10)
        waitFor("12 rows", () -> list.getAdapter().getItemCount() == 12);
        // row() scrolls each position into view first, because a row that has not been laid out
        // has no view holder to read.
        assertEquals("Shapes Around Us", text(row(list, 1), R.id.tvTitle));
        assertEquals("Colours of the Rainbow", text(row(list, 3), R.id.tvTitle));
        assertEquals("Twinkle Twinkle Little Star", text(row(list, 11), R.id.tvTitle));
    }

    @Test
    public void subscriptionsShowHotChannelsUntilOneIsSubscribedThenItsStripAndVideos() {
        Fragment tab = Screens.tab(Screens.startMain(true), 2);
        RecyclerView hot = tab.getView().findViewById(R.id.recyclerViewChannel);
        // The seeded catalogue offers three hot channels.
        waitFor("3 hot channels", () -> hot.getAdapter().getItemCount() == 3);
        View first = row(hot, 0);
        assertEquals("Learn Colours", text(first, R.id.tvTitle));
        // Subscribing replaces the hot channels with the list: a channel strip row plus that
        // channel's 3 videos, 4 rows in all.
        first.findViewById(R.id.btn_register).performClick();
        RecyclerView list = Screens.list(tab);
        waitFor("the strip and 3 videos", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.layout_channel_hot).getVisibility());
        // The strip is a nested RecyclerView inside row 0. Its first row's name is read through
        // the binding that DataBindingUtil.getBinding finds for that view.
        View strip = row(row(list, 0).findViewById(R.id.recycler_view), 0);
        assertEquals("Learn Colours", ((ItemChannelBinding) DataBindingUtil.getBinding(strip)).tvName.getText().toString());
    }

    @Test
    public void unsubscribingOnTheChannelPageBringsBackTheHotChannels() {
        MainActivity main = Screens.startMain(true);
        Fragment tab = Screens.tab(main, 2);
        RecyclerView hot = tab.getView().findViewById(R.id.recyclerViewChannel);
        row(hot, 0).findViewById(R.id.btn_register).performClick();
        RecyclerView list = Screens.list(tab);
        waitFor("the strip", () -> list.getAdapter().getItemCount() == 4);
        // Tapping the channel in the strip opens its ChannelDetailFragment.
        row(row(list, 0).findViewById(R.id.recycler_view), 0).performClick();
        View channel = Screens.screen(main, "ChannelDetailFragment").getView();
        View button = channel.findViewById(R.id.btn_register);
        // The test waits for the button to read Unsubscribe, so the click acts on a subscribed
        // channel.
        waitFor("Unsubscribe", () -> "Unsubscribe".equals(text(channel, R.id.btn_register)));
        button.performClick();
        // Once unsubscribed, the list must empty and the hot-channel layout must show again.
        waitFor("hot channels again", () -> list.getAdapter().getItemCount() == 0
                && tab.getView().findViewById(R.id.layout_channel_hot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void libraryListsFavouritesAndItsPopupRemovesOne() {
        MainActivity main = Screens.startMain(true);
        // Row 1 of trending is Shapes Around Us. Its more button opens a popup, and choose() picks
        // an entry by title from the latest popup window.
        row(Screens.list(Screens.tab(main, 1)), 1).findViewById(R.id.btnMore).performClick();
        Screens.choose("Save to favorites");
        RecyclerView library = Screens.list(Screens.tab(main, 3));
        waitFor("1 favourite", () -> library.getAdapter().getItemCount() == 1);
        assertEquals("Shapes Around Us", text(row(library, 0), R.id.tvTitle));
        row(library, 0).findViewById(R.id.btn_more).performClick();
        Screens.choose("Remove from favorites");
        waitFor("no favourite", () -> library.getAdapter().getItemCount() == 0);
    }

    @Test
    public void moreShowsTheHistoryAndEachRowSendsItsIntentOrOpensItsScreen() {
        MainActivity main = Screens.startMain(true);
        // Clicking trending row 1 puts Shapes Around Us in the history that the more tab shows.
        row(Screens.list(Screens.tab(main, 1)), 1).performClick();
        RecyclerView list = Screens.list(Screens.tab(main, 4));
        // The list has two rows: the history strip and the menu.
        waitFor("history and menu", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("Shapes Around Us", text(row(row(list, 0).findViewById(R.id.recycler_view), 0), R.id.tvName));
        View menu = row(list, 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.galvitro.kidsvideos",
                click(menu, R.id.layout_share).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.galvitro.kidsvideos", click(menu, R.id.layout_rate).getDataString());
        assertEquals("market://dev?id=Kids Channel", click(menu, R.id.layout_more_app).getDataString());
        assertEquals("com.thefinestartist.finestwebview.FinestWebViewActivity",
                click(menu, R.id.layout_copy_right).getComponent().getClassName());
        // The contact entry starts an intent that wraps the mail intent under EXTRA_INTENT, as a
        // chooser does, so the address is read from the inner intent.
        Intent mail = click(menu, R.id.layout_contact).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        menu.findViewById(R.id.layout_about).performClick();
        Screens.screen(main, "AboutFragment");
        // Ads are switched on first, so the check after the no-ads tap shows the tap by itself
        // neither sets REMOVE_ADS nor turns ads off.
        Screens.app().setEnableAds(true);
        menu.findViewById(R.id.layout_no_ads).performClick();
        // Gives the tap's work time to run before the test checks that nothing changed.
        TestSupport.runFor(200);
        assertFalse(Screens.app().getSharedPreferences().get("REMOVE_ADS", false));
        assertTrue(Screens.app().isEnableAds());
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so every entry must be
     * clicked and read one at a time.
     */
    private static Intent click(View menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(Screens.app()).getNextStartedActivity();
    }
}
