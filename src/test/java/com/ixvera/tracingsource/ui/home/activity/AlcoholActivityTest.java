/*
 * Drives AlcoholActivity against ShopServer answers. Each answer carries a banner list and a page
 * of goods records. The activity shows the goods in a list and the banners in a pager with one dot
 * each. Tests check the first request and the title, loading page 2 with an upward drag, clearing
 * the list on an empty or failed first page, and restarting the dots when a refresh brings fewer
 * banners.
 */
package com.ixvera.tracingsource.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlcoholActivityTest {

    @Rule
    public ShopServer shop = new ShopServer();
    private AlcoholActivity activity;

    /**
     * Builds the answer data; e.g. page(11, 3, 0) gives goods ids 11, 12 and 13 and an empty
     * banner list.
     */
    private static String page(int first, int count, int banners) {
        StringBuilder goods = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            goods.append(i == first ? "" : ",").append("{\"id\":\"").append(i).append("\",\"goodsName\":\"酒").append(i).append("\",\"price\":399}");
        }
        StringBuilder banner = new StringBuilder();
        for (int i = 0; i < banners; i++) {
            // Banner i has image w/i.jpg, linkType "1" and link "2" followed by i.
            banner.append(i == 0 ? "" : ",").append("{\"imgUrl\":\"w/").append(i).append(".jpg\",\"linkType\":\"1\",\"link\":\"2").append(i).append("\"}");
        }
        return "{\"banner\":[" + banner + "],\"goods\":{\"records\":[" + goods + "]}}";
    }

    private int count() {
        return ((RecyclerView) activity.findViewById(R.id.rv_alcohol)).getAdapter().getItemCount();
    }

    /** Pulls by dy from the end it starts at; true when that started a load (its dialog shows). */
    private boolean pull(int dy) {
        View root = activity.findViewById(R.id.refresh_layout);
        ((ViewGroup) root).getChildAt(0).scrollTo(0, dy > 0 ? 0 : 1 << 20);
        ShopServer.pull(root, dy);
        // Reads the latest dialog of any kind, so a dialog must already have been shown in this
        // test.
        return ShadowDialog.getLatestDialog().isShowing();
    }

    /** Width of banner dot i: 12 selected, 4 not. */
    private int dot(int i) {
        return ((ViewGroup) activity.findViewById(R.id.llyt_dot)).getChildAt(i).findViewById(R.id.v_dot).getLayoutParams().width;
    }

    private void start() throws Exception {
        // Both extras show up later: the id in the request query and the name as the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlcoholActivity.class)
                .putExtra("activityId", "11").putExtra("name", "尊享美酒");
        activity = Robolectric.buildActivity(AlcoholActivity.class, intent).setup().get();
    }

    @Test
    public void pagesFillListBannerAndDots() throws Exception {
        shop.answer(200, "ok", page(1, 10, 2));
        start();
        ShopServer.await(() -> count() == 10);
        // The first request carries the activity id, page 1 and a page size of 10.
        assertEquals("/chaopin-boot/api/v1/activity/queryActivityGuizhouSauceWine?activityId=11&pageNo=1&pageSize=10", shop.request().getPath());
        assertEquals("尊享美酒", ((TextView) activity.findViewById(R.id.center_title)).getText());
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_home)).getChildAt(0);
        // Two banners give two pager pages and two dots.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.llyt_dot)).getChildCount());

        shop.answer(200, "ok", page(11, 3, 0));
        // An upward drag asks for page 2, whose three records are added after the first ten: 10 +
        // 3 = 13.
        pull(-400);
        ShopServer.await(() -> count() == 13);
        assertEquals("2", shop.request().getRequestUrl().queryParameter("pageNo"));
    }

    @Test
    public void emptyOrFailedFirstPageClears() throws Exception {
        shop.answer(200, "ok", page(1, 3, 1));
        start();
        ShopServer.await(() -> count() == 3);

        shop.answer(200, "ok", page(1, 0, 0));
        // A refresh whose first page is empty clears the list.
        pull(400);
        ShopServer.await(() -> count() == 0);
        // After an empty first page an upward drag starts no load, so no dialog shows.
        assertFalse(pull(-400));
        // The dot row keeps the one dot from the first answer, because the empty banner list did
        // not rebuild it.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.llyt_dot)).getChildCount());

        shop.answer(200, "ok", page(1, 3, 0));
        pull(400);
        ShopServer.await(() -> count() == 3);
        // An error answer on page 1 also clears the list.
        shop.answer(500, "错误", "null");
        pull(400);
        ShopServer.await(() -> count() == 0);
    }

    @Test
    public void refreshWithFewerBannersRestartsDots() throws Exception {
        shop.answer(200, "ok", page(1, 3, 3));
        start();
        ShopServer.await(() -> count() == 3);
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_home)).getChildAt(0);
        // Selects the third banner before a refresh that brings only two.
        pager.setCurrentItem(2, false);
        shop.answer(200, "ok", page(1, 3, 2));
        pull(400);
        ShopServer.await(() -> ((ViewGroup) activity.findViewById(R.id.llyt_dot)).getChildCount() == 2);
        // Selecting page 1 afterwards must widen dot 1 and narrow dot 0, which shows that the dots
        // were rebuilt for two banners.
        pager.setCurrentItem(1, false);
        assertEquals(4, dot(0));
        assertEquals(12, dot(1));
    }
}
