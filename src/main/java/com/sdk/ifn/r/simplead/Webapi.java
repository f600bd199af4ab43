/*
 * Sends three server calls with OkHttp: device registration, play-now registration and a play-now
 * user read. Each request method takes a BoilerplateWebapi, or makes one when given null, and lets
 * it prepare first. It then builds a POST to a URL from the shared cfgsdksimple and queues it
 * through okHttpClient_call. The reply arrives on an OkHttp background thread. There the two
 * play-now calls pass the body to ParseApi, and every call then reports to the boilerplate's
 * InterfaceCallbackSdk_ if one is set.
 */
package com.sdk.ifn.r.simplead;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Api calls for android android.
 *
 */
public class Webapi implements InterfaceConfigvalidator, InterfaceUtilClass {

    /**
     * Refers to the shared cfgsdksimple instance, so every Webapi reads the same configuration and
     * preferences.
     */
    public cfgsdksimple c = c();

    /**
     * Returns a new instance on each call; nothing is cached.
     */
    public static Webapi init() {
        return new Webapi();
    }

    // Reads stored play-now credentials: re-reads the user if any exist, otherwise registers a new one.
    public void doPlaynowLogin(BoilerplateWebapi boilerplateArg) {
        String token = c.setget_preference_str("",c.getContext(),c.get_id,c.strk_playNowToken);
        String UserId = c.setget_preference_str("",c.getContext(),c.get_id,c.strk_playNowUserId);
        // Prints the token only when it is null or empty, and shows any real value as ***.
        Log.v("/b/", "doPlaynowLogin " +  "t " +  ((token == null || token.isEmpty()) ? token : "***"));
        Log.v("/b/", "doPlaynowLogin " + "i " + UserId);
        // Registration runs only when both values are empty; for example, a stored user id with an
        // empty token still goes to doReadUserPlayNowData.
        if ((token == null || token.isEmpty())) {
            if ((UserId == null || UserId.isEmpty())) {
                doRegisterPlayNowRequest(null);
                return;
            }
        }
        doReadUserPlayNowData(null);

    }

