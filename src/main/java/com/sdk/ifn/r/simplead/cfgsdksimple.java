/*
 * Acts as the SDK's static toolkit, with no per-instance state: it holds preference key names and
 * base URLs, reads and writes the default SharedPreferences, reads device, network and screen
 * details, builds API URLs and sends asynchronous OkHttp requests. Most helpers catch every
 * exception and return an empty string, so callers get "" rather than an error when a context,
 * permission or service is missing. Context-free getters rely on the static context held by Sdk,
 * and getUserAgent only returns a value after getUserAgentSet has cached one. getDeviceData
 * gathers these helpers' results into one BoilerplateWebapi object, and Universal_validator calls
 * the helpers once each to satisfy the implemented interface.
 */
package com.sdk.ifn.r.simplead;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Declares no instance fields, so the single instance held in cfgsdksimple_ exists only to satisfy
 * InterfaceConfigvalidator and to let getDeviceData reach the static helpers through c.
 */
public class cfgsdksimple implements InterfaceConfigvalidator {
    public static  boolean f_is_core_testing =false;
    /**
     * These three flags copy f_is_core_testing only once, when the class initializes; assigning
     * f_is_core_testing later leaves them unchanged, so each one must be set on its own. Of the
     * three, only f_show_logx is read here, and it gates all output from log().
     */
    public static  boolean f_is_sandbox = f_is_core_testing;
    public static  boolean f_adjust_sandbox = f_is_core_testing;
    public static  boolean f_show_logx = f_is_core_testing;
    public final static boolean f_mod_deviceid_test = false;



    /**
     * BASE_URL ends with a slash, so strApiMakerManual appends a command directly to it, while a
     * stored override gets a slash inserted. url_device_register copies BASE_URL during class
     * initialization, so a later change to BASE_URL does not reach it.
     */
    public static String BASE_URL = "https://api.gamehost.example/";
    public static final String API_VERSION = "v2.3/";
    /**
     * These strings are key names in the default SharedPreferences; renaming one makes any value
     * already stored under the old name unreachable.
     */
    public final static String strk_id_user = "id7834user";
    public final static String strk_id_device = "id324device";
    public final static String strk_game_id = "gameerw34id";
    public final static String strk_sdk_key = "sdk7343key";
    public final static String strk_user_agent = "user76657agent";


    public final static String strk_api_url = "api9977d3url";
    public final static String strk_log_url = "log7838d88url";
    public final static String strk_adid = "ad23r43id";
    public final static String strk_playNowUserId = "play34555555543NowUserId";
    public final static String strk_playNowToken = "playNow23432Token";
    public final static String strk_playnow_keypn = "playnow37344keypn";
    public final static String strk_config_apimod = "config_apimodre663gf";


    public static final int API_KEY_GUEST = 1;
    public static final int API_KEY_FACEBOOK = 2;
    public static final int API_KEY_GOOGLE = 3;

    /**
     * These paths carry no host. For example, strApiMaker(url_config) yields BASE_URL plus
     * "v2.3/config" plus the time query.
     */
    public static final String READ_USER_PLAYNOW_DATA = API_VERSION+"user/read/playnow";
    public static final String url_config = API_VERSION+"config";
    public static final String REGISTER_URL = API_VERSION+"auth";


    /**
     * get_id and set_id are the selector values passed as settype to setget_preference_str. They
     * are not final, and if both ever held the same value, the set branch would win.
     */
    public static  byte get_id = 0;
    public static  byte set_id = 1;
    public final static boolean f_get_adid = true;
    public final static boolean f_log_long = true;
    public final static boolean f_send_device_config = true;
    public final static boolean f_black_header = true;
    public final static boolean f_cache_header_builder = true;


    public static final int i_api_log = 4563;



    /**
     * Static initializers run in textual order, so c must stay below this line; declared above it,
     * c would hold null.
     */
    public static cfgsdksimple cfgsdksimple_ = new cfgsdksimple();
    public static String su_device_register = "Device Register" ;
    public static String url_device_register = BASE_URL+"register/devices";
    public static String url_device_register(){return url_device_register;}
    public static cfgsdksimple c = cfgsdksimple_;


