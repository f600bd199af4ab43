/*
 * Robolectric tests of the web calls against a local GameBackend, reached by pointing
 * cfgsdksimple.BASE_URL at it, plus static helpers the other test classes share: await polls a
 * condition while running the main looper, and stored and store read and write string preferences
 * through Sdk.Context_. The tests cover device registration through Sdk.do_device_register, first
 * and repeat play-now login through Webapi.doPlaynowLogin, and the user register test call.
 */
package com.sdk.ifn.r.simplead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import gamebackend.GameBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WebapiTest {

    private Application app;
    private GameBackend backend;

    /** Waits at most 10 s for done, idling the main looper meanwhile. */
    static void await(BooleanSupplier done) {
        // Polls every 20 ms; idling the main looper each round lets work posted to the main
        // thread, such as an AsyncTask's onPostExecute, run while the test thread waits.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String stored(String key) {
        // Reads with get_id and an empty input, while store writes with set_id; both go through
        // Sdk.Context_, so setUp must set it first.
        return cfgsdksimple.setget_preference_str("", Sdk.Context_, cfgsdksimple.get_id, key);
    }

    static void store(String key, String value) {
        cfgsdksimple.setget_preference_str(value, Sdk.Context_, cfgsdksimple.set_id, key);
    }

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        Sdk.Context_ = app;
        cfgsdksimple.f_show_logx = true;
        backend = new GameBackend(0);
        // The back end answers at the server root, so the trailing '/' lets BASE_URL be joined
        // directly with paths such as v2.3/config.
        cfgsdksimple.BASE_URL = backend.url() + "/";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void awaitParsed() {
        // ParseApi.doLoginPlaynow logs every outcome, whether stored, no token or a parse error,
        // so a /b/ line with this prefix marks that the answer was handled.
        await(() -> ShadowLog.getLogsForTag("/b/").stream().anyMatch(l -> l.msg.startsWith("ParseApi doLoginPlaynow")));
    }

    @Test
    public void deviceRegisterPostsTheDeviceFieldsToConfig() {
        store(cfgsdksimple.strk_sdk_key, "key1");
        store(cfgsdksimple.strk_game_id, "game1");
        store(cfgsdksimple.strk_adid, "adid1");
        // The ANDROID_ID setting becomes device_id in the posted form, and the back end echoes it
        // in its registration answer.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev1");
        List<String> answers = new CopyOnWriteArrayList<>();
        BoilerplateWebapi boilerplate = BoilerplateWebapi.init();
        boilerplate.InterfaceCallbackSdk_ = new InterfaceCallbackSdk() {
            @Override public void onSuccessSdk(BoilerplateResponse r) { answers.add(r.raw); }
            @Override public void onFailureSdk(BoilerplateResponse r) { answers.add("failure " + r.raw); }
        };
        Sdk.do_device_register(app, boilerplate);
        await(() -> !answers.isEmpty());
        // The raw body of a successful answer reaches onSuccessSdk unchanged.
        assertEquals(List.of("{\"device_id\":\"dev1\",\"registered\":true}"), answers);
        String sent = backend.received.get(0);
        // Form fields go out in a fixed order, so a prefix match checks the first four.
        assertTrue(sent, sent.startsWith("/v2.3/config sdk_key=key1&game=game1&device_id=dev1&gps_adid=adid1&"));
    }

    @Test
    public void firstPlaynowLoginRegistersAndStoresThePlayer() {
        // With no stored player, doPlaynowLogin posts to v2.3/auth; the answer's token and user id
        // are then stored and match the back end's player table.
        Webapi.init().doPlaynowLogin(null);
        await(() -> !stored(cfgsdksimple.strk_playNowUserId).isEmpty());
        assertTrue(backend.received.get(0).startsWith("/v2.3/auth "));
        String userId = stored(cfgsdksimple.strk_playNowUserId);
        assertEquals(backend.players.get(userId), stored(cfgsdksimple.strk_playNowToken));
    }

    @Test
    public void knownPlayerIsReadAndUnknownOneLeavesTheStoredValues() {
        backend.players.put("7", "token7");
        store(cfgsdksimple.strk_playNowUserId, "7");
        store(cfgsdksimple.strk_playNowToken, "token7");
        // With a stored token and user id that match a known player, only the read request is sent
        // and the stored values survive its answer.
        Webapi.init().doPlaynowLogin(null);
        awaitParsed();
        assertEquals(List.of("/v2.3/user/read/playnow token=token7&user_id=7"), backend.received);
        assertEquals("7", stored(cfgsdksimple.strk_playNowUserId));
        assertEquals("token7", stored(cfgsdksimple.strk_playNowToken));

        ShadowLog.clear();
        // A wrong token makes the back end answer 401; the stored user id and wrong token stay
        // unchanged, as they do when malformed JSON is fed straight to ParseApi.
        store(cfgsdksimple.strk_playNowToken, "wrong");
        Webapi.init().doPlaynowLogin(null);
        awaitParsed();
        ParseApi.doLoginPlaynow("not json", false);
        assertEquals(2, backend.received.size());
        assertEquals("7", stored(cfgsdksimple.strk_playNowUserId));
        assertEquals("wrong", stored(cfgsdksimple.strk_playNowToken));
    }

    @Test
    public void registerUserReachesTheBackEndAndLogsItsAnswer() {
        // The register-user call goes to v/2.5/register/users with an empty body, and its answer
        // is logged under /b/ with the prefix awaited here.
        cfgsdksimple.test_api_register_user(app);
        await(() -> ShadowLog.getLogsForTag("/b/").stream().anyMatch(l -> l.msg.startsWith("WebApi onResponse {\"user_id\":\"1\"")));
        assertEquals(List.of("/v/2.5/register/users "), backend.received);
    }
}