    public void doReadUserPlayNowData(BoilerplateWebapi boilerplateArg) {
        // A null argument yields a new boilerplate from BoilerplateWebapi.init(), which is what
        // doPlaynowLogin passes in both branches.
        BoilerplateWebapi boilerplate = (boilerplateArg == null) ? BoilerplateWebapi.init() : boilerplateArg;
        // The boilerplate's own preparation runs before its RequestBody_ and query are read below.
        boilerplate.doReadUserPlayNowData();
        final String url = c.strApiMaker(c.READ_USER_PLAYNOW_DATA);
        l(getClassName_() + " doRegisterPlayNowRequest url " + url);
        // OkHttp calls one of these two methods on its own thread, not the caller's.
        Callback Callback_ = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                l(getClassName_() + " doRegisterPlayNowRequest onFailure " + e);
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    // A network or I/O error reaches the SDK callback only as the exception's
                    // text.
                    boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(String.valueOf(e)));
                }
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in str for parsing, logging and
                // the callback.
                String str = response.body().string();
                l(getClassName_() + " doRegisterPlayNowRequest url " + url);
                l(getClassName_() + " doRegisterPlayNowRequest onResponse real " + str);
                // Parsing happens whatever the HTTP status, before the callback is told.
                ParseApi.doLoginPlaynow(str, false);
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    // isSuccessful means a 2xx status; any other status sends the same body to
                    // onFailureSdk.
                    if (response.isSuccessful()) boilerplate.InterfaceCallbackSdk_.onSuccessSdk(BoilerplateWebapi.setRespose(str));
                    else boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(str));
                }
            }
        };
        RequestBody RequestBody_ = boilerplate.RequestBody_;
        l(getClassName_() + " doRegisterPlayNowRequest query " + boilerplate.query);
        Headers.Builder headerBuilder = new Headers.Builder();
        Headers requestHeaders = headerBuilder.build();
        // The request is built here and passed as RequestCustom, so okHttpClient_call sends it as
        // is and only logs the url.
        Request RequestCustom = new Request.Builder().url(url).post(RequestBody_).cacheControl(CacheControl.FORCE_NETWORK).headers(requestHeaders).build();
        okHttpClient_call(url, Callback_, null, RequestCustom, null);
    }

    public void doRegisterPlayNowRequest(BoilerplateWebapi boilerplateArg) {
        // Follows the same flow as doReadUserPlayNowData, with a different preparation step and
        // the REGISTER_URL endpoint.
        BoilerplateWebapi boilerplate = (boilerplateArg == null) ? BoilerplateWebapi.init() : boilerplateArg;
        boilerplate.doPlaynowLogin();
        final String url = c.strApiMaker(c.REGISTER_URL);
        l(getClassName_() + " doRegisterPlayNowRequest url " + url);
        Callback Callback_ = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                l(getClassName_() + " doRegisterPlayNowRequest onFailure " + e);
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(String.valueOf(e)));
                }
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                l(getClassName_() + " doRegisterPlayNowRequest url " + url);
                l(getClassName_() + " doRegisterPlayNowRequest onResponse real " + str);

                // Register replies go through the same doLoginPlaynow parsing as user reads, again
                // before the callback and regardless of status.
                ParseApi.doLoginPlaynow(str, false);
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    if (response.isSuccessful()) boilerplate.InterfaceCallbackSdk_.onSuccessSdk(BoilerplateWebapi.setRespose(str));
                    else boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(str));
                }
            }
        };
        RequestBody RequestBody_ = boilerplate.RequestBody_;
        l(getClassName_() + " doRegisterPlayNowRequest query " + boilerplate.query);
        Headers.Builder headerBuilder = new Headers.Builder();
        Headers requestHeaders = headerBuilder.build();
        Request RequestCustom = new Request.Builder().url(url).post(RequestBody_).cacheControl(CacheControl.FORCE_NETWORK).headers(requestHeaders).build();
        okHttpClient_call(url, Callback_, null, RequestCustom, null);
    }

    // v2.3
    public void doDeviceRegister(BoilerplateWebapi boilerplateArg) {
        // Sdk passes in the boilerplate whose success callback starts the play-now login.
        BoilerplateWebapi boilerplate = (boilerplateArg == null) ? BoilerplateWebapi.init() : boilerplateArg;
        boilerplate.doDeviceRegister();
        final String url = c.strApiMaker(c.url_config);
        l(getClassName_() + " doDeviceRegister url " + url);
        Callback Callback_ = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                l(getClassName_() + " doDeviceRegister onFailure " + e);
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(String.valueOf(e)));
                }
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                l(getClassName_() + " doDeviceRegister url " + url);
                l(getClassName_() + "doDeviceRegister onResponse real " + str);
                // Unlike the play-now calls, the body is not parsed here, so the callback alone
                // decides what follows.
                if (boilerplate.InterfaceCallbackSdk_ != null) {
                    if (response.isSuccessful()) boilerplate.InterfaceCallbackSdk_.onSuccessSdk(BoilerplateWebapi.setRespose(str));
                    else boilerplate.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(str));
                }
            }
        };
        RequestBody RequestBody_ = boilerplate.RequestBody_;
        l(getClassName_() + " doDeviceRegister query " + boilerplate.query);
        Headers.Builder headerBuilder = new Headers.Builder();
        Headers requestHeaders = headerBuilder.build();
        Request RequestCustom = new Request.Builder().url(url).post(RequestBody_).cacheControl(CacheControl.FORCE_NETWORK).headers(requestHeaders).build();
        okHttpClient_call(url, Callback_, null, RequestCustom, null);
    }

    // Sends the given request, or builds a GET/POST for s; does nothing without a callback.
    public void okHttpClient_call(String s, Callback Callback_, RequestBody requestBody, Request RequestCustom, BoilerplateWebapi BoilerplateWebapi_) {
        if (Callback_ != null) {
            // A new client for each call, so requests share no connection pool or cache.
            final OkHttpClient client = new OkHttpClient();
            l("okHttpClient_call s_u " + s);
            try {
                // A passed-in request is used first. Otherwise a null body gives a GET to s and a
                // non-null body a POST; for example, (s, body, null) posts body to s.
                Request request = (RequestCustom == null) ? (requestBody == null) ? new Request.Builder().url(s).build() : new Request.Builder().url(s).post(requestBody).build() : RequestCustom;
                // enqueue returns at once, and the result reaches Callback_ later.
                client.newCall(request).enqueue(Callback_);
            } catch (Exception e) {
                // An exception here is only logged, and the callback is never called for this
                // request.
                l("test_OkHttpClient e " + e);
            }
        }
    }

    /**
     * These interface methods send logging and preference access to the shared cfgsdksimple
     * instance.
     */
    @Override public void log (String s) { l(s); }
    @Override public void l (String s) { c.log(s); }
    @Override public String getClassName_ () { return "Webapi"; }
    @Override public String setget_preference_str (String input, Context context, byte type, String key) { return c.setget_preference_str(input, context, type, key); }
    @Override public cfgsdksimple c () { return cfgsdksimple.cfgsdksimple_; }

    @Override
    public void Universal_validator () {
        Webapi.init();
        this.okHttpClient_call(null, null, null, null, null);
        this.doDeviceRegister(null);
        this.doPlaynowLogin(null);
    }

}
