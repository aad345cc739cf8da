/*
 * Runs a CircleProgressbar in COUNT mode for 1000 ms on the paused main looper. Each callback is
 * recorded as what*1000+value, so listener id and progress share one int.
 */
package com.ixvera.tracingsource.widget.progressbar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CircleProgressbarTest {

    @Test
    public void countReaches100AtItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircleProgressbar bar = new CircleProgressbar(activity, null);
        activity.setContentView(bar);
        List<Integer> progress = new ArrayList<>();
        bar.setProgressType(CircleProgressbar.ProgressType.COUNT);
        // Example: id 7 with progress 50 is recorded as 7050.
        bar.setCountdownProgressListener(7, (what, value) -> progress.add(what * 1000 + value));
        bar.setTimeMillis(1000);
        bar.reStart();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(7050, (int) progress.get(progress.size() - 1));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // 101 entries, with 7100 at index 100, show that the count ends exactly at 100.
        assertEquals(101, progress.size());
        assertEquals(7100, (int) progress.get(100));
    }
}
