package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does what the launcher does (mvn -B -q test -Dtest=Launch) and prints the screen that
 * comes up. Not named like a test, so that mvn -B test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ImageView preview = activity.findViewById(R.id.kalinga);
        // The preview is decoded on a background thread and set on the main looper.
        AppTestBase.waitFor(() -> preview.getDrawable() != null);
        Gallery gallery = activity.findViewById(R.id.zelda);
        System.out.println("Screen up: " + screen.getSimpleName() + " (" + activity.getTitle() + ")");
        System.out.println("Thumbnails in the gallery: " + gallery.getCount() + ", selected: " + gallery.getSelectedItemPosition());
        System.out.println("Preview holds a picture: " + (preview.getDrawable() != null));
    }
}
