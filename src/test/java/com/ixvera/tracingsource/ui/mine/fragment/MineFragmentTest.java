/*
 * Hosts MineFragment in a bare Activity and checks two behaviours. Guarded entries open
 * LoginActivity until a token is stored, after which the QR entry opens its own screen. A stored
 * token makes the fragment fetch the user, show the nickname in tvName, and fetch again on a pull
 * to refresh. show() keeps the host in mHost so that nextScreen() can read the intent the host
 * last started.
 */
package com.ixvera.tracingsource.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.ShopServer;
import com.ixvera.tracingsource.ui.home.activity.NewQRCodeActivity;
import com.ixvera.tracingsource.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public ShopServer shop = new ShopServer();

    private Activity mHost;

    private MineFragment show() {
        mHost = Robolectric.buildActivity(Activity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow runs the transaction synchronously, so the fragment's views exist when show()
        // returns.
        mHost.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees the following
        // start, and it gives null once none is left.
        return shadowOf(mHost).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void tapNeedsLoginThenOpensItsScreen() {
        MineFragment fragment = show();
        assertEquals("登录/注册", fragment.tvName.getText().toString());
        fragment.tvQrCode.performClick();
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // The token is the only change between the two QR taps, so the different target shows that
        // the tap checks login.
        MyApplication.mPreferenceProvider.setToken("t1");
        ShadowLooper.idleMainLooper();
        fragment.tvQrCode.performClick();
        assertEquals(NewQRCodeActivity.class.getName(), nextScreen());
        ShadowLooper.idleMainLooper();
        fragment.tvOrder.performClick();
        // Even with a token, the order entry starts no activity here.
        assertNull(shadowOf(mHost).getNextStartedActivity());
    }

    @Test
    public void loggedInShowsNameAndRefreshReloadsIt() throws Exception {
        MyApplication.mPreferenceProvider.setToken("t1");
        shop.answer(200, "ok", "{\"nickName\":\"小明\",\"headImg\":\"\"}");
        MineFragment fragment = show();
        // The user request goes out as the fragment is shown, and the poll waits for its reply to
        // reach tvName.
        ShopServer.await(() -> "小明".equals(fragment.tvName.getText().toString()));
        RecordedRequest request = shop.request();
        assertEquals("/chaopin-boot/api/v1/user/queryUser", request.getPath());
        assertEquals("t1", request.getHeader("token"));

        shop.answer(200, "ok", "{\"nickName\":\"小红\",\"headImg\":\"\"}");
        // The pull has to pass the stub layout's 60 dp trigger, or onRefresh never fires and the
        // second reply is never fetched.
        ShopServer.pull(fragment.refreshLayout, 300);
        ShopServer.await(() -> "小红".equals(fragment.tvName.getText().toString()));
        assertEquals(2, shop.server.getRequestCount());
    }
}
