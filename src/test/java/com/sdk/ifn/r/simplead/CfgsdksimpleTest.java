/*
 * Robolectric tests that pin the static helpers of cfgsdksimple: string preferences by key, API
 * address building, device and screen facts, status-bar colouring, chunked logging and the OkHttp
 * call wrapper. Each test runs against the Robolectric application, which setUp also installs as
 * Sdk.Context_. The HTTP test starts a local GameBackend on a free port and records what it
 * receives, so both the request method and the body can be checked.
 */
package com.sdk.ifn.r.simplead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import gamebackend.GameBackend;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CfgsdksimpleTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Set before each test because several helpers called below, such as getGameId, take no
        // Context.
        Sdk.Context_ = app;
    }

    @Test
    public void settingsAreWrittenAndReadBackUnderTheirKeys() {
        // get_id reads and set_id writes: a read of an unknown key yields an empty string, a write
        // returns the value written, and a later read returns it.
        assertEquals("", cfgsdksimple.setget_preference_str("", app, cfgsdksimple.get_id, "absent"));
        assertEquals("v", cfgsdksimple.setget_preference_str("v", app, cfgsdksimple.set_id, "k"));
        assertEquals("v", cfgsdksimple.setget_preference_str("", app, cfgsdksimple.get_id, "k"));
        // A null Context does not throw; the read yields an empty string instead.
        assertEquals("", cfgsdksimple.setget_preference_str("", null, cfgsdksimple.get_id, "k"));
        // The getters below take no Context yet return these values, so they read the same
        // preferences under the strk_* keys.
        cfgsdksimple.setget_preference_str("game", app, cfgsdksimple.set_id, cfgsdksimple.strk_game_id);
        cfgsdksimple.setget_preference_str("key", app, cfgsdksimple.set_id, cfgsdksimple.strk_sdk_key);
        cfgsdksimple.setget_preference_str("dev", app, cfgsdksimple.set_id, cfgsdksimple.strk_id_device);
        assertEquals("game", cfgsdksimple.getGameId());
        assertEquals("key", cfgsdksimple.getSdkKey());
        assertEquals("dev", cfgsdksimple.getIdDevice());
    }

    @Test
    public void apiAddressComesFromBaseUrlOrTheStoredAddresses() {
        // With no address stored, the path is appended to BASE_URL and followed by '?' and exactly
        // twelve digits, as the regex requires.
        String plain = cfgsdksimple.strApiMaker("v2.3/config");
        assertTrue(plain, plain.matches(Pattern.quote(cfgsdksimple.BASE_URL + "v2.3/config") + "\\?\\d{12}"));
        // Once addresses are stored under strk_api_url and strk_log_url, they replace BASE_URL and
        // a '/' is put between address and path; strApiMakerManual with i_api_log picks the log
        // address and adds no query.
        cfgsdksimple.setget_preference_str("http://api.local", app, cfgsdksimple.set_id, cfgsdksimple.strk_api_url);
        cfgsdksimple.setget_preference_str("http://log.local", app, cfgsdksimple.set_id, cfgsdksimple.strk_log_url);
        assertTrue(cfgsdksimple.strApiMaker("v2.3/config").startsWith("http://api.local/v2.3/config?"));
        assertEquals("http://log.local/x", cfgsdksimple.strApiMakerManual(app, "x", cfgsdksimple.i_api_log));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void deviceFacts() {
        // MD5 returns its digest as 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", cfgsdksimple.MD5(""));
        // Before the telephony shadow is set up and the phone-state permission granted, IMEI and
        // IMSI come back empty rather than throwing.
        assertEquals("", cfgsdksimple.getImei(app));
        assertEquals("", cfgsdksimple.getImsi(app));
        // The network operator string is split into two codes: 310260 gives mcc 310 and mnc 260.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkOperator("310260");
        shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("310", cfgsdksimple.getMcc(app));
        assertEquals("260", cfgsdksimple.getMnc(app));
        assertEquals("356938035643809", cfgsdksimple.getImei(app));
        // did returns the ANDROID_ID secure setting as stored, while uuid gives a different value
        // on each call.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", cfgsdksimple.did(app));
        assertNotEquals(cfgsdksimple.uuid(), cfgsdksimple.uuid());
        assertEquals("15", cfgsdksimple.getAndroidVersion());
        // The xhdpi qualifier sets density 2, so 16 dp converts to 32 px.
        assertEquals(32f, cfgsdksimple.dpToPx(app, 16), 0f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A default Robolectric activity is taller than wide, so the reported orientation is
        // portrait.
        assertTrue(cfgsdksimple.getScreenHeight(activity) > cfgsdksimple.getScreenWidth(activity));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, cfgsdksimple.getScreenOrientation(activity));
        // getUserAgent is empty until getUserAgentSet produces a non-empty agent, after which both
        // return the same string.
        assertEquals("", cfgsdksimple.getUserAgent(app));
        String agent = cfgsdksimple.getUserAgentSet(app);
        assertTrue(!agent.isEmpty() && agent.equals(cfgsdksimple.getUserAgent(app)));
        assertEquals("OK", cfgsdksimple.get_resource_string(app, android.R.string.ok));
        // Stable across calls because the instance-id service returns one token per process.
        assertEquals(cfgsdksimple.getFirebase_id(app), cfgsdksimple.getFirebase_id(app));
    }

    @Test
    public void blackHeaderColoursTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // black_header_c parses a colour string into the status bar colour; black_header sets
        // black and, as the last call shows, accepts a null activity without throwing.
        cfgsdksimple.black_header_c(activity, "#FF0000");
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        cfgsdksimple.black_header(activity);
        assertEquals(Color.BLACK, activity.getWindow().getStatusBarColor());
        cfgsdksimple.black_header(null);
    }

    @Test
    public void logWritesOnlyWhenOnInChunksOf3000() {
        // With f_show_logx off nothing is written under the /b/ tag; with it on, a message is
        // split into pieces of at most 3000 characters: 6000 gives 3000 and 3000, 7000 gives 3000,
        // 3000 and 1000.
        cfgsdksimple.f_show_logx = false;
        cfgsdksimple.log("hidden");
        assertEquals(List.of(), logged());
        cfgsdksimple.f_show_logx = true;
        cfgsdksimple.log("a".repeat(6000));
        assertEquals(List.of(3000, 3000), logged());
        // Clearing drops the earlier chunks so the next assertion sees only the 7000-character
        // message.
        ShadowLog.clear();
        cfgsdksimple.log("b".repeat(7000));
        assertEquals(List.of(3000, 3000, 1000), logged());
    }

    /**
     * Lengths of the messages written under the /b/ tag, in the order written.
     */
    private static List<Integer> logged() {
        return ShadowLog.getLogsForTag("/b/").stream().map(l -> l.msg.length()).collect(Collectors.toList());
    }

    @Test
    public void okHttpClientCallSendsGetWithoutBodyAndPostWithOne() throws IOException {
        // Port 0 lets the server take any free port; url() reports the one chosen.
        GameBackend backend = new GameBackend(0);
        List<String> methods = new CopyOnWriteArrayList<>();
        // Records the HTTP method of each answered call, or the exception text on failure; the
        // list is copy-on-write because OkHttp calls back from its own threads.
        Callback callback = new Callback() {
            @Override public void onFailure(Call call, IOException e) { methods.add(e.toString()); }
            @Override public void onResponse(Call call, Response response) {
                methods.add(call.request().method());
                response.close();
            }
        };
        // With a null callback no request reaches the back end, as the exact list asserted at the
        // end shows.
        cfgsdksimple.okHttpClient_call(backend.url() + "/none", null, null, null);
        Webapi.init().okHttpClient_call(backend.url() + "/none", null, null, null, null);
        cfgsdksimple.okHttpClient_call(backend.url() + "/get", callback, null, null);
        // Each await lets one call finish before the next is made, so the methods list has a fixed
        // order.
        WebapiTest.await(() -> methods.size() == 1);
        Webapi.init().okHttpClient_call(backend.url() + "/post", callback,
                RequestBody.create(MediaType.parse("text/plain"), "hello"), null, null);
        WebapiTest.await(() -> methods.size() == 2);
        assertEquals(List.of("GET", "POST"), methods);
        // The back end logs path and body joined by a space; the GET entry ends in a space because
        // it has no body.
        assertEquals(List.of("/get ", "/post hello"), backend.received);
        backend.stop();
    }
}
