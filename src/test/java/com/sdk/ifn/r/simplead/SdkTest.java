/*
 * Robolectric tests of Sdk start-up against a local GameBackend whose address is stored under
 * strk_api_url, with game id and SDK key already stored. They show two start paths: a first start
 * fetches the advertising id, registers the device and then a new play-now player, while a start
 * with a stored player posts the device and then reads that player. A third test checks that
 * Adjust lifecycle handling appears only once an app token resource is supplied.
 */
package com.sdk.ifn.r.simplead;

import static com.sdk.ifn.r.simplead.WebapiTest.await;
import static com.sdk.ifn.r.simplead.WebapiTest.store;
import static com.sdk.ifn.r.simplead.WebapiTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import gamebackend.GameBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {

    private Application app;
    private GameBackend backend;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Sdk.Context_ = app;
        cfgsdksimple.f_show_logx = true;
        backend = new GameBackend(0);
        store(cfgsdksimple.strk_game_id, "game1");
        store(cfgsdksimple.strk_sdk_key, "key1");
        // Storing the back-end address under strk_api_url is what points the library at it;
        // tearDown stops the server so each test gets a fresh one with no players.
        store(cfgsdksimple.strk_api_url, backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstStartFetchesAdidRegistersDeviceAndPlayer() {
        Sdk.initApplication(app);
        // Waiting for the stored user id means the auth answer has been parsed; the asserts then
        // show exactly two requests, config first carrying the fetched adid in its form and auth
        // second.
        await(() -> !stored(cfgsdksimple.strk_playNowUserId).isEmpty());
        // The id client returns one id per process, so this call yields the value AsyncGet fetched
        // and stored.
        String adid = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        assertEquals(adid, stored(cfgsdksimple.strk_adid));
        assertEquals(backend.players.get(stored(cfgsdksimple.strk_playNowUserId)), stored(cfgsdksimple.strk_playNowToken));
        assertEquals(2, backend.received.size());
        assertTrue(backend.received.get(0).contains("&gps_adid=" + adid + "&"));
        assertTrue(backend.received.get(1).startsWith("/v2.3/auth "));
    }

    @Test
    public void nextStartReadsTheKnownPlayer() {
        // A player known to the back end plus a stored adid, user id and token make start-up send
        // the read request with that token and user id instead of auth; the stored adid is the one
        // posted and stays unchanged.
        backend.players.put("7", "token7");
        store(cfgsdksimple.strk_adid, "adid1");
        store(cfgsdksimple.strk_playNowUserId, "7");
        store(cfgsdksimple.strk_playNowToken, "token7");
        Sdk.initApplication(app);
        await(() -> backend.received.size() == 2);
        assertTrue(backend.received.get(0).contains("&gps_adid=adid1&"));
        assertEquals("/v2.3/user/read/playnow token=token7&user_id=7", backend.received.get(1));
        assertEquals("adid1", stored(cfgsdksimple.strk_adid));
    }

    @Test
    public void adjustIsSetUpOnlyWithAToken() {
        // With the default resources, resuming and pausing an activity writes no Adjust log and no
        // lifecycle log under /b/.
        Sdk.InitAdjustSdk(app);
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertFalse(logged("Adjust"));
        assertFalse(logged("/b/"));

        // Resources that answer a twelve-character Adjust app token and otherwise defer to the
        // real ones; the wrapping Application forwards lifecycle registration to the test app so
        // Robolectric's activities reach the registered callbacks.
        Resources tokenResources = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                app.getResources().getConfiguration()) {
            @Override public String getString(int id) {
                return id == R.string.apptoken_adjust ? "abcdefghijkl" : super.getString(id);
            }
        };
        Sdk.InitAdjustSdk(new Application() {
            { attachBaseContext(app); }
            @Override public Resources getResources() { return tokenResources; }
            @Override public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
                app.registerActivityLifecycleCallbacks(callback);
            }
        });
        Robolectric.buildActivity(Activity.class).setup().pause();
        // Resuming and pausing an activity now logs both lifecycle events under /b/, and Adjust
        // logs under its own tag.
        List<String> lines = ShadowLog.getLogsForTag("/b/").stream().map(l -> l.msg).collect(Collectors.toList());
        assertTrue(lines.contains("AdjustLifecycleCallbacks onActivityResumed "));
        assertTrue(lines.contains("AdjustLifecycleCallbacks onActivityPaused "));
        assertTrue(logged("Adjust"));
    }

    /**
     * True when anything was logged under tag.
     */
    private static boolean logged(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }
}
