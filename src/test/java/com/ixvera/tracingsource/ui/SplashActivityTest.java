/*
 * Checks the splash flow. After the two-second delay it shows an agreement popup unless the saved
 * agree flag is "1". Disagreeing closes the popup, finishes and starts nothing, leaving the flag
 * empty. Agreeing stores "1" and starts MainActivity. A stored agreement skips the popup, and
 * leaving during the delay starts nothing. launch advances the main looper two seconds so the
 * delayed step runs.
 */
package com.ixvera.tracingsource.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper clock by two seconds runs work the splash posted with a delay
        // of up to that long.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return splash;
    }

    private static PopupWindow popup() {
        // This is the latest popup shown anywhere in the application, or null when none has been
        // shown in this test.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String nextScreen(SplashActivity splash) {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the next
        // one; with none this throws.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreementPopupUntilAgreed() {
        SplashActivity splash = launch();
        PopupWindow first = popup();
        assertTrue(first.isShowing());
        first.getContentView().findViewById(R.id.tv_disagree).performClick();
        assertFalse(first.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Disagreeing must leave the flag empty, so the next launch asks again.
        assertEquals("", MyApplication.mPreferenceProvider.getIsAgree());

        splash = launch();
        PopupWindow second = popup();
        // The second launch builds a new popup instead of showing the first one again.
        assertNotSame(first, second);
        second.getContentView().findViewById(R.id.tv_agree).performClick();
        assertEquals("1", MyApplication.mPreferenceProvider.getIsAgree());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertFalse(second.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedAgreementGoesStraightToMain() {
        // With the flag already "1", launch must skip the popup and start MainActivity straight
        // away.
        MyApplication.mPreferenceProvider.setIsAgree("1");
        SplashActivity splash = launch();
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        assertNull(popup());
    }

    @Test
    public void backDuringDelayOpensNothing() {
        MyApplication.mPreferenceProvider.setIsAgree("1");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity is taken to destroyed before the two seconds pass;
        // idling afterwards would run any start that was still pending.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
