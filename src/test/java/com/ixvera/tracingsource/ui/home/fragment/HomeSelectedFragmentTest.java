/*
 * Hosts HomeSelectedFragment in a plain Activity. A Dispatcher answers its requests by the last
 * path segment plus pageNo, so each test only puts data into the map. Tests cover the top section
 * (banners with dots, menu grid, ads, countdown, coupon popup) and paging the recommend list with
 * refresh and load-more drags. They also cover going on after unreadable or dropped pages,
 * restarting the dots when banners shrink, cached answers when offline, and what taps on banners,
 * list items and login-checked entries open.
 */
package com.ixvera.tracingsource.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;
import com.ixvera.tracingsource.pop.ZeroTakePopup;
import com.ixvera.tracingsource.ui.NormalWebViewActivity;
import com.ixvera.tracingsource.ui.home.activity.AlcoholActivity;
import com.ixvera.tracingsource.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tracingsource.ui.home.activity.LimitTime2Activity;
import com.ixvera.tracingsource.ui.home.activity.SpecialtyFoodActivity;
import com.ixvera.tracingsource.ui.login.LoginActivity;
import com.ixvera.tracingsource.ui.video.activity.VideoGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

@RunWith(RobolectricTestRunner.class)
public class HomeSelectedFragmentTest {

    /**
     * Written with single quotes and turned to double. time "3600" seconds shows as 01:00:00.
     * There are three banners, one for each linkType 1, 2 and 3, two menus, ads for site 3 and
     * site 4, and a coupon that opens the popup.
     */
    private static final String TOP = ("{'time':'3600','bannerList':[{'imgUrl':'b/1.jpg','linkType':'1','link':'5','bidId':'9','title':'脐橙'},"
            + "{'imgUrl':'b/2.jpg','linkType':'2','link':'11','title':'尊享美酒'},{'imgUrl':'b/3.jpg','linkType':'3','link':'https://s.example/t','title':'一物一码'}],"
            + "'menuList':[{'id':'1','name':'超级拼团'},{'id':'2','name':'拼团免单'}],'advertisementList':[{'id':'31','site':'3','title':'地方特产',"
            + "'imgUrlIn':'ad/in.jpg','imgUrlOut':'ad/out.jpg','linkType':'1'},{'id':'41','site':'4','title':'溯源故事','linkType':'2','link':'https://s.example/s'}],"
            + "'coupon':{'newCouponImage':'c/new.png'}}").replace('\'', '"');

    @Rule
    public ShopServer shop = new ShopServer();
    /** Answer data by last path segment plus pageNo; a missing key answers code 500. */
    private final Map<String, String> data = new HashMap<>();
    private Activity activity;
    private View root;

    @After
    public void idle() {
        // @After runs inside the rule, so posted work left by the test runs before the server
        // shuts down.
        ShadowLooper.idleMainLooper();
    }

