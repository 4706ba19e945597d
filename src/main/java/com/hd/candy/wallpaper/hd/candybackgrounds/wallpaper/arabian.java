/*
 * One screen shows a gallery of candy wallpaper thumbnails above a large preview of the selected
 * picture, and lets the user set it as wallpaper, share it or save it. onCreate reads its settings
 * from the "finitefailure" preferences store and turns two string arrays of resource names into id
 * lists. It then wires the gallery and three buttons to this class. Each selection starts an
 * ImageLoaderTask that decodes the picture off the UI thread and posts it into the preview; the
 * buttons decode the selected picture again on the UI thread. Gallery cell rendering drives an ad
 * counter. Setting or saving updates preference counters and then opens affordable.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The class is its own listener for both the gallery's selection events and the clicks of the
 * three buttons, so onItemSelected and onClick hold the whole UI flow.
 */
public class arabian extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener  {

    private Gallery gallery;
    private ImageView previewView;
    /**
     * The picture the preview shows. This class owns it and recycles it only when a newer decode
     * replaces it.
     */
    private Bitmap currentBitmap;
    /**
     * Holds the decode in flight, or null once its result has been posted. onItemSelected uses it
     * to cancel a stale decode.
     */
    private ImageLoaderTask imageLoadTask;
    /**
     * Drawable ids for the gallery cells, filled from the second array passed to loadResourceIds.
     */
    private ArrayList<Integer> thumbnailIds;
    /**
     * Drawable ids of the full pictures, indexed by gallery position and used for the preview,
     * wallpaper, share and save.
     */
    private ArrayList<Integer> resourceIds;
    boolean skipLoading;
    /**
     * Counts onResume calls, so the first resume, which follows onCreate, can be told apart from
     * later returns.
     */
    long resumeCount;
    Activity activeActivity;
    /**
     * Number of ad triggers from getView. It selects the threshold of 32 for the first trigger and
     * 25 for each later one.
     */
    long adLoadCount;
    /**
     * Incremented once per getView call and reset by each ad trigger and by onResume.
     */
    int adCounter;
    /**
     * Resource type name passed to getIdentifier when names are resolved into ids.
     */
    String resourceType;
    /**
     * Quality, 0 to 100, passed to every JPEG compress in this class.
     */
    int jpegQuality;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    String neverValue;
    String firstAdKey;
    String secondAdKey;
    String thirdAdKey;
    String omittedValue;

    String appName;
    String appKey;

    String padmajValue;
    String emptyString;

    /**
     * Same object as this. Listener callbacks use it because inside them this refers to the
     * listener.
     */
    AppCompatActivity hostActivity;
    String rajitValue;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        resumeCount = 0;
        hostActivity = this;
        adLoadCount = 0;

        virgins.loadBundledSettings(this);
        virgins.initialize(this);

        virgins.start(this, false);

