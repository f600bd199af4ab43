package com.sdk.ifn.r.simplead;

import android.content.Context;

import org.json.JSONObject;

public class ParseApi {

    /**
     * Stores the play-now token and user id of the back end's answer under strk_playNowToken and
     * strk_playNowUserId, where Webapi.doPlaynowLogin reads them. An answer that is not JSON, or has
     * no token, changes nothing. isNeedLog is not read; every outcome is logged through
     * cfgsdksimple.log.
     */
    public static void doLoginPlaynow (String str, boolean isNeedLog) {
        try {
            JSONObject json = new JSONObject(str);
            String token = json.optString("token");
            if (token.isEmpty()) {
                cfgsdksimple.log("ParseApi doLoginPlaynow no token");
                return;
            }
            String userId = json.optString("user_id");
            Context Context_ = cfgsdksimple.getContext();
            cfgsdksimple.setget_preference_str(token, Context_, cfgsdksimple.set_id, cfgsdksimple.strk_playNowToken);
            cfgsdksimple.setget_preference_str(userId, Context_, cfgsdksimple.set_id, cfgsdksimple.strk_playNowUserId);
            cfgsdksimple.log("ParseApi doLoginPlaynow stored user " + userId);
        } catch (Exception e) {
            cfgsdksimple.log("ParseApi doLoginPlaynow " + e);
        }
    }

}
