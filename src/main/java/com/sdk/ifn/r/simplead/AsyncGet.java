package com.sdk.ifn.r.simplead;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id in the background and stores it under strk_adid, then reports it to
 * BoilerplateMain_'s callback on the main thread: onSuccessSdk with the id, onFailureSdk without.
 */
public class AsyncGet extends AsyncTask<String, Void, String> {

    public BoilerplateWebapi BoilerplateMain_;

    @Override
    protected String doInBackground (String... strings) {
        String adid = "";
        try {
            adid = AdvertisingIdClient.getAdvertisingIdInfo(BoilerplateMain_.Context_).getId();
            if (!TextUtils.isEmpty(adid)) {
                cfgsdksimple.setget_preference_str(adid, BoilerplateMain_.Context_, cfgsdksimple.set_id, cfgsdksimple.strk_adid);
            }
        } catch (Exception e) {
            cfgsdksimple.log("AsyncGet Exception " + e);
        }
        return adid;
    }

    @Override
    protected void onPostExecute (String adid) {
        if (TextUtils.isEmpty(adid)) {
            BoilerplateMain_.InterfaceCallbackSdk_.onFailureSdk(BoilerplateWebapi.setRespose(adid));
        } else {
            BoilerplateMain_.InterfaceCallbackSdk_.onSuccessSdk(BoilerplateWebapi.setRespose(adid));
        }
    }

}