        // All settings and counters in this class live in this one private store.
        prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);
        editor = prefs.edit();
        emptyString = "";


        // The value read here becomes the fallback for the JPEG quality string below.
        padmajValue = prefs.getString("padmaj", "");
        thirdAdKey = prefs.getString("alumni", emptyString);
        rajitValue = prefs.getString("rocking", emptyString);

        neverValue = prefs.getString("never", emptyString);

        firstAdKey = prefs.getString("automated", emptyString);
        secondAdKey = prefs.getString("purnanada", emptyString);

        // The stored string must be an integer. Integer.parseInt rejects anything else, including
        // an empty string, with NumberFormatException.
        jpegQuality = Integer.parseInt(prefs.getString("genital", padmajValue));

        appName = prefs.getString("daiwik", emptyString);
        // Removes every space, not just outer ones, so a name such as "My App" becomes "MyApp";
        // this is the file name prefix used on save.
        appKey = appName.replace(" ", "");



        resourceType = prefs.getString("transmit", emptyString);
        omittedValue = prefs.getString("monitors", emptyString);
        adCounter = 0;

        editor = prefs.edit();

        editor.putString("omitted", omittedValue);
        // Read-modify-write counter of onCreate runs. The first run stores 0 + 1 = 1.
        editor.putLong("accolades", prefs.getLong("accolades", 0) + 1);
        editor.apply();


        // Fetching by the same name gives back the same store. apply has already updated it in
        // memory, so reads see the new values.
        prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);


        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.backwards);


        String packageName = getApplication().getPackageName();
        // 24 is only an initial capacity; the lists grow as loadResourceIds adds ids.
        thumbnailIds = new ArrayList<Integer>(24);
        Resources resources = getResources();
        resourceIds = new ArrayList<Integer>(24);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Must run before the adapter is set, because getCount reads the size of thumbnailIds.
        loadResourceIds(resources, packageName, R.array.linguistic, R.array.yogurt);

        gallery = (Gallery) findViewById(R.id.zelda);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, onItemSelected fires once the fling settles, not for every
        // item passed, so no decode starts per passing item.
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.madam).setOnClickListener(this);
        findViewById(R.id.produces).setOnClickListener(this);
        findViewById(R.id.typedef).setOnClickListener(this);

        previewView = (ImageView) findViewById(R.id.kalinga);

    }

    /**
     * Writes the bitmap as JPEG into Downloads, or into a subfolder of it. A failure is shown in a
     * toast, and the result tells the caller whether the file was written.
     */
    private boolean saveBitmapToDownloads(Bitmap bitmap, String fileName, String customDir) {
        // Get the root Downloads directory
        String downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

        // If a custom directory is specified, append it to the root Downloads path
        String targetDir;
        if (customDir != null && !customDir.equals("") && !customDir.trim().equals("")) {
            targetDir = downloadsDir + "/" + customDir;
        } else {
            // Otherwise, just use the root Downloads directory
            targetDir = downloadsDir;
        }

        File newDir = new File(targetDir);
        try {
            if (!newDir.exists()) {
                // The result of mkdirs is not checked. A directory that can't be made surfaces as
                // an exception from FileOutputStream below, which reaches the toast.
                newDir.mkdirs(); // Create the directory if it doesn't exist
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Create the file path for the image
            File f = new File(newDir, fileName);

            // Check if the file already exists and delete it if needed
            if (f.exists()) {
                // Deleting first means the new JPEG replaces any earlier file of the same name.
                f.delete();
            }

            // Open a file output stream to write the image; it is closed however the write ends
            try (FileOutputStream out = new FileOutputStream(f)) {
                // Always JPEG, whatever extension the file name carries. A failed write only makes
                // compress return false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out)) {
                    // Throwing turns a false from compress into the same toast-and-false path as
                    // any other write exception.
                    throw new IOException("Could not write " + f);
                }

                // Flush the stream
                out.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
    }


    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.madam:

                // The dialog's per-screen choices use WallpaperManager.setBitmap with target
                // flags, which needs API 24. Older devices set the raw resource stream for the
                // home screen directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    showWallpaperDialog();
                } else {

                    int resId;
                    // Relies on a selected item; the position indexes resourceIds.
                    int selPos = (int) gallery.getSelectedItemPosition();

                    try
                    {
                        resId = resourceIds.get(selPos).intValue();
                        // try-with-resources closes the raw stream whether or not setWallpaper
                        // throws.
                        try (InputStream wallpaperStream = getResources().openRawResource(resId)) {
                            setWallpaper(wallpaperStream);
                        }
                        setResult(RESULT_OK);
                    } catch (IOException e)
                    {
                        // An IOException is only logged, and the counters and screen change below
                        // still happen.
                        Log.e("talkback", e.getMessage());
                    }



                    editor = prefs.edit();

                    // Both counters go up by one per wallpaper set. "stress" receives a copy of
                    // the "spongebob" string.
                    editor.putLong("aerial", prefs.getLong("aerial", 0) + 1);
                    editor.putLong("flee", prefs.getLong("flee", 0) + 1);
                    editor.putString("stress", prefs.getString("spongebob", emptyString));

                    editor.apply();



                    prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                    Intent returnIntent = new Intent(this,affordable.class);
                    this.startActivity(returnIntent);

                }

                break;
            case R.id.produces:
                int selectedItemPosition = gallery.getSelectedItemPosition();

                int resId = resourceIds.get(selectedItemPosition).intValue();

                Resources res = hostActivity.getResources();

                // Decoded before the permission prompt and captured as final, so the listener
                // shares the picture that was selected at click time.
                final Bitmap sharedPicture = decodeRawResource(res, resId);


                Dexter.withContext(arabian.this).
                        withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).
                        withListener(new MultiplePermissionsListener()
                        {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report)
                            {
                                if(report.areAllPermissionsGranted())
                                {
                                    // Sharing happens only if every requested permission is
                                    // granted. On any denial the callback does nothing.
                                    shareBitmap(sharedPicture);

                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken)
                            {
                                // Continues straight to the system prompt without showing the user
                                // any rationale of its own.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();


                break;

            case R.id.typedef:


                int selPos = (int) gallery.getSelectedItemPosition();

                // The file name is appKey + "steals" + the thumbnail name + "veterinary". For
                // example, "MyApp" + "_" + "pic1" + ".jpg" gives "MyApp_pic1.jpg".
                String prefix = prefs.getString("veterinary", emptyString);
                String prefix3 = prefs.getString("steals", emptyString);

                int resIds = resourceIds.get(selPos).intValue();

                Resources re = hostActivity.getResources();

                // Decoded on the UI thread before the permission check, so the saved bitmap is the
                // one selected at click time.
                final Bitmap savedPicture = decodeRawResource(re, resIds);

                Resources res2 = getResources();

                String[] thumbNames = res2.getStringArray(R.array.linguistic);

                final String org = appKey + prefix3 + thumbNames[selPos] + prefix;

                Dexter.withContext(hostActivity).
                        withPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        ).
                        withListener(new MultiplePermissionsListener()
                        {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report)
                            {
                                if(report.areAllPermissionsGranted())
                                {
                                    // "" saves into the root Downloads folder. Nothing is recorded
                                    // and no screen opens when the write failed.
                                    if (!saveBitmapToDownloads(savedPicture, org, "")) {
                                        // Returning here skips the preference write and the
                                        // navigation.
                                        return;
                                    }

                                    SharedPreferences valuesSharedPrefs = hostActivity.getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                                    SharedPreferences.Editor valuesEditor = valuesSharedPrefs.edit();


                                    // Reads through prefs while writing through valuesEditor. Both
                                    // point at the same "finitefailure" store.
                                    String strProtection = prefs.getString("claiming", emptyString);

                                    // Stores the "claiming" string followed by the saved file
                                    // name.
                                    valuesEditor.putString("stress", strProtection + org);

                                    valuesEditor.apply();

                                    Intent returnIntent;
                                    returnIntent = new Intent(hostActivity,affordable.class);
                                    hostActivity.startActivity(returnIntent);
                                }
                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken)
                            {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();

                break;
        }

    }

    /**
     * Decodes a picture at its stored size, unscaled, and closes the resource stream afterwards.
     */
    private static Bitmap decodeRawResource(Resources res, int resId) {
        // openRawResource returns the stored bytes without density scaling, which is why the
        // picture keeps its stored size.
        InputStream in = res.openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                // A failure to close is only logged; the decoded bitmap is still returned.
                in.close();
            } catch (IOException e) {
                Log.e("talkback", e.getMessage());
            }
        }
    }

    private void loadResourceIds(Resources resources, String packageName, int thumbnailsId, int wallpapersId) {
        String[] res = resources.getStringArray(thumbnailsId);

        for (String str: res) {
            // getIdentifier returns 0 when no resource has that name and type, and such names are
            // skipped. Whenever a name is missing, list indices stop matching array indices.
            int resId = resources.getIdentifier(str, resourceType, packageName);
            if (resId != 0) {
                resourceIds.add(Integer.valueOf(resId));
            }
        }

        res = resources.getStringArray(wallpapersId);

        for (String str: res) {
            int resId = resources.getIdentifier(str, resourceType, packageName);
            if (resId != 0) {
                thumbnailIds.add(Integer.valueOf(resId));
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // Cancels any unfinished decode, so only the latest selection can reach the preview.
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.cancelDecode();
        }

        // While skipLoading is true, a selection still cancels the running decode but starts no
        // new one.
        if (!skipLoading)
        {
            imageLoadTask = (ImageLoaderTask) new ImageLoaderTask(this).execute(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Decodes one full picture in the background and hands it to the preview on the UI thread.
     */
    class ImageLoaderTask extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * One Options object per task. requestCancelDecode on it can abort a decode already
         * running in BitmapFactory.
         */
        BitmapFactory.Options decodeOptions;
        arabian activity;

        ImageLoaderTask(arabian wallpaperActivity) {
            super();
            activity = wallpaperActivity;
            decodeOptions = new BitmapFactory.Options();
            decodeOptions.inDither = false;
            // Full 32-bit colour with no dithering at decode time; dithering is turned on later on
            // the drawable.
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... args)
        {
            // Skips the decode entirely if the task was cancelled before it started.
            if (isCancelled())
                return null;
            try {
                Resources res = activity.getResources();
                // The gallery position passed to execute indexes resourceIds.
                int resId = activity.resourceIds.get(((Integer) args[0]).intValue()).intValue();
                Bitmap b = BitmapFactory.decodeResource(res, resId, decodeOptions);
                return b;

            } catch (OutOfMemoryError e) {
                // Running out of memory returns null, which leaves the current preview unchanged.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) {
                return;
            }
            // mCancel catches decodes stopped through requestCancelDecode. Such results are
            // recycled because they will never be shown.
            if (isCancelled() || decodeOptions.mCancel) {
                b.recycle();
                return;
            }
            // The old bitmap is recycled just before the view switches to the new one. Both steps
            // run on the UI thread, so no draw falls between them.
            if (activity.currentBitmap != null) {
                activity.currentBitmap.recycle();
            }
            ImageView view = activity.previewView;
            view.setImageBitmap(b);
            activity.currentBitmap = b;
            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);
            view.postInvalidate();
            // Clearing the field lets the next onItemSelected skip the cancel step.
            activity.imageLoadTask = null;
        }
    }

    private class ImageAdapter extends BaseAdapter {
        arabian activity;
        private LayoutInflater inflater;

        ImageAdapter(arabian context) {
            super();
            activity = context;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            // The gallery's item count comes from thumbnailIds, while the buttons and the preview
            // index resourceIds by the same position.
            return activity.thumbnailIds.size();
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // adCounter belongs to the enclosing activity, and activity is that same object, so
            // both names refer to one counter.
            adCounter += 1;

            // Before any ad, the trigger is the 33rd call (counter 33 > 32). After that, each 26th
            // call (counter 26 > 25) triggers again.
            if((adLoadCount == 0 && activity.adCounter > 32) || (adLoadCount != 0 && activity.adCounter> 25))
            {
                SharedPreferences valuesSharedPrefs = arabian.this.getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                Gson gsonObj = new Gson();
                String jsonSharedValues = valuesSharedPrefs.getString("fetisch", "");
                http classValues;
                // The JSON stored under "fetisch" is parsed into an http object. Its prisoners11
                // to prisoners13 values pair with the three ad keys.
                classValues = gsonObj.fromJson(jsonSharedValues, http.class);

                virgins.showAd(hostActivity, firstAdKey, classValues.prisoners11, secondAdKey, classValues.prisoners12, thirdAdKey, classValues.prisoners13);

                activity.adCounter = 0;
                adLoadCount += 1;

            }

            ImageView imgView;
            int resId = activity.thumbnailIds.get(position).intValue();
            // Reuses a recycled cell when the gallery offers one and inflates a new one only
            // otherwise.
            if (convertView == null) {
                imgView = (ImageView) inflater.inflate(R.layout.hostels, parent, false);
            } else {
                imgView = (ImageView) convertView;
            }
            imgView.setImageResource(resId);
            Drawable d = imgView.getDrawable();
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("pavitra", String.format("downloaded", resId, position));
            }
            return imgView;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the count, so the threshold in getView is counted afresh after each return to
        // this screen.
        adCounter = 0;

        resumeCount += 1;

        // The first resume follows onCreate, so virgins.loadAd only runs on later returns to the
        // activity.
        if(resumeCount > 1) {

            SharedPreferences valuesSharedPrefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

            valuesSharedPrefs.getString("omitted", "");

            Gson gsonObj = new Gson();
            String jsonSharedValues = valuesSharedPrefs.getString("fetisch", "");
            http classValues = gsonObj.fromJson(jsonSharedValues, http.class);

            virgins.loadAd(hostActivity, firstAdKey, classValues.prisoners11, secondAdKey, classValues.prisoners12, thirdAdKey, classValues.prisoners13, false);

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending decode so it can't post a bitmap into a destroyed activity.
        if (imageLoadTask != null && imageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            imageLoadTask.cancel(true);
            imageLoadTask = null;
        }
    }



    private void shareBitmap (Bitmap bitmap) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The MIME type matches the JPEG written below, so receiving apps read the stream as a
        // JPEG.
        i.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Every share adds another MediaStore row titled "title". If insert returns null or the
        // write fails, the failure is shown in a toast and the chooser doesn't open.
        Uri uri =  getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The stream is closed before the chooser starts, so the receiving app gets the whole
        // file.
        try (OutputStream outstream = getContentResolver().openOutputStream(uri)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outstream)) {
                throw new IOException("Could not write " + uri);
            }
        } catch (Exception e) {
            System.err.println(e.toString());
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The content URI from MediaStore is what the receiving app reads.
        i.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(i, "Share Image"));
    }

    private void showWallpaperDialog() {
        Dialog dialog = new Dialog(arabian.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can be closed with Back, a touch outside, or the close icon, and in each case
        // no wallpaper is set.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.careful);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Button setForHomeAndLockScreen = (Button) dialog.findViewById(R.id.home_and_lock_screen);
        Button setForHomeScreen = (Button) dialog.findViewById(R.id.home_screen);
        Button setForLockScreen = (Button) dialog.findViewById(R.id.lock_screen);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);

        // Each screen button sets the wallpaper first and then dismisses the dialog.
        setForLockScreen.setOnClickListener(v -> {
            setWallpaperTarget("lock");
            dialog.dismiss();
        });

        close.setOnClickListener(v -> dialog.dismiss());

        setForHomeAndLockScreen.setOnClickListener(v -> {
            setWallpaperTarget("home_and_lock");
            dialog.dismiss();
        });

        setForHomeScreen.setOnClickListener(v -> {
            setWallpaperTarget("home");
            dialog.dismiss();
        });
    }

    private void setWallpaperTarget(String target) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        int selPos = (int) gallery.getSelectedItemPosition();
        // Decodes the selected picture again at its stored size, on the UI thread.
        Bitmap bitmap = decodeRawResource(getResources(), resourceIds.get(selPos).intValue());

        try {
            // The dialog's buttons pass only "lock", "home_and_lock" and "home". Any other string
            // would set nothing and open nothing.
            switch (target) {
                case "home_and_lock":
                    // Set on both Home and Lock screen
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);

                    // The counters and the navigation run only after setBitmap succeeded. An
                    // IOException jumps to the toast and skips them.
                    editor = prefs.edit();

                    editor.putLong("aerial", prefs.getLong("aerial", 0) + 1);
                    editor.putLong("flee", prefs.getLong("flee", 0) + 1);
                    editor.putString("stress", prefs.getString("spongebob", emptyString));

                    editor.apply();

                    prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                    Intent returnIntent = new Intent(this, affordable.class);
                    this.startActivity(returnIntent);


                    break;
                case "home":
                    // Set only on Home screen
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);


                    editor = prefs.edit();

                    // Same three writes as the other cases, in a different order; apply commits
                    // them together, so the order has no effect.
                    editor.putLong("flee", prefs.getLong("flee", 0) + 1);
                    editor.putString("stress", prefs.getString("spongebob", emptyString));
                    editor.putLong("aerial", prefs.getLong("aerial", 0) + 1);

                    editor.apply();

                    prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                    returnIntent = new Intent(this, affordable.class);
                    this.startActivity(returnIntent);

                    break;
                case "lock":
                    // Set only on Lock screen
                    wallpaperManager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);


                    editor = prefs.edit();

                    editor.putLong("aerial", prefs.getLong("aerial", 0) + 1);
                    editor.putLong("flee", prefs.getLong("flee", 0) + 1);
                    editor.putString("stress", prefs.getString("spongebob", emptyString));

                    editor.apply();

                    prefs = getSharedPreferences("finitefailure", Context.MODE_PRIVATE);

                    returnIntent = new Intent(this, affordable.class);
                    this.startActivity(returnIntent);

                    break;
            }
        } catch (IOException e) {
            // Any IOException from setBitmap is shown as a toast, and the user stays on this
            // screen.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
