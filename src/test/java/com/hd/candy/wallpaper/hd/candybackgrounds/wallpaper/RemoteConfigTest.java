/*
 * Checks how start treats the config stored in the database. publish writes the local config back
 * under a chosen version with the first candidate line replaced. A second launch shows whether the
 * local version under "himself" and the "fetisch" JSON took the remote copy. With no active
 * network, start must not touch the database.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** start's remote config: only a strictly newer version replaces the local one; offline, no call. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends AppTestBase {
    /**
     * A complete eight-field candidate line, so it parses like any local one.
     */
    private static final String REMOTE_LINE = "1,1,0,0,1,100,remote,unit-remote";

    /** Puts the local config back with another first candidate, under the version given. */
    private void publish(long version) {
        sometimes remote = new sometimes();
        remote.startup = version;
        // Copies the local config from the "fetisch" JSON, which exists only after a launch, so
        // publish must follow launch.
        remote.federal = new Gson().fromJson(setting("fetisch"), http.class);
        remote.federal.prisoners11 = REMOTE_LINE;
        FirebaseDatabase.getInstance().getReference(remotePath()).setValue(remote);
    }

    @Test
    public void aNewerVersionReplacesTheLocalConfigAtTheNextStart() {
        launch();
        long local = prefs().getLong("himself", 0);
        publish(local + 1);
        launch();
        // A version one above the local one replaces both the stored version and the first
        // candidate at the next start.
        assertEquals(local + 1, prefs().getLong("himself", 0));
        assertEquals(REMOTE_LINE, new Gson().fromJson(setting("fetisch"), http.class).prisoners11);
    }

    @Test
    public void anEqualVersionIsIgnored() {
        launch();
        long local = prefs().getLong("himself", 0);
        String config = setting("fetisch");
        // Publishing the same version as the local one must leave both the version and the JSON
        // byte for byte as they were.
        publish(local);
        launch();
        assertEquals(local, prefs().getLong("himself", 0));
        assertEquals(config, setting("fetisch"));
    }

    @Test
    public void offlineTheDatabaseIsNotCalled() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        // The base setup emptied the remote node, so null here means start wrote nothing while
        // offline.
        assertNull(readRemote());
    }
}
