/*
 * Base for the Robolectric tests. Before each test it clears the remote config node and the
 * "finitefailure" preferences. It gives helpers to launch the launcher screen, flush the main
 * looper and poll for background results. Other helpers read stored settings and the day-keyed
 * counters, rebuild the expected picture and save path, grant or deny storage, and read the remote
 * config once. Settings read through setting() exist only after launch, because the preferences
 * are emptied before each test.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does, and reads what it stored; the database is process-wide. */
abstract class AppTestBase {
    Application app;

    @Before
    public void emptyRemoteConfig() {
        app = RuntimeEnvironment.getApplication();
        // Bundled settings are loaded first only because remotePath is built from two of them.
        // This line must stay before the clear below, or the path would read nulls.
        virgins.loadBundledSettings(Robolectric.buildActivity(Activity.class).create().get());
        FirebaseDatabase.getInstance().getReference(remotePath()).setValue(null);
        // Clears the settings just loaded as well, so each test starts with none until launch
        // stores them again.
        prefs().edit().clear().commit();
    }

    @After
    public void deliverPendingCallbacks() {
        // Delivers callbacks that a test left queued on the main looper, so they don't run into
        // the next test.
        idle();
    }

    arabian launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        arabian screen = Robolectric.buildActivity(arabian.class, launcher).setup().get();
        idle();
        return screen;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, so about two seconds, idling the main looper
        // each round. On timeout it returns quietly, so callers assert the condition again
        // afterwards.
        for (int wait = 0; wait < 200 && !condition.getAsBoolean(); wait++) {
            Thread.sleep(10);
            idle();
        }
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("finitefailure", 0);
    }

    String setting(String key) {
        // Returns null for an absent key, which is every key before launch has run in the current
        // test.
        return prefs().getString(key, null);
    }

    /** A counter of the day at that time, as virgins keys it: prefix, the date's digits, the slot. */
    static String dayKey(String prefix, long time, String slot) {
        // java.sql.Date.toString gives year-month-day in the default time zone, so removing the
        // dashes puts eight digits between the prefix and the slot.
        return prefix + new java.sql.Date(time).toString().replace("-", "") + slot;
    }

    static String today(String prefix, String slot) {
        return dayKey(prefix, System.currentTimeMillis(), slot);
    }

    long showsToday(String slot) {
        // Today's show counter uses the "downing" prefix, and a slot never shown reads 0.
        return prefs().getLong(today("downing", slot), 0);
    }

    Bitmap picture(int position) {
        Resources res = app.getResources();
        String name = res.getStringArray(R.array.linguistic)[position];
        // The name comes from the R.array.linguistic array, and the resource type comes from the
        // "transmit" setting.
        return BitmapFactory.decodeResource(res, res.getIdentifier(name, setting("transmit"), app.getPackageName()));
    }

    /** Where saving the picture at that position writes it: appKey, separator, name, extension. */
    File savedFile(int position) {
        String name = setting("daiwik").replace(" ", "") + setting("steals")
                + app.getResources().getStringArray(R.array.linguistic)[position] + setting("veterinary");
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    void grantStorage() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Answers Dexter's system prompt with a denial, as a user would. */
    void denyStorage() {
        // Skips started intents until one targets DexterActivity, so a storage request must have
        // been started before this is called.
        Intent request = shadowOf(app).getNextStartedActivity();
        while (request.getComponent() == null || !request.getComponent().getClassName().equals(DexterActivity.class.getName())) {
            request = shadowOf(app).getNextStartedActivity();
        }
        DexterActivity prompt = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
        // Every requested permission is answered as denied under the same request code, so the
        // prompt reports one denial per permission.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idle();
    }

    String remotePath() {
        return setting("reasonable") + setting("proceeding");
    }

    sometimes readRemote() {
        // A one-element array lets the anonymous listener hand its value back. It stays null if
        // the database has no value at the path or the request is cancelled.
        sometimes[] read = new sometimes[1];
        FirebaseDatabase.getInstance().getReference(remotePath()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(sometimes.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The single-value callback is delivered on the main looper, so it has run only after this
        // idle.
        idle();
        return read[0];
    }
}
