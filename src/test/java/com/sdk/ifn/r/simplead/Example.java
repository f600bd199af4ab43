/*
 * Runs the library the way a game app would: a custom Application stores the game id, SDK key and
 * API address, then calls Sdk.initApplication. The single test waits for the play-now user id to
 * be stored, then prints the stored ids and every request the local back end received.
 */
package com.sdk.ifn.r.simplead;

import static com.sdk.ifn.r.simplead.WebapiTest.await;
import static com.sdk.ifn.r.simplead.WebapiTest.stored;

import android.app.Application;

import java.io.IOException;

import gamebackend.GameBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What a game app does, run under Robolectric: mvn -B test -Dtest=Example
 * Its Application starts the library against the back-end stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Example.GameApp.class)
public class Example {

    public static class GameApp extends Application {

        static GameBackend backend;

        @Override
        public void onCreate() {
            super.onCreate();
            try {
                // Started inside onCreate because Robolectric creates the Application before the
                // test runs, and its address must be stored before Sdk.initApplication; a start
                // failure is rethrown unchecked since onCreate cannot throw IOException.
                backend = new GameBackend(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            cfgsdksimple.setget_preference_str("example-game", this, cfgsdksimple.set_id, cfgsdksimple.strk_game_id);
            cfgsdksimple.setget_preference_str("example-sdk-key", this, cfgsdksimple.set_id, cfgsdksimple.strk_sdk_key);
            cfgsdksimple.setget_preference_str(backend.url(), this, cfgsdksimple.set_id, cfgsdksimple.strk_api_url);
            Sdk.initApplication(this);
        }
    }

    @Test
    public void run() {
        await(() -> !stored(cfgsdksimple.strk_playNowUserId).isEmpty());
        System.out.println("adid:            " + stored(cfgsdksimple.strk_adid));
        System.out.println("play-now user:   " + stored(cfgsdksimple.strk_playNowUserId));
        System.out.println("play-now token:  " + stored(cfgsdksimple.strk_playNowToken));
        GameApp.backend.received.forEach(r -> System.out.println("back end received: " + r));
        GameApp.backend.stop();
    }
}
