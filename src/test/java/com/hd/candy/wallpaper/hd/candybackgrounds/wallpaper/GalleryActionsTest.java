/*
 * Opens the wallpaper dialog through R.id.madam and presses its buttons, reading the shadow
 * WallpaperManager bitmaps and the "aerial" counter. It then saves through R.id.typedef and shares
 * through R.id.produces when the write is blocked or storage is denied. In those cases it checks
 * that nothing was written, recorded or opened.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The wallpaper dialog's targets and close; saving and sharing when storage is denied. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActionsTest extends AppTestBase {
    private Dialog chooseTarget(arabian screen) {
        screen.findViewById(R.id.madam).performClick();
        // Returns the dialog most recently shown, which is the one the click just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeAndLockEachSetOnlyTheirScreen() {
        arabian screen = launch();
        chooseTarget(screen).findViewById(R.id.home_screen).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        assertTrue(picture(0).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        // Setting the home screen alone must leave the lock screen without a bitmap.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        chooseTarget(screen).findViewById(R.id.lock_screen).performClick();
        assertTrue(picture(0).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK)));
        // The lock-screen set must leave the home bitmap untouched, as the very same object. With
        // two sets, "aerial" counts 2.
        assertSame(home, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(2, prefs().getLong("aerial", 0));
    }

    @Test
    public void closeDismissesTheDialogAndSetsNothing() {
        arabian screen = launch();
        Dialog dialog = chooseTarget(screen);
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        // Closing must leave no home bitmap, a zero "aerial" counter and no started activity.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, prefs().getLong("aerial", 0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSaveThatCannotBeWrittenIsNotRecordedAndOpensNothing() throws Exception {
        arabian screen = launch();
        grantStorage();
        File inTheWay = savedFile(0);
        // A directory is created at the exact path the save writes to, so the file cannot be
        // written there.
        assertTrue(new File(inTheWay, "kept").mkdirs());
        screen.findViewById(R.id.typedef).performClick();
        idle();
        assertTrue(inTheWay.isDirectory());
        assertNull(setting("stress"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The failure must leave the directory in place, leave "stress" unset, open nothing and
        // show a toast.
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deniedStorageSavesAndSharesNothing() {
        arabian screen = launch();
        screen.findViewById(R.id.typedef).performClick();
        // Each click starts a Dexter prompt, which is answered with a denial before the next
        // click.
        denyStorage();
        screen.findViewById(R.id.produces).performClick();
        denyStorage();
        String[] downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).list();
        assertTrue(downloads == null || downloads.length == 0);
        assertNull(setting("stress"));
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
        // Drains the remaining started intents: none may be a chooser, and none may name a
        // component.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
            assertNull(started.getComponent());
        }
    }
}
