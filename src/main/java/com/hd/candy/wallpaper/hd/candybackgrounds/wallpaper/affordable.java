/*
 * Shows one screen whose next button leads to one of three flows: opening a URL, starting the
 * bouquet activity, or asking for a Play in-app review. onCreate picks the flow from a launch
 * counter and a rating counter. All texts, keys and URLs come from the "finitefailure" preferences
 * file. The "omitted" preference is a marker shared by onCreate, onDestroy, the next button and
 * onResume, and onResume uses it to decide whether to finish or call virgins.loadAd again. The
 * review flow falls back to rigid, which opens a store link through a chosen package if one
 * resolves, and a fallback URL otherwise.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public class affordable extends AppCompatActivity {

    /**
     * Set to this instance in onCreate, so listeners and lambdas use it as their context.
     */
    Activity activity;
    SharedPreferences prefs;
    /**
     * These are read in onCreate; appletUrl, styleUrl and fallbackUrl are the values onResume
     * compares with the "omitted" marker.
     */
    String
            omittedUrl,
            directorsKey,
            sachinKey,
            grayKey,
            resultKey,
            appletUrl,
            fallbackUrl,
            styleUrl;

    /**
     * After onCreate exactly one of the three flow flags is true, because each branch sets one and
     * the ads check clears the other two; backConfirmed turns true only after the review step.
     */
    boolean
            openBouquetFlow,
            showReviewFlow,
            backConfirmed = false,
            openUrlFlow;

    /**
     * Reset in onCreate and counted in onResume, so the first resume after creation is told apart
     * from a return.
     */
    long resumeCount = 0;

    /**
     * launchCount is stored under "set_or_save_count" and rises once per onCreate; rateCount is
     * stored under "adripathi" and rises when the review step is taken.
     */
    long
            launchCount,
            rateCount;

    /**
     * Builds a view intent from the "dead" prefix plus packageName and looks for a handler from
     * the package stored under "encode"; if one exists, it starts that exact component, otherwise
     * it opens "surnames" plus packageName with a plain view intent.
     */
    public void rigid(Context context,String packageName) {

        SharedPreferences sharedPflow = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

        String url = sharedPflow.getString("dead","");
        String packageNameAdarsh  = sharedPflow.getString("encode","");
        // This local shadows the field of the same name and reads "surnames", not "vacations".
        String fallbackUrl = sharedPflow.getString("surnames","");
        boolean appInstalledOrNot = false;
        Intent likeIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url + packageName));

        // An empty result list leaves appInstalledOrNot false, so the fallback link is used.
        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(likeIntent, 0);
        for (ResolveInfo otherApp: otherApps )
        {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(packageNameAdarsh))
            {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );
                // NEW_TASK starts the target in its own task and CLEAR_TOP removes activities
                // above an existing instance of it there.
                likeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                likeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                likeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                likeIntent.setComponent(componentName);
                context.startActivity(likeIntent);
                appInstalledOrNot = true;
                break;
            }
        }

        if (!appInstalledOrNot) {
            context.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(fallbackUrl + packageName)));
        }
    }

    private void requestInAppReview(String packageName) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // A failed request reaches both this listener and the failure listener below; only the
        // failure listener opens the store page, so it opens once.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                // The result of launchReviewFlow is not inspected, and the empty listener below
                // does nothing with it.
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {

                });
            }
        });
        request.addOnFailureListener(e -> {
            Toast.makeText(activity, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT).show();
            rigid(activity,packageName);
        });
    }

    /**
     * A digits-only argument gets the "focuses" prefix and any other gets "aberdeen"; for example
     * "12345" uses focuses, and "abc.def" uses aberdeen.
     */
    private void openUrl(String s) {
        SharedPreferences sharedPrefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
        String url;
        if (TextUtils.isDigitsOnly(s))
        { url = sharedPrefs.getString("focuses","") + s; } else
        {  url = sharedPrefs.getString("aberdeen","") + s; }
        startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onDestroy() {
        // Writes omittedUrl back to the marker, so the value the next button stored does not
        // outlive this instance.
        getSharedPreferences("finitefailure",Context.MODE_PRIVATE).edit().putString("omitted", omittedUrl).apply();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;
        activity = this;
        prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
        // Read from "rocking" but written to "omitted" below and in onDestroy.
        omittedUrl = prefs.getString("rocking","");
        resultKey = prefs.getString("routinely","");
        appletUrl = prefs.getString("lava","");
        rateCount  = prefs.getLong("adripathi", 0);
        directorsKey = prefs.getString("iri","");
        sachinKey = prefs.getString("prolonged","");
        styleUrl = prefs.getString("never","");
        launchCount  = prefs.getLong("set_or_save_count", 0);
        grayKey = prefs.getString("observed","");
        fallbackUrl = prefs.getString("vacations","");
        // The count is raised and saved before the flow is chosen, so the first launch uses 1.
        launchCount=launchCount+1;
        prefs.edit().putLong("set_or_save_count", launchCount).apply();
        getSharedPreferences("finitefailure",Context.MODE_PRIVATE).edit().putString("omitted", omittedUrl).apply();
        setContentView(R.layout.cyprus);
        Button backBtn = findViewById(R.id.roads);
        Button nextBtn = findViewById(R.id.carrot);
        RatingBar ratingBar = findViewById(R.id.affairs);
        ratingBar.setVisibility(View.GONE);
        TextView about = findViewById(R.id.strikes);
        about.setText(prefs.getString("costing",""));
        TextView tnc = findViewById(R.id.fans);
        tnc.setText(prefs.getString("stress",""));

        openUrlFlow = false;
        showReviewFlow = false;
        openBouquetFlow = false;
        // When todayShowCount gives 0 and no rating was recorded, the three flows rotate by launch
        // count. Launch 1 gives review, 2 gives URL, 3 gives bouquet and 4 gives review again.
        // Otherwise odd counts open the URL and even counts open bouquet, so launch 4 gives
        // bouquet.
        if ((virgins.todayShowCount(this, resultKey) == 0 && rateCount == 0))
        {
            if (launchCount % 3 == 1) { showReviewFlow = true; }
            if (launchCount % 3 == 2) { openUrlFlow = true; }
            if (launchCount % 3 == 0) { openBouquetFlow = true; }
        } else if (launchCount % 2 == 1)
        { openUrlFlow = true; } else { openBouquetFlow = true; }
        // When virgins.adsEnabled is false and no rating has been recorded, the review flow is
        // forced whatever the count, and back is hidden, leaving only next and exit.
        if (!virgins.adsEnabled && rateCount == 0)
        {
            showReviewFlow = true;
            openBouquetFlow = false;
            openUrlFlow = false;
            backBtn.setVisibility(View.GONE);
        }

        if (showReviewFlow)
        {
            ratingBar.setVisibility(View.VISIBLE);
            // For example, launch 4 in the rotation lands on review and has back hidden, while
            // launches 1 to 3 keep it.
            if (launchCount > 3) { backBtn.setVisibility(View.GONE); }
        }

        // can add as many flows as you want here and similar as above , make sure to increate number 3 in "(launchCount % 3) with number of flows you added"

        TextView nextText = findViewById(R.id.diff);
        // Only one flag is true, so only one of these texts ends up on the label.
        if (openUrlFlow) { nextText.setText(prefs.getString("marketers","")); }
        if (openBouquetFlow) { nextText.setText(prefs.getString("definately","")); }
        if (showReviewFlow) { nextText.setText(prefs.getString("coconut","")); }

        // The JSON under "fetisch" is parsed into http, and its three fields are passed to loadAd,
        // each paired with a stored key.
        http fc = new Gson().fromJson(prefs.getString("fetisch",""), http.class);

        virgins.loadAd(activity, grayKey, fc.prisoners21, directorsKey, fc.prisoners22, sachinKey, fc.prisoners23,false);
        // Exit always finishes, with no ad call.
        Button exit = findViewById(R.id.dragged);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        backBtn.setText(prefs.getString("caller",""));
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backConfirmed) {
                    activity.finish();
                }
                else {
                    SharedPreferences sharedPrefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
                    // The config is parsed again from preferences on each click instead of reusing
                    // the one from onCreate.
                    http fc = new Gson().fromJson(sharedPrefs.getString("fetisch",""), http.class);
                    // The screen stays open only when showAd returns true.
                    if (!virgins.showAd(activity, grayKey, fc.prisoners21, directorsKey, fc.prisoners22, sachinKey, fc.prisoners23)) {
                        activity.finish();
                    }
                }
            }
        });

        nextBtn.setText(prefs.getString("utilizes",""));
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openUrlFlow) {
                    // Storing fallbackUrl as the marker before leaving makes onResume finish this
                    // screen on return.
                    getSharedPreferences("finitefailure",Context.MODE_PRIVATE).edit().putString("omitted", fallbackUrl).apply();
                    String mr = prefs.getString("referee","");
                    openUrl(mr);
                }
                // This path leaves the marker unchanged, so on return onResume compares the value
                // onCreate stored.
                if (openBouquetFlow) {
                    Intent intent = new Intent(activity, bouquet.class);
                    activity.startActivity(intent);
                }
                if (showReviewFlow) {
                    getSharedPreferences("finitefailure",Context.MODE_PRIVATE).edit().putString("omitted", fallbackUrl).apply();
                    // Only the stored count is raised; the rateCount field keeps its old value
                    // until the next onCreate, and from then on the rotation and the forced-review
                    // branch no longer apply.
                    getSharedPreferences("finitefailure",Context.MODE_PRIVATE).edit().putLong("adripathi", rateCount + 1).apply();
                    String packageName = getPackageName();
                    // LOLLIPOP is API 21; older devices go straight to the store link through
                    // rigid.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                        requestInAppReview(packageName); }
                    else {
                        rigid(activity,packageName);
                    }
                    // After the review step, next and the rating bar are hidden and back is shown
                    // with fixed text.
                    backBtn.setVisibility(View.VISIBLE);
                    backBtn.setText("BACK");
                    backBtn.setBackgroundResource(R.drawable.volunteer);
                    ratingBar.setVisibility(View.GONE);
                    nextText.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.GONE);
                    // After the review step, the back button finishes instead of calling
                    // showAd.
                    backConfirmed = true;
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        // The first onResume follows onCreate, so only a return from another screen gets here.
        // onCreate stores "omitted" as omittedUrl, and the next button stores fallbackUrl before
        // leaving. A stored value equal to appletUrl, styleUrl or fallbackUrl finishes this
        // screen. Any other value keeps it open and calls virgins.loadAd again.
        if (resumeCount > 1) {

            boolean shouldClose = false;
            SharedPreferences sharedPrefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
            // This holds fallbackUrl after the URL or review step, and otherwise the value
            // onCreate stored.
            String redirectedUrl = sharedPrefs.getString("omitted","");
            if (!(
                    redirectedUrl.equals(appletUrl)
                            || redirectedUrl.equals(styleUrl)
                            || redirectedUrl.equals(fallbackUrl)
            ))
            { shouldClose = true; }

            if  (shouldClose) {
                http fc = new Gson().fromJson(sharedPrefs.getString("fetisch",""), http.class);
                virgins.loadAd(activity, grayKey, fc.prisoners21, directorsKey, fc.prisoners22, sachinKey, fc.prisoners23,false);
            }

            if (!shouldClose)
            { finish(); }
        }
    }
}
