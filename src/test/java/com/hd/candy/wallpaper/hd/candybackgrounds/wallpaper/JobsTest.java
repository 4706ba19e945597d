/*
 * Runs each job end to end from the launcher screen. The jobs are: start, which stores settings,
 * draws laps for each slot, stores the config JSON and loads the first ad. Then come browsing the
 * gallery, setting both wallpapers, sharing through MediaStore, saving to Downloads, and the
 * gallery interstitial schedule with its banner. Last are the config upload to an empty database,
 * the after screen's review and store link, and the more-apps screen. Each test checks the stored
 * preferences and started intents that follow.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** One test a job, each started from the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AppTestBase {
    /**
     * Setting keys whose values name the ad slots. Start must draw a laps value for every one of
     * them.
     */
    static final String[] SLOTS = {"automated", "purnanada", "alumni", "observed", "iri", "prolonged", "rehmat",
            "flush", "lokranjan", "ceramic", "optional", "economies", "minimizing", "waist", "tasmania", "veera",
            "dispersed", "wilkes"};

    @Test
    public void startStoresTheSettingsDrawsLapsAndLoadsTheFirstAd() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(arabian.class.getName(), launcher.getComponent().getClassName());
        launch();
        int bound = Integer.parseInt(setting("genital"));
        for (String slot : SLOTS) {
            long laps = prefs().getLong("laps" + setting(slot), 0);
            // Each draw must lie between 1 and the bound read from the "genital" setting, both
            // ends included.
            assertTrue(slot + " drew " + laps, laps >= 1 && laps <= bound);
        }
        http config = new Gson().fromJson(setting("fetisch"), http.class);
        assertEquals(setting("elton11"), config.prisoners11);
        assertEquals(setting("elton23"), config.prisoners23);
        // The number stored under "himself" equals that same "genital" bound. RemoteConfigTest
        // compares remote versions against this number.
        assertEquals(bound, prefs().getLong("himself", 0));
        // virgins.patio must be non-null once start has loaded the first candidate's ad.
        assertNotNull("the first candidate's ad is loaded", virgins.patio);
    }

    @Test
    public void browsingShowsEachThumbnailAndDecodesTheSelectedPicture() throws Exception {
        arabian screen = launch();
        Gallery gallery = screen.findViewById(R.id.zelda);
        assertEquals(app.getResources().getStringArray(R.array.yogurt).length, gallery.getCount());
        ImageView preview = screen.findViewById(R.id.kalinga);
        gallery.setSelection(2);
        idle();
        // The preview is filled asynchronously, so the test polls until it holds the third picture
        // before asserting.
        waitFor(() -> preview.getDrawable() != null && picture(2).sameAs(((BitmapDrawable) preview.getDrawable()).getBitmap()));
        assertTrue(picture(2).sameAs(((BitmapDrawable) preview.getDrawable()).getBitmap()));
        ImageView thumbnail = (ImageView) gallery.getAdapter().getView(2, null, gallery);
        String name = app.getResources().getStringArray(R.array.yogurt)[2];
        Bitmap small = BitmapFactory.decodeResource(app.getResources(),
                app.getResources().getIdentifier(name, setting("transmit"), app.getPackageName()));
        assertTrue(small.sameAs(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()));
    }

    @Test
    public void settingBothScreensCountsAndOpensTheAfterScreen() {
        arabian screen = launch();
        screen.findViewById(R.id.madam).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.home_and_lock_screen).performClick();
        idle();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        assertTrue(picture(0).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertTrue(picture(0).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK)));
        assertFalse(dialog.isShowing());
        assertEquals(1, prefs().getLong("aerial", 0));
        assertEquals(1, prefs().getLong("flee", 0));
        // A set through "both screens" counts once under "aerial" and once under "flee". It stores
        // the "spongebob" setting under "stress" and then opens affordable.
        assertEquals(setting("spongebob"), setting("stress"));
        assertEquals(affordable.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharingWritesAMediaStoreImageAndOpensTheChooser() {
        arabian screen = launch();
        grantStorage();
        screen.findViewById(R.id.produces).performClick();
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND of image/jpeg whose stream is a MediaStore URI. The
        // first insert recorded by the content resolver went to external images.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MediaStore.AUTHORITY, stream.getAuthority());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void savingWritesTheJpegToDownloadsAndOpensTheAfterScreen() throws Exception {
        arabian screen = launch();
        grantStorage();
        screen.findViewById(R.id.typedef).performClick();
        idle();
        File saved = savedFile(0);
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        assertEquals(0xFF, jpeg[0] & 0xFF);
        // 0xFF 0xD8 is the JPEG start-of-image marker. The decoded width must match the original
        // picture.
        assertEquals(0xD8, jpeg[1] & 0xFF);
        assertEquals(picture(0).getWidth(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        // "stress" holds the "claiming" setting followed by the saved file's name.
        assertEquals(setting("claiming") + saved.getName(), setting("stress"));
        assertEquals(affordable.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void galleryBindsShowAnInterstitialOnThe33rdThenEvery26thAndTheBannerLoads() {
        arabian screen = launch();
        // The banner view's "request" field is read by reflection; non-null means a load was
        // requested.
        assertNotNull(ReflectionHelpers.getField(screen.findViewById(R.id.adView), "request"));
        Gallery gallery = screen.findViewById(R.id.zelda);
        Adapter thumbnails = gallery.getAdapter();
        String slot = setting("automated");
        int binds = 0;
        // Binds the first thumbnail until one show is counted for the first slot, stopping at 40.
        // The test expects the show by the 33rd bind.
        while (showsToday(slot) == 0 && binds < 40) {
            thumbnails.getView(0, null, gallery);
            binds++;
            idle();
        }
        assertTrue("shown after " + binds + " binds", showsToday(slot) == 1 && binds <= 33);
        assertEquals(setting("never"), setting("omitted"));
        // The next 25 binds must not show again, and the 26th must, so after the first show the
        // interval is 26.
        for (int bind = 1; bind <= 25; bind++) {
            thumbnails.getView(0, null, gallery);
            idle();
        }
        assertEquals(1, showsToday(slot));
        thumbnails.getView(0, null, gallery);
        idle();
        assertEquals(2, showsToday(slot));
        // The "routinely" slot's counter moves with these shows and also reads 2.
        assertEquals(2, showsToday(setting("routinely")));
    }

    @Test
    public void startUploadsTheLocalConfigWhenTheDatabaseHasNone() {
        launch();
        // With the database emptied in the base setup, start writes the local config. Its version
        // equals "genital", and its candidate field and "wheeler" mirror the "elton21" and
        // "cutlery" settings.
        sometimes uploaded = readRemote();
        assertEquals(Long.parseLong(setting("genital")), uploaded.startup);
        assertEquals(setting("elton21"), uploaded.federal.prisoners21);
        assertEquals(Long.parseLong(setting("cutlery")), uploaded.federal.wheeler);
    }

    @Test
    public void afterScreenAsksForAReviewAndFallsBackToTheStorePageOnTheWeb() {
        arabian screen = launch();
        screen.findViewById(R.id.madam).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.home_screen).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The after screen is built from the intent that was actually started, so it gets whatever
        // extras the set attached.
        affordable after = Robolectric.buildActivity(affordable.class, next).setup().get();
        idle();
        assertEquals(setting("costing"), ((TextView) after.findViewById(R.id.strikes)).getText().toString());
        assertEquals(setting("spongebob"), ((TextView) after.findViewById(R.id.fans)).getText().toString());
        assertEquals(setting("coconut"), ((TextView) after.findViewById(R.id.diff)).getText().toString());
        assertTrue(((RatingBar) after.findViewById(R.id.affairs)).isShown());
        after.findViewById(R.id.carrot).performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With no store app resolving the link, the review opens the web page from the "surnames"
        // setting plus the package name and records 1 under "adripathi".
        assertEquals(Uri.parse(setting("surnames") + app.getPackageName()), store.getData());
        assertEquals(1, prefs().getLong("adripathi", 0));
        after.findViewById(R.id.roads).performClick();
        // R.id.roads finishes the after screen.
        assertTrue(after.isFinishing());
    }

    @Test
    public void moreAppsShowsItsRowsAndOpensEachLinkOnTheWeb() {
        launch();
        bouquet more = Robolectric.buildActivity(bouquet.class).setup().get();
        assertEquals(setting("mole"), ((TextView) more.findViewById(R.id.wimbledon)).getText().toString());
        assertEquals(setting("rockies"), ((TextView) more.findViewById(R.id.omissions)).getText().toString());
        assertEquals(setting("awakening"), ((TextView) more.findViewById(R.id.natesh)).getText().toString());
        more.findViewById(R.id.talented).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        // Links open on the web as the "surnames" setting plus the row's own setting. R.id.whilst
        // finishes the screen.
        assertEquals(Uri.parse(setting("surnames") + setting("verbatim")), link.getData());
        more.findViewById(R.id.whilst).performClick();
        assertTrue(more.isFinishing());
    }
}
