/*
 * Checks that a channel opened from the trending tab pages its videos. The class config gives
 * Channel_UCkids0001 thirty videos. The opened screen must show its title, then 25 rows, then all
 * 30 once the last row of the first page is reached.
 */
package com.galvitro.kidsvideos.screens;

import static com.galvitro.kidsvideos.screens.Screens.row;
import static com.galvitro.kidsvideos.screens.Screens.text;
import static com.galvitro.kidsvideos.screens.Screens.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.screen.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
    @BeforeClass
    public static void thirtyVideosInOneChannel() throws Exception {
        StringBuilder items = new StringBuilder();
        // Builds thirty items with ids sing01 to sing30 through %02d, putting a comma before every
        // item but the first. Their view counts run from 200001 (200000 + 1) to 200030.
        for (int i = 1; i <= 30; i++) {
            items.append(i > 1 ? "," : "").append(String.format(
                    "{\"id\":\"sing%02d\",\"name\":\"Song %02d\",\"description\":\"a song\",\"view\":%d}", i, i, 200000 + i));
        }
        // The value is parsed as a JSON object holding the built array under items.
        Screens.config("Channel_UCkids0001", "{\"items\":[" + items + "]}");
    }

    @AfterClass
    public static void restore() {
        Screens.defaultConfig();
    }

    @Test
    public void aChannelOpensWithItsVideosPaged() {
        MainActivity main = Screens.startMain(true);
        row(Screens.list(Screens.tab(main, 1)), 1).findViewById(R.id.imvChannel).performClick();
        View channel = Screens.screen(main, "ChannelDetailFragment").getView();
        assertEquals("Sing Along Songs", text(channel, R.id.tvTitle));
        RecyclerView videos = channel.findViewById(R.id.recycler_view);
        // The first page holds 25 of the 30 videos.
        waitFor("the first page", () -> videos.getAdapter().getItemCount() == 25);
        // row() scrolls to position 24, the last row of the first page, and lays it out. The test
        // relies on this to request the rest, which brings the count to 30.
        row(videos, 24);
        waitFor("the second page", () -> videos.getAdapter().getItemCount() == 30);
    }
}
