/*
 * Builds a screen of eight app cards from strings in the "finitefailure" preferences. onCreate
 * loads the link prefixes and target package into fields, fills each card's texts and wires each
 * card image so a click sends its stored link suffix to racks. racks opens that link in the
 * activity of storePackage when one resolves, or else as a web link. The "lava" value is copied to
 * "omitted" on create and again on destroy, and both exits and the button close the screen.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class bouquet extends AppCompatActivity {

    /**
     * Has the public void (View) shape that an XML android:onClick handler needs, and only closes
     * the activity.
     */
    public void exits(View view) {
        finish();
    }

    /**
     * Default for every preference read here, so a missing key gives "" rather than null: an empty
     * label, or an empty link suffix.
     */
    String kool = "";

    /**
     * These fields are filled only in onCreate, and racks reads the prefixes and package from
     * them, so racks works only after onCreate has run.
     */
    SharedPreferences marc;
    String storeLinkPrefix;
    String storePackage;
    String webLinkPrefix, applet;


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rebuilt);


        Button validate = findViewById(R.id.whilst);

        validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same file name is used by every read and write in this class, and the only key
        // written here is "omitted".
        final SharedPreferences riis = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
        marc = riis;
        storeLinkPrefix = riis.getString("dead", kool);
        storePackage = marc.getString("encode", kool);
        webLinkPrefix = marc.getString("surnames", kool);
        applet = marc.getString("lava", kool);
        // apply() writes in the background and does not block onCreate.
        getSharedPreferences("finitefailure", Context.MODE_PRIVATE).edit().putString("omitted", applet).apply();

        ((TextView) findViewById(R.id.wimbledon)).setText(marc.getString("mole", kool));
        ((TextView) findViewById(R.id.shelves)).setText(marc.getString("boil", kool));
        ((TextView) findViewById(R.id.definitely)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.sticky)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card shows a title from its own key and the shared "awakening" subtitle,
                // and its image passes that card's link key to racks; the seven cards below repeat
                // this pattern.
                racks(bouquet.this, marc.getString("heidelberg", kool));
            }
        });
        ((TextView) findViewById(R.id.berger)).setText(marc.getString("dasmaya", kool));
        ((TextView) findViewById(R.id.sujay)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.reminder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second card: the link suffix is read at click time, not in onCreate, so a value
                // changed in preferences after the screen opens is still used.
                racks(bouquet.this, marc.getString("writer", kool));
            }
        });
        ((TextView) findViewById(R.id.koormadhi)).setText(marc.getString("absorb", kool));
        ((TextView) findViewById(R.id.hopes)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.nimh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("plat", kool));
            }
        });
        ((TextView) findViewById(R.id.delivered)).setText(marc.getString("reveal", kool));
        ((TextView) findViewById(R.id.stainless)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.calvin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("executive", kool));
            }
        });
        ((TextView) findViewById(R.id.cope)).setText(marc.getString("appellant", kool));
        ((TextView) findViewById(R.id.contrib)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.sights)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("dance", kool));
            }
        });
        ((TextView) findViewById(R.id.chuck)).setText(marc.getString("outfitters", kool));
        ((TextView) findViewById(R.id.battalion)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.roberto)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("canadian", kool));
            }
        });
        ((TextView) findViewById(R.id.heaters)).setText(marc.getString("consensus", kool));
        ((TextView) findViewById(R.id.what)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.vikranta)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("americans", kool));
            }
        });
        ((TextView) findViewById(R.id.omissions)).setText(marc.getString("rockies", kool));
        ((TextView) findViewById(R.id.natesh)).setText(marc.getString("awakening", kool));
        ((ImageView) findViewById(R.id.talented)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                racks(bouquet.this, marc.getString("verbatim", kool));
            }
        });
        ((RelativeLayout) findViewById(R.id.mainLL)).setBackgroundColor(Color.rgb(0, 0, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Writes the same "omitted" value again, so it is stored even if the earlier asynchronous
     * apply from onCreate was lost.
     */
    @Override
    protected void onDestroy() {

        getSharedPreferences("finitefailure", Context.MODE_PRIVATE).edit().putString("omitted", applet).apply();
        super.onDestroy();

    }

    // Opens the link in the stored target app if it is installed, otherwise with the fallback URL prefix.
    public void racks(Context context, String link) {
        // The URI is plain concatenation: for example, prefix "a/" and link "b" give "a/b", and an
        // empty prefix leaves only the link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLinkPrefix + link));
        final PackageManager packageManager = context.getPackageManager();
        // An empty list skips the loop and goes straight to the web fallback.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        boolean hamburger = false;
        for (ResolveInfo resInfo : list) {
            // The first activity whose package equals storePackage wins. If storePackage is empty, no
            // installed package matches, so the fallback always runs.
            if (resInfo.activityInfo.applicationInfo.packageName.equals(storePackage)) {

                ActivityInfo activity = resInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK lets startActivity work when the given Context is not an Activity, and
                // CLEAR_TOP closes any activities above an existing instance of the target in its
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Pinning the component sends the intent to this exact activity, so the system
                // shows no app chooser.
                intent.setComponent(name);
                context.startActivity(intent);
                hamburger = true;
                break;
            }
        }
        if (!hamburger) {
            // The fallback is a fresh intent with no component or flags, so the system picks any
            // app that can view the web URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLinkPrefix + link));
            context.startActivity(intent);
        }
    }
}
