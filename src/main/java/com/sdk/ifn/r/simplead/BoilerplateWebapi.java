package com.sdk.ifn.r.simplead;

import android.content.Context;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BoilerplateWebapi {

    public BoilerplateWebapi self;
    public Context Context_;
    public InterfaceCallbackSdk InterfaceCallbackSdk_;
    /**
     * Set by the do* preparers below as a form body; query holds the same body as text.
     */
    public RequestBody RequestBody_;
    public String query = "";

    public String sdk_key, game, device_id, gps_adid, idfa, idfv, version_device, mcc, mnc,
            firebase_id, device_sn, device_uid, device_imsi, device_imei, device_ua;

    /**
     * Returns a fresh instance whose self field already points at itself.
     */
    public static BoilerplateWebapi init () {
        BoilerplateWebapi return_ = new BoilerplateWebapi();
        return_.self = return_;
        return return_;
    }

    public static BoilerplateResponse setRespose (String raw) {
        BoilerplateResponse return_ = BoilerplateResponse.init();
        return_.raw = raw;
        return return_;
    }

    /**
     * Body of v2.3/config: the device fields as cfgsdksimple.getDeviceData() gathers them.
     */
    public void doDeviceRegister () {
        BoilerplateWebapi m = cfgsdksimple.c.getDeviceData();
        form("sdk_key", m.sdk_key, "game", m.game, "device_id", m.device_id, "gps_adid", m.gps_adid,
                "idfa", m.idfa, "idfv", m.idfv, "version_device", m.version_device, "mcc", m.mcc, "mnc", m.mnc,
                "firebase_id", m.firebase_id, "device_sn", m.device_sn, "device_uid", m.device_uid,
                "device_imsi", m.device_imsi, "device_imei", m.device_imei, "device_ua", m.device_ua);
    }

    /**
     * Body of v2.3/auth, which registers a new play-now player for this device and game.
     */
    public void doPlaynowLogin () {
        BoilerplateWebapi m = cfgsdksimple.c.getDeviceData();
        form("sdk_key", m.sdk_key, "game", m.game, "device_id", m.device_id, "gps_adid", m.gps_adid);
    }

    /**
     * Body of v2.3/user/read/playnow: the stored play-now token and user id.
     */
    public void doReadUserPlayNowData () {
        Context Context_ = cfgsdksimple.getContext();
        form("token", cfgsdksimple.setget_preference_str("", Context_, cfgsdksimple.get_id, cfgsdksimple.strk_playNowToken),
                "user_id", cfgsdksimple.setget_preference_str("", Context_, cfgsdksimple.get_id, cfgsdksimple.strk_playNowUserId));
    }

    // pairs are name, value, name, value...; a null value is sent empty
    private void form (String... pairs) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            String value = pairs[i + 1] == null ? "" : pairs[i + 1];
            s.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        query = s.toString();
        RequestBody_ = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), query);
    }

}