    private static String page(int first, int count) {
        StringBuilder records = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            // Only record 1 gets type 1; e.g. page(1, 2) gives videoId 101 with type 1 and goodsId
            // 2 with type 2.
            records.append(i == first ? "" : ",").append("{\"type\":\"").append(i == 1 ? 1 : 2)
                    .append("\",\"videoId\":\"10").append(i).append("\",\"goodsId\":\"").append(i)
                    .append("\",\"goodsName\":\"g").append(i).append("\",\"price\":9.9}");
        }
        return "{\"records\":[" + records + "]}";
    }

    @Before
    public void answerByPath() {
        shop.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                String pageNo = url.queryParameter("pageNo");
                // A request ending in queryIndexList with pageNo=2 looks up "queryIndexList2"; one
                // without pageNo, such as queryIndex, looks up the segment alone.
                String d = data.get(url.pathSegments().get(url.pathSize() - 1) + (pageNo == null ? "" : pageNo));
                // "drop" closes the connection after reading the request, so the client sees a
                // failure instead of an answer.
                if ("drop".equals(d)) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                // A key with no data gets a code-500 envelope; otherwise the stored text becomes
                // data raw.
                return new MockResponse().setBody(d == null ? "{\"code\":500,\"msg\":\"错误\",\"data\":null}"
                        : "{\"code\":200,\"msg\":\"ok\",\"data\":" + d + "}");
            }
        });
    }

    private void start(BooleanSupplier loaded) throws Exception {
        // A plain Activity is enough as host; commitNow adds the fragment at once, so its views
        // can be found right after.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, new HomeSelectedFragment()).commitNow();
        // Lookups start at the fragment's refresh layout, so views in popups are not found through
        // find.
        root = activity.findViewById(R.id.refresh_layout);
        ShopServer.await(loaded);
    }

    private <T extends View> T find(int id) {
        return root.findViewById(id);
    }

    private int dots() {
        return ((ViewGroup) find(R.id.llyt_dot)).getChildCount();
    }

    /** Width of banner dot i: 12 selected, 4 not. */
    private int dotWidth(int i) {
        return ((ViewGroup) find(R.id.llyt_dot)).getChildAt(i).findViewById(R.id.v_dot).getLayoutParams().width;
    }

    private int recommendCount() {
        return ((RecyclerView) find(R.id.rv_recommend)).getAdapter().getItemCount();
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void click(View view) {
        view.performClick();
        // Idling after each tap runs whatever the click posted, such as a start or a request.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void topSectionFromServer() throws Exception {
        data.put("queryIndex", TOP);
        data.put("queryIndexBarrageInfoList1", "{\"records\":[{\"content\":\"a\"},{\"content\":\"b\"}]}");
        // The barrage list is keyed with pageNo 1, and its two records become two children of
        // upview2.
        start(() -> dots() == 3 && ((ViewGroup) find(R.id.upview2)).getChildCount() == 2);
        assertEquals(3, ((ViewPager) ((ViewGroup) find(R.id.banner_home)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((ViewGroup) find(R.id.home_gridView)).getChildCount());
        assertEquals("地方特产", ((TextView) find(R.id.tv_hot_title)).getText());
        // The hot ad shows imgUrlIn with the photo host in front.
        assertEquals("http://images.example/ad/in.jpg", find(R.id.iv_hot3).getTag());
        TextView time = find(R.id.tv_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("01:00:00", time.getText().toString());
        // Advancing the clock one second ticks the countdown from 3600 to 3599 seconds, 00:59:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:59:59", time.getText().toString());
        PopupWindow coupon = popup();
        assertTrue(coupon instanceof ZeroTakePopup && coupon.isShowing());
        assertEquals("http://images.example/c/new.png", coupon.getContentView().findViewById(R.id.iv_coupon).getTag());

        // A refresh without coupon and time "0" hides the countdown and closes the popup.
        data.put("queryIndex", TOP.replace("3600", "0").replaceAll(",\"coupon.*}}$", "}"));
        pull(400);
        ShopServer.await(() -> time.getVisibility() == View.GONE);
        // The popup from the first answer closes when a refresh brings no coupon.
        assertFalse(coupon.isShowing());

        // A countdown that runs out loads the top section again.
        data.put("queryIndex", TOP.replace("3600", "1").replaceAll(",\"coupon.*}}$", "}"));
        int requests = shop.server.getRequestCount();
        pull(400);
        // A refresh makes two requests; with time "1" the countdown shows again.
        ShopServer.await(() -> time.getVisibility() == View.VISIBLE && shop.server.getRequestCount() == requests + 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second later the countdown reaches zero and the top section is asked for again, a
        // third request.
        ShopServer.await(() -> shop.server.getRequestCount() == requests + 3);
        // No coupon came back, so no new popup was made and the latest is still the first one.
        assertEquals(coupon, popup());
    }

    /** Pulls by dy from the end it starts at; true when that started a load (its dialog shows). */
    private boolean pull(int dy) {
        ((ViewGroup) root).getChildAt(0).scrollTo(0, dy > 0 ? 0 : 1 << 20);
        ShopServer.pull(root, dy);
        // Reads the latest dialog of any kind, so some dialog must already have been shown in this
        // test.
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void recommendPagesReplaceAppendAndEnd() throws Exception {
        data.put("queryIndexList1", page(1, 10));
        data.put("queryIndexList2", page(11, 3));
        data.put("queryIndexList3", page(1, 0));
        start(() -> recommendCount() == 10);
        // Page 2 adds its three records to the first ten: 10 + 3 = 13.
        assertTrue(pull(-400));
        ShopServer.await(() -> recommendCount() == 13);
        assertTrue(pull(-400));
        // Page 3 is empty: the load ends with the dialog hidden and the count unchanged.
        ShopServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(13, recommendCount());
        // After an empty page an upward drag starts no load.
        assertFalse(pull(-400));

        // A refresh asks for page 1 again, replaces the list and lets load-more work again.
        pull(400);
        // The refresh replaces the thirteen records with page 1's ten.
        ShopServer.await(() -> recommendCount() == 10);
        pull(-400);
        ShopServer.await(() -> recommendCount() == 13);
    }

    @Test
    public void unreadableAndFailedPagesLetLoadingGoOn() throws Exception {
        // "[]" is not an object page; loading must still end with the dialog hidden.
        data.put("queryIndexList1", "[]");
        start(() -> !ShadowDialog.getLatestDialog().isShowing());
        data.put("queryIndexList1", page(1, 10));
        data.put("queryIndexList2", "drop");
        // A refresh after the unreadable page loads page 1 normally.
        pull(400);
        ShopServer.await(() -> recommendCount() == 10);

        // A failed later page stops load-more until a refresh loads page 1 again.
        assertTrue(pull(-400));
        ShopServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // After the failed page an upward drag starts no load.
        assertFalse(pull(-400));
        data.put("queryIndexList1", page(1, 9));
        data.put("queryIndexList2", page(11, 3));
        pull(400);
        // The refresh replaces the list with nine records, and page 2 then adds three: 9 + 3 = 12.
        ShopServer.await(() -> recommendCount() == 9);
        pull(-400);
        ShopServer.await(() -> recommendCount() == 12);
    }

    @Test
    public void fewerBannersAfterRefreshRestartDots() throws Exception {
        data.put("queryIndex", TOP);
        start(() -> dots() == 3);
        ViewPager pager = (ViewPager) ((ViewGroup) find(R.id.banner_home)).getChildAt(0);
        pager.setCurrentItem(2, false);
        // The regex removes the third banner object, leaving two.
        data.put("queryIndex", TOP.replaceFirst(",\\{\"imgUrl\":\"b/3.jpg\"[^}]*}", ""));
        pull(400);
        ShopServer.await(() -> dots() == 2);
        // Selecting page 1 must widen dot 1 and narrow dot 0, which shows that the dots were
        // rebuilt for two banners.
        pager.setCurrentItem(1, false);
        assertEquals(4, dotWidth(0));
        assertEquals(12, dotWidth(1));
    }

    @Test
    public void offlineReplaysCachedAnswers() throws Exception {
        data.put("queryIndex", TOP);
        data.put("queryIndexList1", page(1, 4));
        start(() -> recommendCount() == 4 && dots() == 3);
        // With the server down, the second start still shows the same counts and views, so they
        // come from answers stored during the first start.
        shop.server.shutdown();
        start(() -> recommendCount() == 4 && dots() == 3);
        assertEquals("地方特产", ((TextView) find(R.id.tv_hot_title)).getText());
        assertEquals("http://images.example/ad/in.jpg", find(R.id.iv_hot3).getTag());
        assertEquals(View.VISIBLE, find(R.id.tv_time).getVisibility());
    }

    @Test
    public void bannerAndItemTapsOpenTheirScreens() throws Exception {
        data.put("queryIndex", TOP);
        data.put("queryIndexList1", page(1, 2));
        start(() -> recommendCount() == 2 && dots() == 3);
        ViewPager pager = (ViewPager) ((ViewGroup) find(R.id.banner_home)).getChildAt(0);
        // Banner linkTypes 1, 2 and 3 open goods detail, the alcohol screen and the web screen, in
        // that order.
        Class<?>[] screens = {GoodsDetailActivity.class, AlcoholActivity.class, NormalWebViewActivity.class};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            // Banner images are found by their tag, the photo host plus the banner's image path.
            click(pager.findViewWithTag("http://images.example/b/" + (i + 1) + ".jpg"));
            Intent intent = next();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 0) {
                assertEquals("5", intent.getStringExtra("id"));
                assertEquals("9", intent.getStringExtra("bidId"));
            } else if (i == 1) {
                assertEquals("11", intent.getStringExtra("activityId"));
                assertEquals("尊享美酒", intent.getStringExtra("name"));
            } else {
                assertEquals("https://s.example/t", intent.getStringExtra("url"));
            }
        }
        ViewGroup list = find(R.id.rv_recommend);
        click(list.getChildAt(0));
        Intent video = next();
        // Record 1 has type 1, so it opens the video screen with its videoId and type.
        assertEquals(VideoGoodsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("101", video.getStringExtra("videoId"));
        assertEquals(1, video.getIntExtra("type", 0));
        click(list.getChildAt(1));
        // Record 2 has type 2, so it opens goods detail with its goods id.
        assertEquals("2", next().getStringExtra("id"));
    }

    @Test
    public void loginCheckedTaps() throws Exception {
        data.put("queryIndex", TOP);
        // The coupon answer's data is a JSON string holding an image path.
        data.put("getNewRedCoupon", "\"c/got.png\"");
        start(() -> dots() == 3);
        click(find(R.id.iv_hot1));
        // Without a token the tap opens only the login screen; the following null shows that
        // nothing else was started.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());

        // Logged in: the taps open their screens and the coupon is received.
        MyApplication.mPreferenceProvider.setToken("t1");
        click(find(R.id.iv_hot1));
        assertEquals(LimitTime2Activity.class.getName(), next().getComponent().getClassName());
        click(find(R.id.rlyt_hot1));
        Intent ad = next();
        assertEquals(SpecialtyFoodActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("31", ad.getStringExtra("adverId"));
        click(find(R.id.rlyt_hot2));
        assertEquals("https://s.example/s", next().getStringExtra("url"));
        PopupWindow coupon = popup();
        View image = coupon.getContentView().findViewById(R.id.iv_coupon);
        // The first tap on the coupon image asks for the coupon, puts the received image in place
        // and toasts success.
        click(image);
        ShopServer.await(() -> "http://images.example/c/got.png".equals(image.getTag()));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // A second tap on the image closes the popup.
        click(image);
        assertFalse(coupon.isShowing());
    }
}
