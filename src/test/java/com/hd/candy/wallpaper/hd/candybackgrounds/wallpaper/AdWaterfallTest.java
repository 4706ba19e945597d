/*
 * Launches the arabian screen, then drives virgins.showAd and virgins.loadAd with hand-built
 * candidate lines. Each test reads the per-day counters that those calls leave in the shared
 * preferences. The tests cover the skip-then-every-Nth request pattern, the laps limit, the daily
 * show and click caps and how those caps are keyed by date. Every request is followed by idle, so
 * work posted to the main looper has run before any counter is read. Slots are either literal
 * names or values of stored settings.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** virgins' rules: the request pattern, the laps limit, the daily caps and their dates. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest extends AppTestBase {
    private arabian screen;

    /**
     * Fields follow the order that BeverageTest shows beverage parsing: show cap, click cap, a
     * third field fixed at 0, skipped requests, interval, laps limit, the network (taken from a
     * stored setting) and the unit id.
     */
    private String line(int showCap, int clickCap, int skipped, int every, long lapsLimit, String unit) {
        return showCap + "," + clickCap + ",0," + skipped + "," + every + "," + lapsLimit + "," + setting("vaachaspati") + "," + unit;
    }

    private void request(String slotA, String lineA, String slotB, String lineB) {
        // The third candidate gets an empty line, and emptyCandidateLinesGiveNoAd shows that an
        // empty line gives no ad, so only slotA and slotB can be shown.
        virgins.showAd(screen, slotA, lineA, slotB, lineB, "unused-slot", "");
        idle();
    }

    @Test
    public void requestsAreSkippedThenAnAdShowsOnEveryNth() {
        screen = launch();
        long[] shows = new long[6];
        for (int request = 0; request < 6; request++) {
            request("pattern", line(9, 9, 2, 3, 100, "unit-pattern"), "other", "");
            shows[request] = showsToday("pattern");
        }
        // With 2 skipped and an interval of 3, requests 0 and 1 show nothing and request 2 shows
        // the first ad. Requests 3 and 4 show nothing and request 5 shows the second, so the
        // counts run 0,0,1,1,1,2.
        assertArrayEquals(new long[]{0, 0, 1, 1, 1, 2}, shows);
    }

    @Test
    public void noAdShowsWhileTheSlotsLapsDrawReachesItsLimit() {
        screen = launch();
        String slot = setting("automated");
        // The limit is set to the laps value that start drew for this slot. At that limit two
        // requests show nothing, and one more than the draw lets the next request show.
        long drawn = prefs().getLong("laps" + slot, 0);
        request(slot, line(9, 9, 0, 1, drawn, "unit-laps"), "other", "");
        request(slot, line(9, 9, 0, 1, drawn, "unit-laps"), "other", "");
        assertEquals(0, showsToday(slot));
        request(slot, line(9, 9, 0, 1, drawn + 1, "unit-laps"), "other", "");
        assertEquals(1, showsToday(slot));
    }

    @Test
    public void aSlotAtItsDailyShowCapPassesToTheNextCandidate() {
        screen = launch();
        // A show cap of 1 means the first request counts a show under "capped". The second request
        // finds that slot full and falls through to "next", so each ends at 1.
        request("capped", line(1, 5, 0, 1, 100, "unit-a"), "next", line(5, 5, 0, 1, 100, "unit-b"));
        request("capped", line(1, 5, 0, 1, 100, "unit-a"), "next", line(5, 5, 0, 1, 100, "unit-b"));
        assertEquals(1, showsToday("capped"));
        assertEquals(1, showsToday("next"));
    }

    @Test
    public void todaysClicksCapASlotButYesterdaysShowsDoNot() {
        screen = launch();
        // The "old" slot's show counter is keyed one day back, so it must not count against
        // today's show cap of 1 for that slot.
        String yesterday = dayKey("downing", System.currentTimeMillis() - 86_400_000L, "old");
        // Today's click counter for "clicked" already equals its click cap of 1. That slot is
        // expected to be passed over even though its show count is 0.
        prefs().edit().putLong(today("situated", "clicked"), 1).putLong(yesterday, 1).commit();
        request("clicked", line(5, 1, 0, 1, 100, "unit-a"), "next", line(5, 5, 0, 1, 100, "unit-b"));
        assertEquals(0, showsToday("clicked"));
        assertEquals(1, showsToday("next"));
        request("old", line(1, 5, 0, 1, 100, "unit-c"), "next", "");
        assertEquals(1, showsToday("old"));
    }

    @Test
    public void theGalleryCountsItsThirdCandidateUnderTheThirdSlot() {
        screen = launch();
        String first = setting("automated");
        String second = setting("purnanada");
        long secondCap = new beverage(setting("elton12")).dailyShowCap;
        // Today's show counters for the first two gallery slots are preset to the show caps of
        // their own stored candidate lines, so both are full before the binds begin.
        prefs().edit().putLong(today("downing", first), new beverage(setting("elton11")).dailyShowCap)
                .putLong(today("downing", second), secondCap).commit();
        android.widget.Gallery gallery = screen.findViewById(R.id.zelda);
        // JobsTest shows the first gallery interstitial arriving within 33 binds, so this many
        // binds reach one request. The test expects that request to be counted under the third
        // slot while the second stays at its cap.
        for (int bind = 0; bind < 33; bind++) {
            gallery.getAdapter().getView(0, null, gallery);
            idle();
        }
        assertTrue(showsToday(setting("alumni")) > 0);
        assertEquals(secondCap, showsToday(second));
    }

    @Test
    public void emptyCandidateLinesGiveNoAd() {
        screen = launch();
        assertFalse(virgins.showAd(screen, "a", "", "b", "", "c", ""));
        assertFalse(virgins.loadAd(screen, "a", "", "b", "", "c", "", true));
        idle();
        // Empty lines must neither count under the requested slot nor under the slot named by the
        // "routinely" setting.
        assertEquals(0, showsToday("a") + showsToday(setting("routinely")));
    }
}
