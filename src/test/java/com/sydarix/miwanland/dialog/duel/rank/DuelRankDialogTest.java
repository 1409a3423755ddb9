/*
 * Plays one duel between two new users through DuelScreens, then opens a third user's Duel tab and
 * checks the rank dialog for today, yesterday and the season. The helpers read the dialog's rank
 * pager one child at a time; each child is a RecyclerView whose DuelRankAdapter carries the
 * rankType that identifies its page. tearDown closes whatever DuelScreens opened.
 */
package com.sydarix.miwanland.dialog.duel.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.sydarix.miwanland.Harness;
import com.sydarix.miwanland.bean.duel.DuelRankBean;
import com.sydarix.miwanland.ui.duel.main.DuelFragment;
import com.sydarix.miwanland.ui.duel.main.DuelScreens;
import com.sydarix.miwanland.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The duel rankings of the day and of the season, from the Duel tab. */
@RunWith(RobolectricTestRunner.class)
public class DuelRankDialogTest {

    @After
    public void tearDown() {
        DuelScreens.close();
    }

    /** The players listed on the dialog's page of that rank type (1 today, 2 yesterday, 3 season). */
    static List<String> players(DuelRankDialog dialog, int rankType) {
        // User ids are collected in adapter order from every page whose rankType matches; if no
        // page matches, the list is empty.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < dialog.getBinding().rank.getChildCount(); i++) {
            DuelRankAdapter page = (DuelRankAdapter) ((RecyclerView) dialog.getBinding().rank.getChildAt(i)).getAdapter();
            if (page.rankType == rankType) for (DuelRankBean row : page.getItems()) ids.add(row.userId);
        }
        return ids;
    }

    /** The name that the row of this player shows on the page of that rank type. */
    static String shownName(DuelRankDialog dialog, int rankType, String userId) {
        // A fresh holder is created and bound at the player's position, so the name comes from the
        // row's bound text even when that row is not laid out.
        for (int i = 0; i < dialog.getBinding().rank.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) dialog.getBinding().rank.getChildAt(i);
            DuelRankAdapter page = (DuelRankAdapter) list.getAdapter();
            if (page.rankType != rankType) continue;
            int position = players(dialog, rankType).indexOf(userId);
            DuelRankViewHolder row = page.onCreateViewHolder(list.getContext(), list, 0);
            page.onBindViewHolder(row, position, page.getItem(position));
            return row.getBinding().tvName.getText().toString();
        }
        // Reached when no page of the pager has the requested rankType.
        return null;
    }

    @Test
    public void todaysWinnerIsRankedForTheDayAndTheSeasonNotYesterday() {
        // playDuel returns the two players' ids; the test expects players[0] to be ranked and
        // players[1] not to be.
        String[] players = DuelScreens.playDuel("13911000501", "13911000502");
        MainActivity main = DuelScreens.openMain("13911000503");
        DuelFragment tab = DuelScreens.openDuelTab(main);

        Harness.tap(tab.getViewBinding().danRankDayRoot);
        DuelRankDialog day = DuelScreens.shown(DuelRankDialog.class);
        Harness.waitUntil("today's ranking", () -> players(day, 1).contains(players[0]));
        assertFalse(players(day, 1).contains(players[1]));
        // the opener logged in with 13911000501
        assertEquals("Player0501", shownName(day, 1, players[0]));
        // The day dialog opens on page 0 (today); tapping yesterday moves the pager to page 1,
        // which must not list today's winner.
        assertEquals(0, day.getBinding().rank.getCurrentItem());
        Harness.tap(day.getBinding().rbYesterday);
        Harness.idleFor(500);
        assertEquals(1, day.getBinding().rank.getCurrentItem());
        assertFalse(players(day, 2).contains(players[0]));
        Harness.tap(day.getBinding().close);

        Harness.tap(tab.getViewBinding().danRankSeasonRoot);
        DuelRankDialog season = DuelScreens.shown(DuelRankDialog.class);
        Harness.waitUntil("the season's ranking", () -> players(season, 3).contains(players[0]));
        // Opened from the season entry, the same dialog starts on page 2, the season page.
        assertEquals(2, season.getBinding().rank.getCurrentItem());
    }
}
