/*
 * Opens affordable directly, after launch has stored the settings, and reads which offer it shows
 * in R.id.diff. Clicking R.id.carrot follows that offer, and the next started activity shows where
 * it leads. Which offer comes up depends on stored state: a rating under "adripathi", today's show
 * count for the "routinely" slot, "set_or_save_count" and virgins.adsEnabled. storeAppResolves
 * makes a link resolvable by a store package, so the tests can check that such links are sent to
 * that package rather than the web. bouquet's links are checked the same way.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** affordable's choice of flow, its return rule and the store page; bouquet's store app links. */
@RunWith(RobolectricTestRunner.class)
public class AfterScreenTest extends AppTestBase {
    private ActivityController<affordable> open() {
        // setup takes the activity through create, start and resume, and the idle that follows
        // runs anything it posted before the offer text is read.
        ActivityController<affordable> controller = Robolectric.buildActivity(affordable.class).setup();
        idle();
        return controller;
    }

    private String offer(affordable after) {
        return ((TextView) after.findViewById(R.id.diff)).getText().toString();
    }

    private void storeAppResolves(String link) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "StoreActivity";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = setting("encode");
        store.activityInfo.packageName = setting("encode");
        // The ResolveInfo is registered for exactly this VIEW intent and link. Only an intent
        // matching it resolves to the package named by the "encode" setting.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
    }

    @Test
    public void withNoRatingAndNoShowTodayTheFlowsRotateReviewUrlMoreApps() {
        launch();
        // With no rating and no show today, successive openings rotate through three offers:
        // "coconut", then "marketers", then "definately", and back to "coconut".
        assertEquals(setting("coconut"), offer(open().get()));
        affordable second = open().get();
        assertEquals(setting("marketers"), offer(second));
        second.findViewById(R.id.carrot).performClick();
        // The URL offer opens the "aberdeen" setting followed by the stored "referee" value.
        assertEquals(Uri.parse(setting("aberdeen") + setting("referee")), shadowOf(app).getNextStartedActivity().getData());
        affordable third = open().get();
        assertEquals(setting("definately"), offer(third));
        third.findViewById(R.id.carrot).performClick();
        assertEquals(bouquet.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        affordable fourth = open().get();
        assertEquals(setting("coconut"), offer(fourth));
        // On the fourth opening the view R.id.roads is expected not to be shown.
        assertFalse(fourth.findViewById(R.id.roads).isShown());
    }

    @Test
    public void aDigitsOnlyUrlGoesBehindTheNumericPrefix() {
        launch();
        // When "referee" holds only digits, the link is built from the "focuses" setting instead.
        // For example "12345" leads to that setting followed by 12345.
        prefs().edit().putLong("set_or_save_count", 1).putString("referee", "12345").commit();
        open().get().findViewById(R.id.carrot).performClick();
        assertEquals(Uri.parse(setting("focuses") + "12345"), shadowOf(app).getNextStartedActivity().getData());
    }

    @Test
    public void aRatingOrAShowTodayAlternatesUrlAndMoreApps() {
        launch();
        prefs().edit().putLong("adripathi", 1).commit();
        assertEquals(setting("marketers"), offer(open().get()));
        assertEquals(setting("definately"), offer(open().get()));
        // Clearing the rating but recording one show today for the "routinely" slot must again
        // start the alternation at "marketers".
        prefs().edit().putLong("adripathi", 0).putLong(today("downing", setting("routinely")), 1).commit();
        assertEquals(setting("marketers"), offer(open().get()));
    }

    @Test
    public void withAdsOffThisRunTheReviewIsForcedWithoutBack() {
        launch();
        prefs().edit().putLong("set_or_save_count", 1).commit();
        // Turning ads off for this run forces the review offer even though "set_or_save_count" is
        // set, and hides R.id.roads entirely.
        virgins.adsEnabled = false;
        affordable after = open().get();
        assertEquals(setting("coconut"), offer(after));
        assertEquals(View.GONE, after.findViewById(R.id.roads).getVisibility());
    }

    @Test
    public void onReturnItClosesAfterItsOwnLinkButStaysOtherwise() {
        launch();
        prefs().edit().putLong("set_or_save_count", 1).commit();
        ActivityController<affordable> stays = open();
        // A pause and resume with no click in between must leave the screen open.
        stays.pause().resume();
        assertFalse(stays.get().isFinishing());
        // The count is stored again before the second opening, so both openings start from the
        // same stored value.
        prefs().edit().putLong("set_or_save_count", 1).commit();
        ActivityController<affordable> leaves = open();
        leaves.get().findViewById(R.id.carrot).performClick();
        leaves.pause().resume();
        assertTrue(leaves.get().isFinishing());
    }

    @Test
    public void theStorePageOpensInTheStoreAppWhenItResolvesTheLink() {
        launch();
        storeAppResolves(setting("dead") + app.getPackageName());
        affordable after = open().get();
        after.findViewById(R.id.carrot).performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(setting("encode"), store.getComponent().getPackageName());
        assertEquals(Uri.parse(setting("dead") + app.getPackageName()), store.getData());
        // The started intent must name the store package, keep the page link and carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void moreAppsOpensItsLinkInTheStoreAppWhenItResolvesIt() {
        launch();
        storeAppResolves(setting("dead") + setting("heidelberg"));
        // bouquet is built without an intent. The link of R.id.sticky is the one made to resolve
        // above.
        bouquet more = Robolectric.buildActivity(bouquet.class).setup().get();
        more.findViewById(R.id.sticky).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(setting("encode"), link.getComponent().getPackageName());
        assertEquals(Uri.parse(setting("dead") + setting("heidelberg")), link.getData());
    }
}