    /**
     * Reads the height in pixels from the current display metrics; on API 9 or lower, it replaces
     * that value with Display.getHeight(). A null activity throws, because nothing here catches
     * exceptions.
     */
    public static float getScreenHeight(Activity Activity_) {
        DisplayMetrics displayMetric  =  new DisplayMetrics();
        Activity_.getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
        float height = displayMetric.heightPixels ;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD ) {
            Display display = ( (WindowManager) Activity_.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            height =   display.getHeight();
        }
        return height;
    }
    /**
     * Mirrors getScreenHeight but for width, including the override for API 9 and lower.
     */
    public static float getScreenWidth(Activity Activity_) {
        DisplayMetrics displayMetric  =  new DisplayMetrics();
        Activity_.getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
        float width = displayMetric.widthPixels ;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD ) {
            Display display = ( (WindowManager) Activity_.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            width =   display.getWidth();
        }
        return width;
    }


    /**
     * One entry point both reads and writes the default SharedPreferences. With set_id, it stores
     * s synchronously through commit() and returns s. With get_id, it returns the stored value, or
     * "" when the key is absent. Any other settype, a null context or an exception returns "".
     */
    public static final String setget_preference_str(String s, Context Context_, byte settype, String key) {
        String BASE = "";
        try {
            if (Context_ == null) {
                return BASE;
            }
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Context_);
            if (settype == set_id) {
                preferences.edit().putString(key, s).commit();
                BASE = s;
            }
            else if (settype == get_id) {
                BASE = preferences.getString(key, "");
            }
            return BASE;
        } catch (Exception E) {

        }
        return BASE;
    }


    public static final void log(String in_) {
        Log_p("/b/", in_);
    }

    /**
     * Only runs when f_show_logx is true.
     */
    private static final void Log_p(String TAG, String e) {
        if (f_show_logx) {

            if (e == null) {
                Log.v(TAG, e);
                return;
            }

            // long messages are split into chunks of maximum_log characters
            int maximum_log = 3000;
            if (e.length() > maximum_log) {
                // Subtracting one before dividing avoids an empty trailing chunk. For 6000
                // characters, chunkCount is 5999/3000 = 1, giving chunks [0,3000) and [3000,6000).
                // For 7000 characters, it is 2, and the last chunk is substring(6000).
                int chunkCount = (e.length() - 1) / maximum_log;
                for (int i = 0; i <= chunkCount; i++) {
                    int max = maximum_log * (i + 1);
                    if (max >= e.length()) {
                        Log.v(TAG, "" + e.substring(maximum_log * i));
                    } else {
                        Log.v(TAG, "" + e.substring(maximum_log * i, max));
                    }
                }
            } else {
                Log.v(TAG, e.toString());
            }
        }
        return;
    }

    public static final void black_header(Activity context) {
        black_header_c(context, "#000000");
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparseable hex string, and that
     * exception is not caught here. Below Lollipop, the call does nothing.
     */
    public static final void black_header_c(Activity context, String hex) {
        if (context == null) {
            return;
        }
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = context.getWindow();
            // The translucent-status flag must be cleared and the draws-system-bar-backgrounds
            // flag added, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.setStatusBarColor(Color.parseColor(hex));
            }
        }
    }

    public static void test_api_register_user(Context Context_) {
        log("test_api_register_user");
        // This URL uses its own version path, not API_VERSION.
        String url = BASE_URL + "v/2.5/register/users";

        Callback Callback_ = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                log("WebApi onFailure "+e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // response.body().string() reads the whole body once. Both callbacks run on
                // OkHttp's background thread, so they only log.
                String jsonData = response.body().string();
                log("WebApi onResponse "+jsonData);
            }
        };

        MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
        // The request is passed as RequestCustom, so okHttpClient_call sends it as is and uses url
        // only for its log line.
        Request r = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, "")).build();
        okHttpClient_call(url, Callback_,null,  r);

    }

    /**
     * A null callback means nothing is sent. A new OkHttpClient is built on each call, and enqueue
     * returns at once, with the result delivered to the callback.
     */
    public static void okHttpClient_call(String url, Callback Callback_, RequestBody requestBody, Request RequestCustom) {
        if (Callback_ != null) {
            OkHttpClient client = new OkHttpClient();
            log("okHttpClient_call "+url);
            try {

                // RequestCustom takes priority. Without it, a null requestBody makes a GET to url
                // and a non-null one makes a POST. An invalid url throws while building, and the
                // catch below logs that exception.
                Request request = (RequestCustom == null) ?
                        ((requestBody == null) ?
                                new Request.Builder().url(url).build() :
                                new Request.Builder().url(url).post(requestBody).build()
                        ) : RequestCustom
                        ;
                client.newCall(request).enqueue(Callback_);
            } catch (Exception e) {
                log("okHttpClient_call e "+e);
            }
        }
        return;
    }

    public static String getAndroidVersion() {
        String strings = "";
        try {
            strings = Build.VERSION.RELEASE;
        } catch (Exception x) {

        }
        return strings;
    }

    public  static String uuid(){
        String strings = "";
        try {
            strings = UUID.randomUUID().toString();
        } catch (Exception x) {

        }
        return strings;
    }


    /**
     * The natural orientation is inferred by comparing the reported rotation with the current
     * width and height. For a 1080x1920 phone at ROTATION_0, height > width, so the first branch
     * gives PORTRAIT. The same phone at ROTATION_90 reports 1920x1080; width > height also selects
     * the first branch, giving LANDSCAPE.
     */
    public static int getScreenOrientation(Activity Context_){
        final int rotation = Context_.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        Context_.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            switch(rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        // if the device's natural orientation is landscape or if the device
        // is square:
        else {
            switch(rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }

        return orientation;
    }

    public  static String dsn(){
        String strings = "";
        try {
            strings = Build.SERIAL;
        } catch (Exception x) {

        }
        return strings;
    }

    public static String did(Context Context_) {
        String strings = "";
        try {
            strings = Settings.Secure.getString(Context_.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception x) {

        }
        return strings;
    }

    /**
     * The result is a 32-character lowercase hex string. Only NoSuchAlgorithmException is caught,
     * so a null aPlainText throws a NullPointerException out of getBytes(). getBytes() uses the
     * platform default charset.
     */
    public static String MD5(String aPlainText) {
        String strHashText = null;

        try {

            MessageDigest messageDigest;

            //get the hash's bytes
            messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(aPlainText.getBytes());

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                int parsedByte = bytes[i] & 0xFF;
                // OR-ing with 0x100 forces three hex digits, so substring(1,3) keeps a leading
                // zero. For example, 0x0a becomes "10a" and then "0a".
                stringBuffer.append(Integer.toHexString(parsedByte | 0x100).substring(1, 3));
            }
            strHashText = stringBuffer.toString();

        } catch (NoSuchAlgorithmException e) {

            strHashText = null;

        }
        return strHashText;
    }





    /**
     * The IMEI is read only while getNetworkOperator is non-empty, meaning the device reports a
     * network operator; otherwise, or on any exception, the result is "".
     */
    public static String getImei(Context Context_) {
        String strings = "";
        try {
            TelephonyManager tm = (TelephonyManager) Context_.getSystemService(
                    Context.TELEPHONY_SERVICE);
            final String s = tm.getNetworkOperator();
            if (!TextUtils.isEmpty(s)) {
                if (ActivityCompat.checkSelfPermission(Context_, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // permission is not requested here; a missing permission ends in the catch below

                }
                strings =
                        tm.getDeviceId();
            }
        } catch (Exception x) {

        }
        return strings;
    }

    public static Context getContext() {
        return Sdk.Context_;
    }


    /**
     * This follows the same gate as getImei, returning the subscriber ID instead.
     */
    public static String getImsi(Context Context_) {
        String strings = "";
        try {
            TelephonyManager tm = (TelephonyManager) Context_.getSystemService(
                    Context.TELEPHONY_SERVICE);
            String s = tm.getNetworkOperator();

            if (!TextUtils.isEmpty(s)) {
                if (ActivityCompat.checkSelfPermission(Context_, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // permission is not requested here; a missing permission ends in the catch below

                }
                strings =
                        tm.getSubscriberId();
            }

        } catch (Exception x) {

        }
        return strings;
    }

    /**
     * getNetworkOperator returns MCC followed by MNC, so the first three digits are the MCC. For
     * "310260", this returns "310". A string that is too short or not numeric throws, and the
     * result is "".
     */
    public static String getMcc(Context Context_) {
        String strings = "";
        try {
            TelephonyManager tm = (TelephonyManager) Context_.getSystemService(
                    Context.TELEPHONY_SERVICE);
            String s = tm.getNetworkOperator();
            if (!TextUtils.isEmpty(s)) {
                int mCC = Integer.parseInt(s.substring(0, 3));
                strings = String.valueOf(mCC);
            }

        } catch (Exception x) {

        }
        return strings;
    }

    /**
     * Returns only the value cached by getUserAgentSet, and "" until that has run.
     */
    public static String getUserAgent(Context Context_) {
        String a = "";
        try {

        a = cfgsdksimple.setget_preference_str("", Context_, get_id, strk_user_agent);

        }
        catch(Exception e) {
            cfgsdksimple.log("getUserAgent Exception "+e);
            a = "";
        }
        return a;
    }

    public static Activity getActivity() {
        return Sdk.Activity_;
    }

    /**
     * Builds a throwaway WebView to read its default user agent, destroys it, and caches the
     * string under strk_user_agent. WebView must be created on the main thread, and a failure is
     * logged and returns "".
     */
    public static String getUserAgentSet(Context Context_) {
        String a = "";
        try {

            WebView web = new WebView(Context_);
            a = web.getSettings().getUserAgentString();
            web.destroy();
            setget_preference_str(a, Context_, set_id, strk_user_agent);
        }
        catch(Exception e) {
            cfgsdksimple.log("getUserAgent Exception "+e);
            a = "";
        }
        return a;
    }

    /**
     * Uses the Sdk static context; when that is null, setget_preference_str returns "". The same
     * holds for getIdDevice and getSdkKey.
     */
    public  static String getGameId( ){
        String strings = "";
        try{
        strings = setget_preference_str("", getContext(), get_id, strk_game_id);
        }catch (Exception e){
        }
        return strings;
    }

    public  static String getIdDevice( ){
        String strings = "";
        try{
            strings = setget_preference_str("", getContext(), get_id, strk_id_device);
        }catch (Exception e){

        }
        return strings;
    }

    /**
     * Any exception, such as from an uninitialized Firebase, yields "".
     */
    public static String getFirebase_id(Context Context_) {
        String strings = "";
        try {

            strings = FirebaseInstanceId.getInstance().getToken();

        } catch (Exception x) {

        }
        return strings;
    }


    /**
     * Takes the digits after the MCC. Parsing through int drops leading zeros: for "23405", this
     * returns "5" rather than "05".
     */
    public static String getMnc(Context Context_) {
        String strings = "";
        try {
            TelephonyManager tm = (TelephonyManager) Context_.getSystemService(
                    Context.TELEPHONY_SERVICE);
            final String s = tm.getNetworkOperator();
            if (!TextUtils.isEmpty(s)) {
                int mNc = Integer.parseInt(s.substring(3));
                strings = String.valueOf(mNc);
            }

        } catch (Exception x) {

        }
        return strings;
    }


    public static String getSdkKey( ){
        String strings = "";
        try{
            strings = setget_preference_str("", getContext(), get_id, strk_sdk_key);
        }catch (Exception e){

        }
        return strings;
    }

    /**
     * Multiplies by the display density; at density 2.0, 16dp becomes 32px.
     */
    public static  float dpToPx(Context Context_, float dp) {
        return dp * Context_.getResources().getDisplayMetrics().density;
    }


    /**
     * Passes flag 0, so logging goes through log(), and then appends a timestamp query.
     */
    public  static String strApiMaker(String com ){
        return strApiMakerManual(getContext(),com, 0)+strApiQuery();
    }

    /**
     * The default result is BASE_URL + com. If the stored override is non-empty, the result
     * becomes override + "/" + com, so the stored value should lack a trailing slash. For a stored
     * "H" and com "config", the result is "H/config". With isNeedLog == 1, logging uses Log.v
     * directly and ignores f_show_logx; any other value goes through log().
     */
    public  static String strApiMakerManual(Context Context_ ,String com , int isNeedLog ){
        String strings = BASE_URL + com ;

        if (isNeedLog == 1){
            Log.v("/b/", "strApiMaker call " );
        }
        else{

            log("strApiMaker call " );
        }

        if(Context_ != null) {
            String stremp = "";
            String key_ex = strk_api_url;
            // i_api_log selects the stored log URL instead of the API URL.
            if(isNeedLog == i_api_log){
                key_ex = strk_log_url;
            }
            try {
                stremp = setget_preference_str("", Context_, get_id, key_ex);
            } catch (Exception E) {

            }

            log("strApiMaker strBaseUrl  "+stremp );
            log("strApiMaker is strBaseUrl  "+(TextUtils.isEmpty(stremp) ));
            if (!TextUtils.isEmpty(stremp)) {
                strings = stremp + "/" + com;
                if (isNeedLog == 1) {
                    Log.v("/b/", "strApiMaker activated " );
                }
                else{

                    log("strApiMaker activated " );
                }
            }
        }

        if(isNeedLog == 1){
        Log.v("/b/", "strApiMaker " + strings );}
        else{

        log("strApiMaker " + strings );}
        return strings;
    }


    /**
     * Produces "?" followed by 12 digits in ddMMyyHHmmss form, using the default locale and time
     * zone. Requests made in different seconds therefore get different URLs.
     */
    public static String strApiQuery( ){
        String strings ="";

        DateFormat df = new SimpleDateFormat("ddMMyyHHmmss");
        strings = "?"+df.format(Calendar.getInstance().getTime());

        return strings;
    }



    /**
     * Returns "" for a null context or an unknown resource id.
     */
    public  static String get_resource_string(Context Context_, int r_string ){
        String strings = "";
        try{
            Resources Resources_ = Context_.getResources();
            strings = Resources_.getString(r_string);
        }catch (Exception e){

        }
        return strings;
    }

    public static boolean f_test_file_error = false;
    /**
     * Fills the payload from the helpers above. idfa and idfv are always empty. device_uid is a
     * new random UUID on every call, and device_ua stays empty until getUserAgentSet has run.
     */
    BoilerplateWebapi getDeviceData(){
            Context Context_ = getContext();
        BoilerplateWebapi m = BoilerplateWebapi.init();
        m.sdk_key = c.getSdkKey();
        m.game = c.getGameId();
        m.device_id = c.did(Context_);
        // The advertising ID is read from preferences, so it is empty until a value has been
        // stored under strk_adid.
        m.gps_adid = c.setget_preference_str("", Context_, c.get_id, c.strk_adid);
        m.idfa = "";
        m.idfv = "";
        m.version_device = c.getAndroidVersion();
        m.mcc = c.getMcc( Context_);
        m.mnc = c.getMnc( Context_);
        m.firebase_id = c.getFirebase_id(Context_);
        m.device_sn =  c.dsn();
        m.device_uid =  c.uuid();
        m.device_imsi =  c.getImsi(Context_);
        m.device_imei =  c.getImei(Context_);
        m.device_ua =  c.getUserAgent(Context_);
        return m;

                }


    /**
     * Calls most of the helpers once each with null, zero or no arguments, and then calls
     * Sdk.InitAdjustSdk(null).
     */
    @Override // EXAMPLES CALL
    public void Universal_validator() {
        log("test");

        setget_preference_str(null,  null,  get_id,  null);
        getScreenHeight(null);
        getScreenWidth( null);
        black_header(null);
        test_api_register_user(null);
        getAndroidVersion();
        uuid();
        getScreenOrientation(null);
        dsn();
        did(null);
        getUserAgentSet(null);
        getUserAgent(null);
        MD5( null);
        getImei ( null);
        getImsi ( null);
        getMcc ( null );
        getGameId(  );
        getIdDevice(  );
        getActivity();
        getFirebase_id( null );
        getContext();
        getMnc ( null );
        getSdkKey(  );
        dpToPx(null,0);

        strApiMaker(null);
        get_resource_string(null,0);
        Sdk.InitAdjustSdk(null);
    }

}
