/*
 * Drives the login screen under Robolectric. A filled form posts the phone and password to the
 * test server and finishes the activity. A missing password shows a toast and sends nothing.
 * LoginCheckUtils.check() is read before and after, and it turns false only on the successful
 * path.
 */
package com.ixvera.tracingsource.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;
import com.ixvera.tracingsource.utils.LoginCheckUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public ShopServer shop = new ShopServer();

    @Test
    public void loginSavesTokenAndCloses() throws Exception {
        // Asserting true first makes the false at the end depend on this login.
        assertTrue(LoginCheckUtils.check());
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        shop.answer(200, "登录成功", "\"t1\"");
        activity.findViewById(R.id.tv_login).performClick();
        // The reply is handled later than the click, so the test polls for finishing instead of
        // asserting at once.
        ShopServer.await(activity::isFinishing);
        assertEquals("mobile=13800000000&password=123456", shop.request().getBody().readUtf8());
        assertFalse(LoginCheckUtils.check());
    }

    @Test
    public void emptyFieldIsToldNotSent() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000000");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // With no recorded request, the password check stopped the login before any network call.
        assertEquals(0, shop.server.getRequestCount());
        assertTrue(LoginCheckUtils.check());
    }
}
