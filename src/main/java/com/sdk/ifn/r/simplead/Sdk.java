/*
 * Starts the SDK from an Application by keeping one Sdk instance and the context in static fields,
 * setting up Adjust when a token resource is present, and then chaining two server calls. Device
 * registration runs first. It goes out at once, or after an AsyncGet task succeeds when no adid is
 * stored. Its success callback then starts the play-now login through Webapi. The shared
 * cfgsdksimple instance c supplies the flags, stored preferences and logging used along the way.
 */
package com.sdk.ifn.r.simplead;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

public class Sdk implements InterfaceConfigvalidator {

    public static Activity Activity_;
    /**
     * Replaced on each initApplication call with a non-null context; initApplication_register
     * hands this static value to the AsyncGet helper and to the register call instead of using its
     * own context parameter.
     */
    public static Context Context_;
    /**
     * Shared configuration instance used here for flags, stored preferences and logging.
     */
    public static cfgsdksimple c = cfgsdksimple.cfgsdksimple_;

    public static String getClassName_ () { return "Sdk"; }
    /**
     * Singleton
     */
    public static Sdk Mainsdk_;

    /**
     * InitAdjustSdk parametros Application pasado en Sdk.initApplication(Application_);.
     * @param Application_
     */
    public static void InitAdjustSdk (Application Application_) {
        // A missing or empty apptoken_adjust string resource skips Adjust entirely, so neither
        // Adjust.onCreate nor the lifecycle callbacks are set up.
        String appToken = Application_.getString(R.string.apptoken_adjust);
        if (TextUtils.isEmpty(appToken)) {
            //noinspection UnnecessaryReturnStatement
            return;
        } else {
            c.log("InitAdjustSdk " +
                    "appToken " + appToken);
            // f_adjust_sandbox set to true picks the sandbox environment; otherwise production is
            // used.
            final String environment = c.f_adjust_sandbox ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
            AdjustConfig config = new AdjustConfig(Application_, appToken, environment);
            if (c.f_show_logx) config.setLogLevel(LogLevel.VERBOSE);
            else config.setLogLevel(LogLevel.VERBOSE);
            Adjust.onCreate(config);
            // These callbacks forward activity resume and pause to Adjust, and registering them
            // after onCreate keeps those calls behind the configuration.
            Application_.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        }
    }

/**
 * Takes the context from the Application itself and passes no boilerplate.
 */
public static Sdk initApplication (android.app.Application Application_){
    return initApplication(Application_.getApplicationContext(), Application_,  null);
}
/**
 * A null context does nothing and returns the current singleton, which is null if no earlier call
 * got past the check. Otherwise the instance is created only once, while the context is replaced
 * and Adjust setup and registration run again on every call.
 */
public static Sdk initApplication (Context context, Application Application_, BoilerplateUniversal boilerplate){
    if (context != null) {
        if (Mainsdk_ == null) {
            Mainsdk_ = new Sdk();
        }
        Context_ = context;
        InitAdjustSdk(Application_);
        // All three arguments are null here; the method relies on the static Context_ stored just
        // above.
        initApplication_register(null, null, null);
    }
    return Mainsdk_;
}

