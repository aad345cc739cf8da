/*
 * Opens MainActivity and switches tabs back and forth. The content frame keeps both tab views,
 * hiding one with GONE while the other shows. The mine tab shows the login/register label because
 * no user is logged in.
 */
package com.ixvera.tracingsource.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ShopServer shop = new ShopServer();

    @Test
    public void bothTabsShow() {
        // Four code-500 answers are queued before the activity starts, so its setup requests get
        // an error answer instead of waiting.
        for (int i = 0; i < 4; i++) {
            shop.answer(500, "err", "null");
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(R.id.fl_content);

        activity.findViewById(R.id.tv_tab_mine).performClick();
        // Home is child 0 and mine child 1, which relies on the order the tabs were added to the
        // frame.
        View home = content.getChildAt(0);
        View mine = content.getChildAt(1);
        assertEquals(View.GONE, home.getVisibility());
        assertTrue(mine.isShown());
        // No token is saved in this test, so the name field shows the login/register label.
        assertEquals("登录/注册", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());

        activity.findViewById(R.id.tv_tab_home).performClick();
        assertTrue(home.isShown());
        assertEquals(View.GONE, mine.getVisibility());
    }
}
