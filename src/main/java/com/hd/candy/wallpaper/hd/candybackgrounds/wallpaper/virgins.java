/*
 * Manages interstitial ads from Google Mobile Ads, Audience Network and Unity Ads for an Android
 * app, keeping settings and counters in the SharedPreferences file "finitefailure". start
 * initializes the SDKs and per-session random values, makes sure a JSON config is stored, applies
 * it, and, when online, compares a version in the Firebase Realtime Database to upload or download
 * the config. applyConfig rolls whether ads are on for this session and passes three slot/line
 * pairs to loadAd, which walks them as a waterfall against daily show and click caps and loads the
 * first eligible one through loadCandidate. showAd runs the same waterfall and either shows
 * through showLoadedAd when the loaded ad matches, or starts a load that shows on arrival. All
 * state is static and shared with the SDK callbacks; cooperate marks a load in progress and
 * affiliates a show in progress.
 */
package com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class virgins {
    /**
     * dhcp is the candidate picked by the last loadAd or showAd waterfall. kayaking holds loadAd's
     * pick only, and is null after a loadAd call in which none of the three qualified.
     */
    private static beverage dhcp, kayaking;
    private static String kool;
    /**
     * When set, caught errors and network messages are shown as toasts. initialize clears it, and
     * applyConfig sets it only when the config's headsets value equals the stored "researcher"
     * string.
     */
    private static boolean stays;
    /**
     * Re-rolled by every applyConfig call; loadAd and showAd do nothing while it is false.
     * initialize sets it true before any config has been read.
     */
    public static boolean adsEnabled;
    /**
     * Version read from the database's "startup" child in start; a value above cindy triggers a
     * download.
     */
    private static Long dissent;
    /**
     * absolute is the activity given to start and is used by the database callbacks. urban is the
     * one given to loadCandidate and is passed to the ad SDKs. putin is the latest activity seen
     * by isAdReady, showAd or loadCandidate, and the SDK callbacks use it. childrens is set by
     * showAd just before a show.
     */
    private static Activity absolute,urban,putin,childrens;
    /**
     * brijesh, cheating and slipknot are network ids read from preferences in initialize. A
     * candidate's network is matched against them to take the Google, Unity or Audience Network
     * path, in that order.
     */
    private static String brijesh;
    private static String cheating;
    private static String slipknot;
    private static SharedPreferences thieves;
    private static String loading;
    /**
     * defective and sausage receive the two halves of a Unity unit id in loadCandidate: sausage
     * goes to UnityAds.initialize, and defective to UnityAds.load and UnityAds.show.
     */
    private static String defective = "";
    private static String sausage = "";
    private static String surrounds;
    /**
     * officers and rupert are the network and unit id of the candidate last passed to
     * loadCandidate, or null after loadAd finds no candidate.
     */
    private static String officers;
    private static String rupert;
    /**
     * Slot of the last loadCandidate call. Load callbacks pass it to skipRequest, and every
     * show-count key, including the ones written by showLoadedAd, is built from it.
     */
    private static String voltage;
    /**
     * The click callbacks of all three networks add each click to this slot's daily count.
     */
    private static String watchers;
    private static String dice;
    private static String shutdown;
    /**
     * inesh and bhaumik hold the slot chosen by loadAd and by showAd, or a single space when
     * nothing qualified. barbie, miracle, debut and betsy, together with dice and shutdown, keep
     * loadAd's arguments so the load-failure callbacks can run loadAd again with the same list.
     */
    private static String inesh, barbie, miracle, betsy, debut, bhaumik;
    private static String optimistic;
    /**
     * Loaded Google interstitial. It is set in onAdLoaded, and set to null once shown, on load
     * failure, or when a new load starts.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd patio;
    /**
     * Audience Network interstitial created by loadCandidate. isAdReady asks it whether it is
     * loaded, and its callbacks drop it after an error, a click or a dismissal.
     */
    private static com.facebook.ads.InterstitialAd chipset;
    private static AdRequest toilette;
    private static int xiii;
    private static long collage;
    /**
     * True while a load is running, and loadCandidate returns at once while it is set. It is
     * cleared by the load-success and load-failure callbacks, by Google's dismissed and
     * failed-to-show callbacks, and by a failed Unity initialization.
     */
    private static boolean cooperate;
    /**
     * True while a show is in progress; showLoadedAd refuses to start another show until an SDK
     * callback clears it.
     */
    private static boolean affiliates;
    /**
     * migrating and lingerie are the loaded flags for Google and Unity that isAdReady reads;
     * loadCandidate clears both before each load.
     */
    private static boolean migrating;
    private static boolean lingerie;
    /**
     * achal is the showOnLoad value of the last loadCandidate call. The load callbacks read it to
     * decide whether to show at once and whether a failure rerun of loadAd should show on load.
     */
    private static boolean achal,recovered;
    private static boolean levels;
    /**
     * Version parsed from "genital" in initialize. The same number is the upper bound for the
     * per-slot random laps values and the version written with default and uploaded configs.
     */
    private static long sunny;
    /**
     * Local config version: the stored "himself" value when a config JSON exists, otherwise sunny
     * after writeDefaultConfig has run.
     */
    private static Long cindy;
    private static IUnityAdsShowListener sahib;
    /**
     * regulators is the application context taken in loadCandidate and securing the one taken in
     * showAd; both serve only as the context for toasts.
     */
    private static Context regulators,securing;
    /**
     * Candidate currently being loaded. The load callbacks read its skippedRequests,
     * requestInterval, lapsLimit and network.
     */
    private static beverage eager;
    private static int pitched;
    /**
     * Database instance assigned in start, before the listener that may call uploadConfig or
     * downloadConfig is added.
     */
    private static FirebaseDatabase backstreet;

    /**
     * Returns true only when the requested network and unit match the pair last loaded by loadCandidate,
     * and that network's ad reports ready. The Google and Unity checks use the flags set by their
     * load callbacks. The Audience Network check asks the ad object itself.
     */
    private static boolean isAdReady(Activity activity, String network,String unit) {
        // Stored even when the method then returns false, so later SDK callbacks run with this
        // activity.
        putin = activity;
        if(officers==null){return false;}
        if(!officers.equals(network)){return false;}
        // rupert is not null here, because loadCandidate and loadAd set and clear it together with
        // officers, which was checked just above.
        if(!rupert.equals(unit)){return false;}
        if(urban==null){return false;}
        if(activity==null){return false;}
        try {
            if(xiii==0){return false;}
            boolean bagul = true;
            // The network is compared with the three ids read in initialize; an id matching none
            // of them gives false.
            if (network.equals(brijesh)) {
                // patio becomes null once the ad is shown, so a shown Google ad is not reported
                // ready again even though migrating stays true.
                if(patio==null){return false;}
                bagul = migrating;
            }
            else if (network.equals(slipknot)) {
                if(chipset==null){return false;}
                bagul = chipset.isAdLoaded();
            }
            else if (network.equals(cheating)) {
                if(sahib==null){return false;}
                bagul = lingerie;
            }
            else{
                bagul = false;
            }
            return bagul;
        }
        catch (Exception ekledi) {
            // Errors are logged with optimistic appended and shown as a toast only when stays is
            // set; the method then returns false.
            Log.e("loving", ekledi.getMessage() + optimistic);
            if (stays) {
                Toast.makeText(securing, ekledi.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
        return false;
    }

    /**
     * Reads today's show count for the slot from the key "downing", followed by today's date as
     * eight digits and then the slot name. showLoadedAd and the Unity load callback raise this
     * count, and some load failures set it to 9999. A missing key reads as 0.
     */
    public static long todayShowCount(Activity activity, String slot) {
        SharedPreferences thieves = activity.getSharedPreferences(
                "finitefailure", 0);
        String jadishah = "";
        // java.sql.Date.toString gives the local date as yyyy-mm-dd; removing the dashes leaves
        // eight digits, so every slot starts again from 0 on each new day.
        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
        jadishah = fikra.toString();
        if (jadishah == null) {
            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            jadishah = durgati.format(new java.util.Date());
        }
        String ekvmj = "downing" + jadishah.replace("-", "") + slot;
        SharedPreferences prefs = activity.getSharedPreferences("finitefailure",
                0);
        return Long.valueOf(prefs.getLong(ekvmj, 0));
    }
    /**
     * Today's click count for the slot, keyed like todayShowCount but with the "situated" prefix.
     */
    private static long todayClickCount(Activity activity, String slot) {
        SharedPreferences thieves = activity.getSharedPreferences(
                "finitefailure", 0);
        String jadishah = "";
        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
        jadishah = fikra.toString();
        if (jadishah == null) {
            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            jadishah = durgati.format(new java.util.Date());
        }
        // The three click callbacks write this same key form, so this reads what they have stored
        // for today.
        String ekvmj = "situated" + jadishah.replace("-", "") + slot;
        SharedPreferences prefs = activity.getSharedPreferences("finitefailure",
                0);
        return Long.valueOf(prefs.getLong(ekvmj, 0));
    }
    /**
     * Starts the Google and Audience Network SDKs, then resets the session state and draws new
     * laps values for eighteen slots. The network ids and the version that the other methods
     * compare against are read here, and start calls this method first.
     */
    public static void initialize(Activity activity) {
        // The completion listener is empty, so nothing here waits for the Google SDK to finish
        // starting.
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(activity);
        SharedPreferences friday = activity.getSharedPreferences("finitefailure",
                0);
        kool = "";
        loading = "-";
        surrounds = friday.getString("padmaj", kool);
        // "genital" must hold a positive integer. parseInt throws on anything else, and nextInt
        // below throws when the number is 0 or less. When the key is missing, the "padmaj" value
        // is parsed in its place.
        int uanouy = Integer.parseInt(friday.getString("genital", surrounds));
        sunny = Long.parseLong(friday.getString("genital", surrounds));
        // These eighteen preference values are slot names, and each gets its own laps key below.
        // Two slots with the same name share one key, and the later draw wins.
        String ventas30 = friday.getString("rehmat", kool);
        String iri2 = friday.getString("flush", kool);
        String ventas32 = friday.getString("lokranjan", kool);
        String proposed = friday.getString("purnanada", kool);
        String hostage = friday.getString("ceramic", kool);
        String absorption = friday.getString("observed", kool);
        String pendency = friday.getString("optional", kool);
        String consequent = friday.getString("economies", kool);
        String velvet = friday.getString("alumni", kool);
        String experiments = friday.getString("prolonged", kool);
        String meghdoot = friday.getString("minimizing", kool);
        String gads11 = friday.getString("waist", kool);
        String fleets = friday.getString("tasmania", kool);
        String clive = friday.getString("veera", kool);
        String architect = friday.getString("iri", kool);
        String breeches = friday.getString("dispersed", kool);
        String prachalit = friday.getString("automated", kool);
        String dengues = friday.getString("wilkes", kool);

        affiliates = false;
        stays = false;
        cooperate = false;
        adsEnabled = true;
        SharedPreferences.Editor scandal = friday.edit();
        // flee, cultured and checking are zeroed on every initialize call.
        scandal.putLong("flee", 0);
        scandal.putLong("cultured", 0);
        scandal.putLong("checking", 0);
        Random nirvat = new Random();
        // Each slot draws a laps value from 1 to uanouy inclusive. Example: with "genital" set to
        // 5 and a lapsLimit of 3, skipRequest lets a slot show ads this session only when its draw
        // was 1 or 2, which happens in about two sessions out of five.
        int adudd = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + velvet, adudd);
        nirvat = new Random();
        int rembrandt = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + hostage, rembrandt);
        nirvat = new Random();
        int imaging = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + pendency, imaging);
        nirvat = new Random();
        int renaissance = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + absorption, renaissance);
        nirvat = new Random();
        int institutes = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + fleets, institutes);
        nirvat = new Random();
        int bridges = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + ventas32, bridges);
        nirvat = new Random();
        int pratyahar = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + breeches, pratyahar);
        nirvat = new Random();
        int yudi = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + architect, yudi);
        nirvat = new Random();
        int thakkar = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + proposed, thakkar);
        nirvat = new Random();
        int homage = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + clive, homage);
        nirvat = new Random();
        int gust = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + consequent, gust);
        nirvat = new Random();
        int doused = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + dengues, doused);
        nirvat = new Random();
        int elders = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + prachalit, elders);
        nirvat = new Random();
        int alphabetical = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + meghdoot, alphabetical);
        nirvat = new Random();
        int materials = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + iri2, materials);
        nirvat = new Random();
        int disrupting = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + ventas30, disrupting);
        nirvat = new Random();
        int opitz = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + gads11, opitz);
        nirvat = new Random();
        int thames = nirvat.nextInt(uanouy) + 1;
        scandal.putLong("laps" + experiments, thames);
        // All the resets and draws go into a single apply, and only then are the version and the
        // network ids read.
        scandal.apply();
        // Resets the load counter, so isAdReady reports nothing ready until loadCandidate runs again.
        xiii = 0;
        // optimistic is appended to the error messages logged by isAdReady, loadCandidate and
        // showAd.
        optimistic = friday.getString("dhanraj", kool);
        surrounds = friday.getString("padmaj", kool);
        brijesh = friday.getString("vaachaspati", kool);
        slipknot = friday.getString("succeed", kool);
        cheating = friday.getString("patents", kool);
        // Like "genital", "amalesh" must hold an integer, with "padmaj" as the fallback, or
        // parseInt throws NumberFormatException.
        pitched = Integer.parseInt(friday.getString("amalesh", surrounds));
        cindy = (long) 0;
        // The stored version "himself" is used only when a config JSON "fetisch" exists. Otherwise
        // writeDefaultConfig writes a default config whose version is sunny.
        if (!friday.getString("fetisch", kool).equals(kool)) {
            cindy = friday.getLong("himself", 0);
        }
        if (cindy == 0) {
            writeDefaultConfig(activity);
            cindy = sunny;
        }
    }
    /**
     * Entry point: initializes, makes sure a config is stored, applies it, and then, when online,
     * checks the remote version. The local config is applied first, so ads can load before the
     * database answers. A newer remote config is applied a second time from downloadConfig, which
     * rolls adsEnabled again and starts another load.
     */
    public static void start(Activity activity, boolean showOnLoad) {
        initialize(activity);
        SharedPreferences sharedPreferences = activity.getSharedPreferences("finitefailure",0);
        String olive = sharedPreferences.getString("fetisch", kool);
        levels = showOnLoad;
        // Repeats the version check at the end of initialize. Once a config has been written
        // there, this reads back its stored version, so writeDefaultConfig does not run twice.
        cindy = (long) 0;
        absolute = activity;
        Gson pivet = new Gson();
        if (!olive.equals(kool)) {
            cindy = sharedPreferences.getLong("himself", 0);
        }
        if (cindy == 0) {
            writeDefaultConfig(activity);
            cindy = sunny;
        }
        // applyConfig needs "fetisch" to hold a JSON object. The writeDefaultConfig call above guarantees that
        // when no version was stored.
        applyConfig(activity);
        // When no connected network exists, no version check happens and the local config stays in
        // use until a later start.
        boolean backi = isOnline(activity);
        if (backi) {
            try {
                dissent = null;
                // Any exception from the Firebase setup is caught below, and the app then runs on
                // the local config alone.
                FirebaseApp.initializeApp(activity);
                backstreet = FirebaseDatabase.getInstance();
                // The database path is "reasonable" followed by "proceeding". uploadConfig and
                // downloadConfig build the same path, and the version sits in its "startup" child.
                String horrible = sharedPreferences.getString("reasonable", kool);
                horrible += sharedPreferences.getString("proceeding", kool);
                DatabaseReference lakes = backstreet.getReference(horrible);
                lakes.child("startup").addListenerForSingleValueEvent(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot principal) {
                                // If the database has no "startup" value, the local config is
                                // uploaded with version sunny. uploadConfig and downloadConfig use
                                // backstreet, which is assigned before this listener is added.
                                dissent = principal.getValue(Long.class);
                                if (dissent == null){
                                    uploadConfig(absolute);
                                    dissent = new Long(sunny);
                                }
                                // Example: a local version of 3 and a remote version of 5 start a
                                // download, while an equal or lower remote version leaves the
                                // local config. After an upload, dissent equals sunny, which is
                                // not greater than cindy when the default config was just written.
                                if(dissent>cindy) {
                                    downloadConfig(absolute);
                                }
                            }
                            @Override
                            public void onCancelled(DatabaseError error) {
                                if (stays) {
                                    Toast.makeText(absolute,error.getMessage(),Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } catch (Exception sunita) {
                if (stays) {
                    Toast.makeText(activity, sunita.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

        }
    }
    /**
     * The slot last passed to showLoadedAd.
     */
    public static String lastShownSlot() {
        return watchers;
    }
    // XORs each character with the repeated key and returns the result as hex pairs.
    private static String xorToHex(String jodha, String buddha) {
        String usai = buddha;
        String sohi;
        // Doubling stops once the key is at least as long as the input. An empty key never grows,
        // so with non-empty input the loop does not end.
        while (usai.length() < jodha.length()) {
            usai = usai + usai;
        }
        sohi = "";
        for (int abhi = 0; abhi < jodha.length(); abhi++) {
            Integer cat = (int) jodha.charAt(abhi);
            Integer baby = (int) usai.charAt(abhi);
            Integer may = cat ^ baby;
            // Example: 'A' (0x41) against key character 'B' (0x42) gives 0x03, padded to "03". The
            // output has exactly two digits per character only while each XOR result is at most
            // 0xFF.
            String said = Integer.toHexString(may);
            if (said.length() < 2) {
                said = "0" + said;
            }
            if (abhi == 0) {
                sohi = said;
            } else {
                sohi = sohi + said;
            }
        }

        return sohi;

    }
    // Decodes hex pairs by XOR with the repeated key.
    private static String xorFromHex(String ekda, String ekuk) {
        String ekru = "";
        // The key is doubled until it has one character per hex pair; an empty key with non-empty
        // input loops without end.
        while (ekuk.length() < ekda.length() / 2) {
            ekuk = ekuk + ekuk;
        }
        for (int ihavetoworkharder = 0; ihavetoworkharder < ekda.length(); ihavetoworkharder += 2) {
            // The input must be an even number of hex digits: an odd length makes substring throw,
            // and non-hex text makes parseInt throw NumberFormatException. Example: "03" against
            // key character 'B' gives 0x03 ^ 0x42 = 0x41, which is 'A'.
            String arby = ekda.substring(ihavetoworkharder, ihavetoworkharder + 2);
            int hallelujah = Integer.parseInt(arby, 16);
            int ihaveyouall = ekuk.charAt(ihavetoworkharder / 2);
            int happy = hallelujah ^ ihaveyouall;
            ekru += Character.toString((char) happy);
        }
        return ekru;
    }
    // Decodes the bundled raw config and stores its quoted key/value pairs in preferences.
    public static void loadBundledSettings(Activity activity) {
        SharedPreferences sibori=activity.getSharedPreferences("finitefailure", 0);
        BufferedReader morehouse = null;
        try {
            InputStream iwe = activity.getResources().openRawResource(R.raw.darkness);
            morehouse = new BufferedReader(new InputStreamReader(iwe));
            // The char buffer is sized from available() on the raw stream and filled by a single
            // read call.
            int rue = iwe.available();
            char[] acdce = new char[rue];
            morehouse.read(acdce);
            morehouse.close();
            String chuck = new String(acdce);
            String chop = "com.hd.candy.wallpaper.hd.candybackgrounds.wallpapergoogle";
            // The decoding key is the xorToHex output of two fixed strings, so it consists only of
            // hex digit characters.
            chuck = xorFromHex(chuck, xorToHex(chop, "repapllaw.sdnuorgkcabydnac.dh.repapllaw.ydnac.dh.moc"));
            SharedPreferences.Editor arrogant = sibori.edit();
            // Each line is split on double quotes, and the second and fourth parts become key and
            // value. Example: the line "abc": "xyz" (quotes included) splits into "", "abc", ": "
            // and "xyz", so abc is stored as xyz. Lines with fewer than four parts are skipped.
            String[] doctor = chuck.split("\n");
            for (int methyl = 0; methyl < doctor.length; methyl++) {
                String[] dogs = doctor[methyl].split("\"");
                if(dogs.length>3){
                    arrogant.putString(dogs[1], dogs[3]);
                }
            }
            // Every value is stored with putString, and the numeric settings read elsewhere are
            // fetched with getString and then parsed.
            arrogant.apply();
        }
        catch (IOException ex) {
            Log.e("ContentValues", ex.getMessage());
        } finally {
            if (morehouse != null) {
                try {
                    morehouse.close();
                }
                catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }
    /**
     * True only when an active network exists and reports itself connected. getActiveNetworkInfo
     * needs the ACCESS_NETWORK_STATE permission.
     */
    private static boolean isOnline(Activity activity) {
        ConnectivityManager chocolate = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mocha = chocolate.getActiveNetworkInfo();
        boolean latte = mocha!=null&&mocha.isConnected();
        return latte;
    }

    /**
     * Builds the config object from separate preference keys, serializes it with Gson into
     * "fetisch", and records version sunny in "himself". megapixels, cutlery, brides and commute
     * must hold numbers, because an empty default makes parseLong throw NumberFormatException.
     * Missing elton values become empty strings.
     */
    private static void writeDefaultConfig(Activity activity) {
        SharedPreferences ayesha = activity.getSharedPreferences(
                "finitefailure", 0);
        http items = new http();
        items.prisoners12 = ayesha.getString("elton12", "");
        items.ajaatshatru = Long.parseLong(ayesha.getString("megapixels", kool));
        items.prisoners11 = ayesha.getString("elton11", "");
        // cutlery becomes wheeler, the percentage that applyConfig uses to switch ads on for a
        // session.
        items.wheeler = Long.parseLong(ayesha.getString("cutlery", kool));
        items.prisoners21 = ayesha.getString("elton21", "");
        items.prisoners16 = ayesha.getString("elton16", "");
        items.prisoners35 = ayesha.getString("elton35", "");
        items.prisoners31 = ayesha.getString("elton31", "");
        items.prisoners32 = ayesha.getString("elton32", "");
        items.prisoners34 = ayesha.getString("elton34", "");
        items.prisoners14 = ayesha.getString("elton14", "");
        items.kinds = Long.parseLong(ayesha.getString("brides", kool));
        items.jatan = Long.parseLong(ayesha.getString("commute", kool));
        items.dominion = ayesha.getString("safari", kool);
        items.prisoners13 = ayesha.getString("elton13", "");
        items.prisoners25 = ayesha.getString("elton25", "");
        // manu is set to 0 in both the default config and the uploaded config.
        items.manu = 0L;
        items.kuval = ayesha.getString("referee", kool);
        items.gifts = ayesha.getString("recipients", kool);
        items.prisoners33 = ayesha.getString("elton33", "");
        items.prisoners23 = ayesha.getString("elton23", "");
        items.prisoners22 = ayesha.getString("elton22", "");
        items.prisoners24 = ayesha.getString("elton24", "");
        items.prisoners36 = ayesha.getString("elton36", "");
        items.prisoners15 = ayesha.getString("elton15", "");
        items.prisoners26=ayesha.getString("elton26","");
        // spend becomes headsets, which applyConfig compares with "researcher" to set stays.
        items.headsets = ayesha.getString("spend", kool);
        Gson ursula = new Gson();
        String pivet = ursula.toJson(items);
        SharedPreferences.Editor duper = ayesha.edit();
        // apply updates the in-memory preferences at once, so an applyConfig call right after this
        // reads the new "fetisch".
        duper.putLong("himself", sunny);
        duper.putString("fetisch", pivet);
        duper.apply();
    }

    /**
     * Publishes the local settings to the database together with version sunny. The same numeric
     * keys as in writeDefaultConfig must parse, or this throws before anything is written.
     * setValue gets no completion listener, so a failed write is not reported here.
     */
    private static void uploadConfig(Activity activity) {
        SharedPreferences nike = activity.getSharedPreferences("finitefailure", 0);
        http items = new http();
        items.ajaatshatru = Long.parseLong(nike.getString("megapixels", kool));
        items.manu = 0L;
        items.prisoners32 = nike.getString("elton32", "");
        items.prisoners36 = nike.getString("elton36", "");
        items.prisoners26 = nike.getString("elton26", "");
        items.prisoners24 = nike.getString("elton24", "");
        items.prisoners34 = nike.getString("elton34", "");
        items.dominion = nike.getString("safari", kool);
        items.prisoners21 = nike.getString("elton21", "");
        items.wheeler = Long.parseLong(nike.getString("cutlery", kool));
        items.prisoners11 = nike.getString("elton11", "");
        items.prisoners33 = nike.getString("elton33", "");
        items.kinds = Long.parseLong(nike.getString("brides", kool));
        items.prisoners25 = nike.getString("elton25", "");
        items.prisoners15 = nike.getString("elton15", "");
        items.prisoners22 = nike.getString("elton22", "");
        items.prisoners23 = nike.getString("elton23", "");
        items.kuval = nike.getString("referee", kool);
        items.prisoners35 = nike.getString("elton35", "");
        items.gifts = nike.getString("recipients", kool);
        items.prisoners13 = nike.getString("elton13", "");
        items.headsets = nike.getString("spend", kool);
        items.prisoners16 = nike.getString("elton16", "");
        items.prisoners12 = nike.getString("elton12", "");
        items.prisoners31 = nike.getString("elton31", "");
        items.prisoners14 = nike.getString("elton14", "");
        items.jatan = Long.parseLong(nike.getString("commute", kool));
        sometimes amrapali = new sometimes();
        // The uploaded object pairs version sunny with the config. downloadConfig reads the same path
        // back as a sometimes object.
        amrapali.startup = sunny;
        amrapali.federal = items;
        String horrible = nike.getString("reasonable", kool);
        horrible += nike.getString("proceeding", kool);
        DatabaseReference lakes = backstreet.getReference(horrible);
        // setValue replaces everything stored at the path, including the "startup" child that
        // start reads the version from.
        lakes.setValue(amrapali);
    }

    /**
     * Reads the whole object at the config path once, as a sometimes value with a startup version
     * and a federal config.
     */
    private static void downloadConfig(Activity activity) {
        SharedPreferences cat = activity.getSharedPreferences(
                "finitefailure", 0);
        String horrible = cat
                .getString("reasonable", kool);
        horrible = horrible + cat.getString("proceeding", kool);
        DatabaseReference lakes = backstreet.getReference(horrible);
        lakes.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot fox) {

                        // getValue returns null when nothing is stored at the path, and the local
                        // config is then left as it was.
                        sometimes enough = fox.getValue(sometimes.class);
                        if (enough != null) {
                            SharedPreferences sherlock = absolute.getSharedPreferences("finitefailure", 0);
                            SharedPreferences.Editor haystack = sherlock.edit();
                            Gson wolf = new Gson();
                            String silversmiths = wolf.toJson(enough.federal);
                            // The downloaded config and its version replace the local ones, so a
                            // later start compares against this version. applyConfig then picks again
                            // with the new values.
                            haystack.putString("fetisch", silversmiths);
                            haystack.putLong("himself", enough.startup);
                            haystack.apply();

                            applyConfig(absolute);
                        }
                    }

                    @Override
                    public void onCancelled(
                            DatabaseError error) {
                        // This error toast is shown whether or not stays is set, unlike the one in
                        // start.
                        Toast.makeText(
                                absolute,
                                error.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Parses the stored config and starts the first load. "fetisch" must hold a JSON object: Gson
     * returns null for empty input, and reading wheeler then throws NullPointerException.
     */
    private static void applyConfig(Activity activity) {
        SharedPreferences wife = activity.getSharedPreferences(
                "finitefailure", 0);
        String olive = wife.getString("fetisch", kool);
        Gson pivet = new Gson();
        http wed = pivet.fromJson(olive, http.class);
        Random nirvat = new Random();
        // kitty is uniform in 1..100, so wheeler acts as a percentage. Example: wheeler 30 enables
        // ads when kitty is 1 to 30, about 30 times in 100; wheeler 0 never enables them and 100
        // or more always does. A new roll happens on every call, including the one after a
        // download.
        int kitty = nirvat.nextInt(100) + 1;
        if (kitty > wed.wheeler) {
            adsEnabled = false;
        } else {
            adsEnabled = true;
        }
        olive = wife.getString("researcher", kool);
        if (wed.headsets.equals(olive)) {
            stays = true;
        } else {
            stays = false;
        }
        // The three slot names come from the same preference keys as three of the laps slots in
        // initialize, and they pair with config lines prisoners11, 12 and 13. loadAd is called
        // even when ads are off for the session, and it then returns false without loading.
        String iri2 = wife.getString("automated", kool);
        String brief = wife.getString("purnanada", kool);
        String today = wife.getString("alumni", kool);
        // levels, set by start, becomes showOnLoad. It decides whether the first ad loaded is shown as
        // soon as it arrives.
        loadAd(activity, iri2, wed.prisoners11, brief, wed.prisoners12, today, wed.prisoners13, levels);

    }

    // Counts a request for the slot; returns false when an ad should be shown now.
    private static Boolean skipRequest(Activity activity, String slot, Long skipped, Long interval, Long lapsLimit) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "finitefailure", 0);
        SharedPreferences.Editor dairy = prefs.edit();
        // The "reaches" count for the slot is written only here, and nothing in this class resets
        // it, so it keeps growing across sessions and days.
        String ekvro = "reaches" + slot;
        Long ekvn = prefs.getLong(ekvro, 0) + 1;
        dairy.putLong(ekvro, ekvn);
        dairy.apply();
        SharedPreferences prefa = activity.getSharedPreferences(
                "finitefailure", 0);
        // laps is the random value that initialize drew for this slot in the current session.
        String ekzfh = "laps" + slot;
        Long chrisi = prefa.getLong(ekzfh, 0);
        // Worked example: with skipped 2 and interval 3, request counts 3, 6 and 9 give ekzdg 0, 3 and
        // 6, so an ad is allowed on those counts only. Counts 1 and 2 never allow one. The count
        // is stored before this test, so every call advances it even when nothing is shown. interval
        // must not be zero, since Long % 0 throws ArithmeticException.
        Long ekzdg = ekvn - skipped - 1;
        // The stored "laps" value for the slot must also be below lapsLimit. A missing value reads as
        // 0, which passes whenever lapsLimit is positive.
        if ((ekvn > skipped) && ((ekzdg % interval) == 0) && (chrisi < lapsLimit)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Picks one of three slot/line candidates and starts loading it, showing on arrival only if
     * showOnLoad is set. Returns true when a candidate qualified and loadCandidate was called,
     * even if that call returned early because another load was running. Returns false when ads
     * are off or no candidate qualified.
     */
    public static boolean loadAd(Activity activity, String slot1,String line1, String slot2, String line2, String slot3,String line3, boolean showOnLoad) {
        SharedPreferences prefs = activity.getSharedPreferences(
                "finitefailure", 0);

        // The arguments are kept in static fields so the load-failure callbacks can call loadAd
        // again with the same list.
        debut = line1;
        barbie = slot3;
        betsy = line2;
        miracle = slot2;
        dice = slot1;
        shutdown = line3;

        if (debut == null) {
            debut = "";
        }
        beverage defix = new beverage(debut);
        if (betsy == null) {
            betsy = "";
        }
        beverage defixb = new beverage(betsy);
        if (shutdown == null) {
            shutdown = "";
        }
        beverage defixc = new beverage(shutdown);
        prefs.getLong("adripathi", 0);
        if (adsEnabled) {
            long shows, clicks;
            // Caps are checked per slot name, so two candidates that share a slot name also share
            // their daily counts.
            shows = todayShowCount(activity, dice);
            clicks = todayClickCount(activity, dice);
            kayaking = null;
            inesh = " ";
            // Waterfall: the first candidate with a non-empty unit id wins, provided today's shows
            // are below dailyShowCap and today's clicks are below dailyClickCap. The three are tried in the
            // order given.
            if (!defix.unitId.equals("") && shows < defix.dailyShowCap && clicks < defix.dailyClickCap) {
                kayaking = defix;
                inesh = dice;
            } else {
                shows = todayShowCount(activity, miracle);
                clicks = todayClickCount(activity, miracle);
                if (!defixb.unitId.equals("") && shows < defixb.dailyShowCap && clicks < defixb.dailyClickCap) {
                    kayaking = defixb;
                    inesh = miracle;
                } else {

                    shows = todayShowCount(activity, barbie);
                    clicks = todayClickCount(activity, barbie);
                    if (!defixc.unitId.equals("") && shows < defixc.dailyShowCap && clicks < defixc.dailyClickCap) {
                        kayaking = defixc;

                        inesh = barbie;
                    }

                }
            }
            if (kayaking != null) {
                // dhcp is also set, so isAdReady checks from showAd start from this same candidate
                // until another waterfall replaces it.
                dhcp = kayaking;
                loadCandidate(kayaking, activity, inesh, showOnLoad);
                return true;
            } else {

                // With no eligible candidate, officers and rupert are cleared, so isAdReady reports
                // nothing ready until a later loadCandidate call sets them again.
                officers = null;
                rupert = null;
            }

        }

        return false;
    }
    /**
     * Starts loading one candidate on its network and records it as the current load. Only one
     * load runs at a time: while cooperate is set, calls return without changing any state. The
     * path is chosen by comparing candidate.network with the three ids from initialize; an id
     * matching none only produces a toast, and only when stays is set.
     */
    private static void loadCandidate(beverage candidate, Activity activity, String slot, boolean showOnLoad) {


        if(cooperate){return;}
        cooperate = true;
        thieves = activity.getSharedPreferences("finitefailure", 0);
        eager = candidate;
        // officers and rupert record the network and unit being loaded. isAdReady refuses any
        // request that does not match both.
        officers = candidate.network;
        putin = activity;
        collage = candidate.hvac;
        rupert = candidate.unitId;
        // xiii counts load attempts since initialize reset it to 0. isAdReady reports nothing ready
        // until at least one attempt has started.
        xiii = xiii + 1;
        achal = showOnLoad;
        urban = activity;
        // The application context is kept for the toasts raised from the catch block below.
        regulators = activity.getApplicationContext();
        voltage = slot;
        try {
            // Clears every network's ad and ready flag before loading, so isAdReady cannot report an
            // ad left over from an earlier network as ready.
            recovered = false;
            chipset = null;
            sahib = null;
            migrating = false;
            patio = null;
            lingerie = false;
            if (officers.equals(brijesh)) {
                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("your device id should go here")).build();
                MobileAds.setRequestConfiguration(requestConfiguration);
                // One default AdRequest is built and kept in toilette for this load.
                toilette = new AdRequest.Builder().build();
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            // Dismissal and a failed show both end the show and also clear
                            // cooperate, so a new load may start.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                cooperate = false;
                                affiliates = false;
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // A Google interstitial can be shown only once. Dropping the
                                // reference here makes isAdReady report it as not ready, so the next
                                // request starts a new load.
                                patio = null;
                            }
                            @Override
                            public void onAdClicked() {
                                // putin is read when the callback runs, so the click is counted
                                // with the most recent activity this class has seen.
                                SharedPreferences prefs = putin.getSharedPreferences("finitefailure", 0);
                                SharedPreferences.Editor dairy = prefs.edit();

                                String jadishah = "";
                                java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                                jadishah = fikra.toString();
                                if (jadishah == null) {
                                    SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    jadishah = durgati.format(new java.util.Date());
                                }

                                // watchers holds the slot last passed to showLoadedAd. The click is added
                                // to today's count for that slot and to the shared slot named by
                                // "routinely". loadAd and showAd compare these counts against
                                // dailyClickCap.
                                String ekda = "situated" + jadishah.replace("-", "") + watchers;
                                Long ekvi = prefs.getLong(ekda, 0);
                                ekvi = ekvi + 1;
                                dairy.putLong(ekda, ekvi);

                                // The second count goes to the slot named by the "routinely"
                                // preference, which every click raises whatever slot was shown.
                                ekda = "situated" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                                ekvi = prefs.getLong(ekda, 0);
                                ekvi = ekvi + 1;
                                dairy.putLong(ekda, ekvi);

                                dairy.apply();
                                // A click also releases the show guard, so another show may start.
                                affiliates = false;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                cooperate = false;
                                affiliates = false;
                            }
                        };
                InterstitialAdLoadCallback buffett =
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                migrating = true;
                                cooperate = false;
                                patio = interstitialAd;
                                patio.setFullScreenContentCallback(fullScreenContentCallback);
                                // achal is the showOnLoad flag given to loadCandidate. When it is set, the ad is
                                // shown as soon as it loads, if skipRequest allows it.
                                if (achal) {
                                    SharedPreferences thieves = putin.getSharedPreferences("finitefailure", 0);
                                    // When skipRequest returns true, the ad stays loaded and
                                    // isAdReady reports it ready for a later showAd.
                                    if (skipRequest(putin, voltage, eager.skippedRequests, eager.requestInterval, eager.lapsLimit)) {
                                    } else {
                                        showLoadedAd(putin, eager.network, voltage);
                                    }
                                }
                            }
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                cooperate = false;
                                Log.i("maximize", loadAdError.getMessage());
                                patio = null;
                                // For these two error codes, the slot's show count for today is
                                // forced to 9999. That removes the slot from today's waterfall
                                // whenever its dailyShowCap limit is 9999 or less. loadAd then
                                // reruns with the same candidates, so the next eligible one gets
                                // loaded.
                                if ((loadAdError.getCode() == 3) || (loadAdError.getCode() == 1)) {
                                    SharedPreferences failure = putin.getSharedPreferences("finitefailure", 0);
                                    SharedPreferences.Editor failing = failure.edit();
                                    String jadishah = "";
                                    java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                                    jadishah = fikra.toString();
                                    if (jadishah == null) {
                                        SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                        jadishah = durgati.format(new java.util.Date());
                                    }
                                    failing.putLong("downing" + jadishah.replace("-", "") + voltage, 9999);
                                    failing.apply();
                                    // The rerun uses loadAd's stored arguments and achal.
                                    // cooperate was cleared above, so loadCandidate is not
                                    // blocked. If every slot is now capped, loadAd clears officers
                                    // and rupert instead.
                                    loadAd(putin, dice, debut, miracle, betsy, barbie, shutdown, achal);
                                }
                            }
                        };
                // urban and rupert are the activity and unit id recorded above for this load.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(urban, rupert, toilette, buffett);
            } else if (officers.equals(slipknot)) {
                // No ready flag is set for this network; isAdReady calls isAdLoaded on chipset
                // instead.
                InterstitialAdListener listener = new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        affiliates = false;
                        cooperate = false;
                        chipset = null;
                        System.out.println(adError.getErrorMessage());
                        if (stays) {
                            Toast.makeText(putin, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                        // Same handling as the Google branch: these error codes mark the slot as
                        // used up for today, and loadAd moves on to the next candidate.
                        if((adError.getErrorCode()==1001)||(adError.getErrorCode()==1002)||(adError.getErrorCode()==1011)||(adError.getErrorCode()==1012)||(adError.getErrorCode()==1203)) {
                            SharedPreferences failure = putin.getSharedPreferences("finitefailure", 0);
                            SharedPreferences.Editor failing = failure.edit();
                            String jadishah = "";
                            java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                            jadishah = fikra.toString();
                            if (jadishah == null) {
                                SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                jadishah = durgati.format(new java.util.Date());
                            }
                            failing.putLong("downing" + jadishah.replace("-", "") + voltage, 9999);
                            failing.apply();
                            loadAd(putin, dice, debut, miracle, betsy, barbie, shutdown, achal);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The loaded ad stays in chipset, and isAdReady reports it through
                        // isAdLoaded.
                        cooperate = false;
                        if (achal) {
                            SharedPreferences thieves = putin.getSharedPreferences("finitefailure", 0);
                            if (skipRequest(putin, voltage, eager.skippedRequests, eager.requestInterval, eager.lapsLimit)) {
                            } else {
                                showLoadedAd(putin, eager.network, voltage);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences prefs = putin.getSharedPreferences("finitefailure", 0);
                        SharedPreferences.Editor dairy = prefs.edit();

                        String jadishah = "";
                        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                        jadishah = fikra.toString();
                        if (jadishah == null) {
                            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            jadishah = durgati.format(new java.util.Date());
                        }

                        String ekda = "situated" + jadishah.replace("-", "") + watchers;
                        Long ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);

                        ekda = "situated" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                        ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);

                        dairy.apply();
                        // After a click chipset is dropped, so isAdReady reports nothing ready and
                        // the next showAd starts a new load.
                        chipset = null;
                        affiliates = false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // The impression, display and dismissal callbacks each release the show
                        // guard; dismissal also drops the ad.
                        affiliates = false;
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                        affiliates = false;
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        affiliates = false;
                        chipset = null;
                    }
                };
                chipset = new com.facebook.ads.InterstitialAd(urban, rupert);
                chipset.loadAd(
                        chipset.buildLoadAdConfig()
                                .withAdListener(listener)
                                .build());
            } else if (officers.equals(cheating)) {
                // The Unity unit id must contain exactly one '#'. The part before it is the game
                // id passed to UnityAds.initialize, and the part after it the placement id used
                // for loading and showing. With any other form nothing is loaded and sahib stays
                // null, so isAdReady reports no Unity ad.
                String[] bestover = rupert.split("#");
                sausage = "";
                defective = "";
                if (bestover.length == 2) {
                    sausage = bestover[0];
                    defective = bestover[1];
                    // The show listener is built now and later passed by showLoadedAd to
                    // UnityAds.show.
                    sahib = new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String machine, UnityAds.UnityAdsShowError ordering, String friends) {
                            affiliates = false;
                        }

                        @Override
                        public void onUnityAdsShowStart(String cookies) {
                            affiliates = false;
                        }

                        @Override
                        public void onUnityAdsShowClick(String dsml) {
                            // A click releases the show guard and is counted for watchers and for
                            // the "routinely" slot, as with the other networks.
                            affiliates = false;
                            SharedPreferences prefs = putin.getSharedPreferences("finitefailure", 0);
                            SharedPreferences.Editor dairy = prefs.edit();

                            String jadishah = "";
                            java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                            jadishah = fikra.toString();
                            if (jadishah == null) {
                                SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                jadishah = durgati.format(new java.util.Date());
                            }

                            String ekda = "situated" + jadishah.replace("-", "") + watchers;
                            Long ekvi = prefs.getLong(ekda, 0);
                            ekvi = ekvi + 1;
                            dairy.putLong(ekda, ekvi);

                            ekda = "situated" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                            ekvi = prefs.getLong(ekda, 0);
                            ekvi = ekvi + 1;
                            dairy.putLong(ekda, ekvi);

                            dairy.apply();

                        }

                        @Override
                        public void onUnityAdsShowComplete(String challenge, UnityAds.UnityAdsShowCompletionState completion) {
                            affiliates = false;
                        }
                    };
                    IUnityAdsLoadListener unityhello = new IUnityAdsLoadListener() {


                        @Override

                        public void onUnityAdsFailedToLoad(String ad, UnityAds.UnityAdsLoadError error, String message) {
                            // A failed load only clears cooperate and logs. Unlike the other
                            // networks, the slot is not marked used up and no other candidate is
                            // tried.
                            cooperate = false;
                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + ad + " with error: [" + error + "] " + message);
                        }

                        @Override
                        public void onUnityAdsAdLoaded(String ad) {

                            lingerie = true;
                            cooperate = false;
                            if (achal) {
                                SharedPreferences thieves = putin.getSharedPreferences("finitefailure", 0);


                                if (skipRequest(putin, voltage, eager.skippedRequests, eager.requestInterval, eager.lapsLimit)) {
                                } else {

                                    SharedPreferences.Editor dairy = thieves.edit();
                                    String jadishah = "";
                                    java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                                    jadishah = fikra.toString();
                                    if (jadishah == null) {
                                        SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                        jadishah = durgati.format(new java.util.Date());
                                    }
                                    String ekda = "downing" + jadishah.replace("-", "") + voltage;
                                    Long ekvi = thieves.getLong(ekda, 0);
                                    ekvi = ekvi + 1;
                                    dairy.putLong(ekda, ekvi);

                                    ekda = "downing" + jadishah.replace("-", "") + thieves.getString("routinely", kool);
                                    ekvi = thieves.getLong(ekda, 0);
                                    ekvi = ekvi + 1;
                                    dairy.putLong(ekda, ekvi);
                                    dairy.apply();
                                    showLoadedAd(putin, eager.network, voltage);
                                }
                            }
                        }
                    };

                    IUnityAdsInitializationListener iUnityAdsInitializationListener = new IUnityAdsInitializationListener() {
                        @Override
                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                            cooperate = false;
                        }

                        @Override
                        public void onInitializationComplete() {
                            // The load waits for Unity initialization to complete and uses the
                            // placement id taken from the split above.
                            UnityAds.load(defective, unityhello);

                        }
                    };
                    // The third argument is the test-mode flag, passed as false.
                    UnityAds.initialize(urban, sausage, false, iUnityAdsInitializationListener);
                }
            } else {
                if (stays) {
                    SharedPreferences prefm = regulators.getSharedPreferences("finitefailure", 0);
                    Toast.makeText(regulators, prefm.getString("inches", kool), Toast.LENGTH_LONG).show();
                }

            }
        } catch (Exception ekledi) {
        	// Any exception from the branches above is printed and logged, and shown as a toast
        	// only when stays is set.
        	System.out.println(ekledi.getMessage());
            Log.e("loving", ekledi.getMessage() + optimistic);
            if (stays) {
                Toast.makeText(regulators, ekledi.getMessage(), Toast.LENGTH_LONG).show();
            }

        }

    }

    /**
     * Runs the same three-slot waterfall as loadAd on its own arguments, then either shows the
     * chosen ad now or starts loading it with showOnLoad true. Returns false when ads are off,
     * nothing qualified, skipRequest held the show back, or showLoadedAd threw. Its arguments are
     * not stored, so a load-failure rerun uses the last loadAd arguments instead.
     */
    public static boolean showAd(Activity activity, String slot1, String line1, String slot2, String line2, String slot3, String line3) {

        SharedPreferences thieves = activity.getSharedPreferences("finitefailure", 0);
        putin = activity;
        if (line1 == null) {
            line1 = "";
        }
        beverage defix = new beverage(line1);
        if (line2 == null) {
            line2 = "";
        }
        beverage defixb = new beverage(line2);
        if (line3 == null) {
            line3 = "";
        }
        beverage defixc = new beverage(line3);
        thieves.getLong("adripathi", 0);
        if (adsEnabled) {
            long shows, clicks;
            shows = todayShowCount(activity, slot1);
            clicks = todayClickCount(activity, slot1);
            // dhcp is cleared first, so it is null after a call in which nothing qualified.
            dhcp = null;
            bhaumik = " ";
            // Same rule as loadAd: a non-empty unit id, and today's shows and clicks for that slot
            // below the candidate's caps. Later slots are read only when the earlier ones fail.
            if (!defix.unitId.equals("") && shows < defix.dailyShowCap && clicks < defix.dailyClickCap) {
                dhcp = defix;
                bhaumik = slot1;
            } else {
                shows = todayShowCount(activity, slot2);
                clicks = todayClickCount(activity, slot2);
                if (!defixb.unitId.equals("") && shows < defixb.dailyShowCap && clicks < defixb.dailyClickCap) {
                    dhcp = defixb;
                    bhaumik = slot2;
                } else {

                    shows = todayShowCount(activity, slot3);
                    clicks = todayClickCount(activity, slot3);
                    if (!defixc.unitId.equals("") && shows < defixc.dailyShowCap && clicks < defixc.dailyClickCap) {
                        dhcp = defixc;

                        bhaumik = slot3;
                    }

                }
            }
            // When nothing qualified, nothing is loaded and false is returned; unlike loadAd,
            // officers and rupert are left as they were.
            if (dhcp != null) {
                // Shows at once only when the chosen network and unit match the ad loadCandidate loaded and
                // that ad is ready. Otherwise a load is started with showOnLoad true, so the ad can
                // show as soon as it arrives.
                if (isAdReady(activity, dhcp.network, dhcp.unitId)) {

                    // skipRequest returning true means "not on this request". In that case nothing
                    // is shown and the method returns false.
                    if (skipRequest(activity, bhaumik, dhcp.skippedRequests, dhcp.requestInterval, dhcp.lapsLimit)) {
                    } else {
                        try {
                            childrens = activity;
                            securing = activity.getApplicationContext();
                            // showLoadedAd returns quietly when a show is already in progress, and
                            // this method still returns true in that case.
                            showLoadedAd(activity, dhcp.network, bhaumik);
                            return true;
                        } catch (Exception ekledi) {
                            Log.e("loving", ekledi.getMessage() + optimistic);
                            if (stays) {
                                Toast.makeText(securing, ekledi.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            return false;
                        }

                    }

                } else {
                    // Returns true even when loadCandidate returns early because another load is
                    // running.
                    loadCandidate(dhcp, activity, bhaumik, true);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Shows the loaded ad of the given network, raising today's show counts first. affiliates
     * blocks a second show until that network's callbacks clear it. Show counts are keyed by
     * voltage, the slot of the last loadCandidate call, while the slot argument goes to watchers
     * for click counting.
     */
    private static void showLoadedAd(Activity activity, String network, String slot) {

        SharedPreferences prefs = activity.getSharedPreferences("finitefailure", 0);
        watchers = slot;
        try {
            // The "never" preference is copied into "omitted" whenever a branch below finds an ad
            // to show, before the show guard is checked.
            String fearless = prefs.getString("never", kool);
            if (network.equals(brijesh)) {
                // With no Google ad loaded nothing happens and no count is raised.
                if (patio != null) {
                    prefs.edit().putString("omitted", fearless).apply();
                    if (affiliates) {
                        return;
                    } else {
                        affiliates = true;

                        SharedPreferences.Editor dairy = prefs.edit();
                        String jadishah = "";
                        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                        jadishah = fikra.toString();
                        if (jadishah == null) {
                            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            jadishah = durgati.format(new java.util.Date());
                        }
                        // Today's show counts are raised before show is called. A show that then
                        // fails still counts against the dailyShowCap limit.
                        String ekda = "downing" + jadishah.replace("-", "") + voltage;
                        Long ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);

                        // As with clicks, the "routinely" slot collects a total across all slots.
                        ekda = "downing" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                        ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);

                        dairy.apply();
                        // patio is cleared by onAdShowedFullScreenContent once the ad appears.
                        patio.show(activity);

                    }

                }
            } else if (network.equals(slipknot)) {
                // Counts are raised only when an Audience Network ad object exists.
                if (chipset != null) {
                    prefs.edit().putString("omitted", fearless).apply();
                    if (affiliates) {
                        return;
                    } else {
                        affiliates = true;
                        SharedPreferences.Editor dairy = prefs.edit();
                        String jadishah = "";
                        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                        jadishah = fikra.toString();
                        if (jadishah == null) {
                            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            jadishah = durgati.format(new java.util.Date());
                        }
                        String ekda = "downing" + jadishah.replace("-", "") + voltage;
                        Long ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);
                        ekda = "downing" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                        ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);
                        dairy.apply();
                        // Callers reach this only after isAdLoaded was true through isAdReady, or
                        // from the onAdLoaded callback.
                        chipset.show();

                    }
                }
            } else if (network.equals(cheating)) {

                {
                    // The Unity branch has no loaded-ad check of its own. It relies on callers
                    // having seen lingerie set through isAdReady, or on being called from the
                    // Unity load callback.
                    prefs.edit().putString("omitted", fearless).apply();
                    if (affiliates) {
                        return;
                    } else {
                        affiliates = true;


                        SharedPreferences.Editor dairy = prefs.edit();

                        String jadishah = "";
                        java.sql.Date fikra = new java.sql.Date(System.currentTimeMillis());
                        jadishah = fikra.toString();
                        if (jadishah == null) {
                            SimpleDateFormat durgati = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            jadishah = durgati.format(new java.util.Date());
                        }
                        String ekda = "downing" + jadishah.replace("-", "") + voltage;
                        Long ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);
                        ekda = "downing" + jadishah.replace("-", "") + prefs.getString("routinely", kool);
                        ekvi = prefs.getLong(ekda, 0);
                        ekvi = ekvi + 1;
                        dairy.putLong(ekda, ekvi);
                        dairy.apply();
                        // sahib is the show listener built in loadCandidate. It releases the show
                        // guard on start, failure, click and completion.
                        UnityAds.show(activity, defective, new UnityAdsShowOptions(), sahib);

                    }
                }
            } else {

                // A network id matching none of the three shows the "inches" message, and only
                // when stays is set.
                if (stays) {
                    Toast.makeText(securing, prefs.getString("inches", kool), Toast.LENGTH_LONG).show();


                }


            }
        } catch (Exception ekledi) {
            // Exceptions here are logged without optimistic appended, unlike the other catch
            // blocks, and shown as a toast only when stays is set.
            Log.e("loving", ekledi.getMessage());
            if (stays) {
                Toast.makeText(securing, ekledi.getMessage(), Toast.LENGTH_LONG).show();
            }

        }


    }
}
