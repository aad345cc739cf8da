/*
 * Opens VideoGoodsActivity from an intent holding a video id and checks several behaviours: how
 * the page fills from the detail reply, the single play count, an unknown video, like toggling,
 * following a shop, posting comments and routing taps by login state. open() queues the two
 * replies the page asks for on start and returns those two recorded requests in order. click()
 * queues one reply, then taps a view. Tests that need a login store a token before calling open().
 */
package com.ixvera.tracingsource.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;
import com.ixvera.tracingsource.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tracingsource.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoGoodsActivityTest {

    @Rule
    public ShopServer shop = new ShopServer();
    /**
     * Set by open() or by a test, and read by text(), click() and likeIcon().
     */
    private VideoGoodsActivity activity;

    /** Opens the page as the home list does; takes the detail and play-count requests. */
    private RecordedRequest[] open() throws Exception {
        // The asserted text comes from this reply's numbers. For example, playNum 1520 becomes
        // 1520次播放, and realSales 12000 becomes 已售1.2万件 (12000 / 10000 = 1.2).
        shop.answer(200, "", "{\"id\":\"101\",\"userId\":\"9\",\"shopId\":\"21\",\"shopName\":\"赣南果园\","
                + "\"videoUrl\":\"video/101.mp4\",\"discussNum\":2,\"playNum\":1520,\"likeNum\":86,"
                + "\"goodsName\":\"脐橙\",\"price\":39.9,\"realSales\":12000,\"isFocus\":\"0\",\"isLike\":\"0\","
                + "\"videoGoods\":\"1\",\"bidId\":\"0\"}");
        // Answers the play-count request with null data; the test checks only the body that
        // request sent.
        shop.answer(200, "", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGoodsActivity.class)
                .putExtra("videoId", "101").putExtra("type", 1);
        activity = Robolectric.buildActivity(VideoGoodsActivity.class, intent).setup().get();
        ShopServer.await(() -> activity.findViewById(R.id.tv_name) != null);
        // Requests are read in the order they arrived: the detail request first, then the play
        // count.
        return new RecordedRequest[]{shop.request(), shop.request()};
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void click(int id, int code, String msg) {
        shop.answer(code, msg, "null");
        activity.findViewById(id).performClick();
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pageFilledFromBeanAndOnePlayCounted() throws Exception {
        RecordedRequest[] requests = open();
        assertEquals("/chaopin-boot/api/v1/video/queryVideoDetail?videoId=101", requests[0].getPath());
        // The play count sends the id in a form body, not in the path.
        assertEquals("videoId=101", requests[1].getBody().readUtf8());
        assertEquals("赣南果园", text(R.id.tv_name).getText().toString());
        assertEquals("1520次播放", text(R.id.tv_number).getText().toString());
        assertEquals("86", text(R.id.tv_like).getText().toString());
        // A price of 39.9 is shown with a ¥ prefix and no padding to two decimals.
        assertEquals("¥39.9", text(R.id.tv_price).getText().toString());
        assertEquals("已售1.2万件", text(R.id.tv_sale_number).getText().toString());
        assertEquals(View.VISIBLE, text(R.id.tv_concern).getVisibility());
        // the stand-in player reports progress: the cover gives way to the video
        ShopServer.await(() -> activity.findViewById(R.id.iv_video_pic).getVisibility() == View.GONE);
        // Still two requests after playback starts, so the progress event sent nothing.
        assertEquals(2, shop.server.getRequestCount());
    }

    @Test
    public void unknownVideoToastsAndCloses() throws Exception {
        // A 500 reply's message is what the page toasts before it finishes.
        shop.answer(500, "未找到该视频", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGoodsActivity.class).putExtra("videoId", "9");
        activity = Robolectric.buildActivity(VideoGoodsActivity.class, intent).setup().get();
        ShopServer.await(activity::isFinishing);
        assertEquals("未找到该视频", ShadowToast.getTextOfLatestToast());
    }

    private int likeIcon() {
        // Index 1 of getCompoundDrawables is the top drawable, and the shadow reports which
        // resource built it.
        return shadowOf(text(R.id.tv_like).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void likeTogglesIconAndCountByOne() throws Exception {
        MyApplication.mPreferenceProvider.setToken("t");
        open();
        assertEquals(R.mipmap.ic_video_heard_white, likeIcon());
        click(R.id.tv_like, 200, "点赞成功");
        // Each like reply moves the count by exactly one: 86 becomes 87, and the second tap brings
        // it back to 86 and restores the icon.
        ShopServer.await(() -> "87".equals(text(R.id.tv_like).getText().toString()));
        assertEquals(R.mipmap.ic_video_praiseed, likeIcon());
        click(R.id.tv_like, 200, "取消点赞");
        ShopServer.await(() -> "86".equals(text(R.id.tv_like).getText().toString()));
        assertEquals(R.mipmap.ic_video_heard_white, likeIcon());
    }

    @Test
    public void followHidesButtonOnSuccessOnly() throws Exception {
        MyApplication.mPreferenceProvider.setToken("t");
        open();
        // A failed follow (500) must leave the button visible; only the 200 reply hides it.
        click(R.id.tv_concern, 500, "未找到该店铺");
        ShopServer.await(() -> "未找到该店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, text(R.id.tv_concern).getVisibility());
        click(R.id.tv_concern, 200, "关注成功");
        ShopServer.await(() -> text(R.id.tv_concern).getVisibility() == View.GONE);
        // Drops the failed follow request so that the next one read is the successful follow.
        shop.request();
        assertEquals("shopId=21", shop.request().getBody().readUtf8());
    }

    @Test
    public void sentCommentRaisesCountAndEmptyOneIsNotSent() throws Exception {
        MyApplication.mPreferenceProvider.setToken("t");
        open();
        shop.answer(200, "", "{\"records\":[{\"nickName\":\"果果\",\"content\":\"很甜\"}]}");
        text(R.id.tv_message).performClick();
        // The comment list request is the third overall, after the two made by open().
        assertTrue(shop.request().getPath().contains("queryVideoDisscus?videoId=101&pageNo=1"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rv_evaluate);
        ShopServer.await(() -> list.getAdapter().getItemCount() == 1);
        View send = popup.getContentView().findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        // Still three requests: the empty-content check toasts instead of posting.
        assertEquals(3, shop.server.getRequestCount());
        ((EditText) popup.getContentView().findViewById(R.id.et_content)).setText("好吃");
        // Two replies are queued because a successful post is followed by a reload of the comment
        // list.
        shop.answer(200, "评论成功", "null");
        shop.answer(200, "", "{\"records\":[]}");
        send.performClick();
        // tv_message goes from 2 (discussNum) to 3 after the post.
        ShopServer.await(() -> "3".equals(text(R.id.tv_message).getText().toString()));
        // The content is sent URL-encoded as UTF-8 bytes.
        assertEquals("videoId=101&content=%E5%A5%BD%E5%90%83", shop.request().getBody().readUtf8());
        assertTrue(shop.request().getPath().contains("queryVideoDisscus"));
        // The reload's empty records take the list from 1 item to 0.
        ShopServer.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void loggedOutTapOpensLoginAndGoodsCardNeedsNoLogin() throws Exception {
        open();
        text(R.id.tv_like).performClick();
        // Without a token, a like tap opens login instead of sending a request.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.rlyt_goods).performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("id"));
        // Two requests, both from open(), so neither tap sent one.
        assertEquals(2, shop.server.getRequestCount());
    }
}