    /**
     * Its parameters are not read; it works from the static Context_ and the stored adid.
     */
    public static void initApplication_register(Context context, android.app.Application Application_, BoilerplateUniversal boilerplate){
        boolean registerDirectly = true;

        // Both paths below share this boilerplate, so whichever one registers the device, its
        // success leads to the play-now login.
        final BoilerplateWebapi BoilerplateWebapi_do_device_register = BoilerplateWebapi.init();

        BoilerplateWebapi_do_device_register.InterfaceCallbackSdk_ = new InterfaceCallbackSdk() {
            @Override
            public void onSuccessSdk(BoilerplateResponse BoilerplateResponse_) {
                // The login starts only after the register call reports success; onFailureSdk is
                // empty, so a failure ends the chain.
                doPlayNowLogin(null, null);
            }

            @Override
            public void onFailureSdk(BoilerplateResponse BoilerplateResponse_) {
            }
        };

        // obtiene adid y ejecuta api config

        String adid = c.setget_preference_str("",c.getContext(),c.get_id,c.strk_adid);
        // With an adid already stored the helper task is skipped and the register call goes out at
        // once.
        if(TextUtils.isEmpty(adid) ||  adid.equals("")){
            try {
                Log.v("/b/","f_get_adid Activated ");
                AsyncGet AsyncGet_ = new AsyncGet ();
                BoilerplateWebapi BoilerplateMain_ = new  BoilerplateWebapi ();
                BoilerplateMain_.Context_ = Context_;
                BoilerplateMain_.InterfaceCallbackSdk_ = new InterfaceCallbackSdk() {
                    @Override
                    public void onSuccessSdk(BoilerplateResponse BoilerplateResponse_) {
                        // Registration waits for this task's success; if the task fails, neither
                        // registration nor login runs.
                        do_device_register ( Context_,  BoilerplateWebapi_do_device_register );
                    }

                    @Override
                    public void onFailureSdk(BoilerplateResponse BoilerplateResponse_) {

                    }
                };
                AsyncGet_.BoilerplateMain_ = BoilerplateMain_;
                AsyncGet_.execute("");
                // This is cleared only after execute returns, so an exception while building or
                // starting the task falls through to the direct register below.
                registerDirectly = false;
            } catch (Exception e) { }
        }


        if (registerDirectly) do_device_register ( Context_,  BoilerplateWebapi_do_device_register );

    }

    /**
     * do_device_register WRAP .
     *
     */
    public static void do_device_register (Context Context_, BoilerplateWebapi boilerplate){
        Log.v("/b/", getClassName_() + " do_device_register v2.3/");
        // Each call uses a fresh Webapi; the callbacks set on boilerplate decide what follows the
        // response.
        Webapi.init().doDeviceRegister( boilerplate );
    }

    /**
     * doPlayNowLogin WRAP.
     *
     */
    public static void doPlayNowLogin (Context Context_, BoilerplateWebapi boilerplate){
        Log.v("/b/", getClassName_() + " doPlayNowLogin ");
        // Webapi.doPlaynowLogin ignores its argument and passes null onward, so the request it
        // sends gets a new boilerplate from BoilerplateWebapi.init().
        Webapi.init().doPlaynowLogin( boilerplate );
    }

    @Override
    public void Universal_validator () {
        Sdk.initApplication(null);
        Sdk.InitAdjustSdk(null);
        Sdk.initApplication(null, null, null);
        Sdk.do_device_register(null, null);
        Sdk.doPlayNowLogin(null, null);
    }

    /**
     * Only resume and pause forward to Adjust; the other callbacks just log.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override public void onActivityCreated(Activity activity, Bundle bundle) {
            c.log("AdjustLifecycleCallbacks onActivityCreated ");
        }

        @Override public void onActivityStarted(Activity activity) {
            c.log("AdjustLifecycleCallbacks onActivityStarted ");
        }
        @Override public void onActivityResumed(Activity activity) {
            // Runs on every activity resume so Adjust can track the session; paired with
            // Adjust.onPause below.
            Adjust.onResume();
            c.log("AdjustLifecycleCallbacks onActivityResumed ");
        }

        @Override public void onActivityPaused(Activity activity) {
            Adjust.onPause();
            c.log("AdjustLifecycleCallbacks onActivityPaused ");
        }

        @Override public void onActivityStopped(Activity activity) {
            c.log("AdjustLifecycleCallbacks onActivityStopped ");
        }

        @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            c.log("AdjustLifecycleCallbacks onActivitySaveInstanceState ");
        }

        @Override public void onActivityDestroyed(Activity activity) {
            c.log("AdjustLifecycleCallbacks onActivityDestroyed ");
        }

    }
}
