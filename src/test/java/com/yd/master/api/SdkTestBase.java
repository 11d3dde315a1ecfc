/*
 * Gives every test the same start and the helpers they share. Tests use activity, server and sdk
 * directly and call newSdk when they need an instance with edited config. setStatic and field
 * reach private test switches and state by reflection. await lets callbacks posted to the main
 * looper run until a condition holds.
 */
package com.yd.master.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.yd.lib.csmaster.sdk.YdMasterSDK;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.server.MasterServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the master server stand-in and a fresh YdMasterSDK on a Robolectric activity, as a game
 * does: onCreate, then initGameActivity. The stand-ins' test-only settings are reset each time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected Activity activity;
    protected MasterServer server;
    protected YdMasterSDK sdk;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton drops the previous test's lastReport; loginCode 0 signs in and
        // payCode -18003 answers unpaid.
        setStatic(MiCommplatform.class, "instance", null);
        setStatic(MiCommplatform.class, "loginCode", 0);
        setStatic(MiCommplatform.class, "payCode", -18003);
        setStatic(RewardVideoAd.class, "loadFails", false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = MasterServer.start(activity);
        sdk = newSdk();
        sdk.initGameActivity(activity);
    }

    @After
    public void tearDown() {
        // Stopping the server frees its fixed port for the next test's server.
        server.stop();
    }

    /**
     * A new instance behind getInstance, with the shipped config loaded.
     */
    protected YdMasterSDK newSdk() throws Exception {
        // Clearing the private singleton field makes getInstance build a new object, so each call
        // returns a distinct instance.
        setStatic(YdMasterSDK.class, "masterSDk", null);
        YdMasterSDK created = YdMasterSDK.getInstance();
        created.onCreate(activity);
        return created;
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared by that class itself, not inherited ones;
        // the null target works only because the field is static.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static Object field(Object target, String name) throws Exception {
        // Only the target's runtime class is searched, so a field declared in a superclass throws
        // NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Runs the main looper until done holds, for five seconds at most.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make up the five seconds; each round idles the main looper first so
        // posted callbacks run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Keeps every answer it gets.
     */
    protected static class Result<T> implements CSMasterCallBack<T> {
        /**
         * value and error hold only the latest answer of each kind, while count counts both, so a
         * success followed by a failure gives count 2.
         */
        public T value;
        public CSMasterErrorInfo error;
        public int count;

        @Override
        public void onSuccess(T t) {
            value = t;
            count++;
        }

        @Override
        public void onFailed(CSMasterErrorInfo masterErrorInfo) {
            error = masterErrorInfo;
            count++;
        }
    }
}
