/*
 * Opens the 禁毒宣教 tab under two area settings, counts the rows in the tab's lists, then opens one
 * item and checks which viewer starts and what it receives. The area id is written to the shared
 * cache before sign-in, and it decides which lists the tab shows: one content list for 510104, and
 * separate article and video lists for 430104.
 */
package com.norvotec.jd831.ui.works.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lannelix.base.utils.XShareCacheUtils;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.common.VideoPagerActivity;
import com.norvotec.jd831.ui.common.WebTextActivity;
import com.norvotec.jd831.ui.common.WebUrlActivity;

import org.junit.Test;

/** The Propaganda tab and the pages it opens. */
public class XuanJiaoFragmentTest extends AppTest {

    /**
     * Searches the top activity's fragments for the XuanJiaoFragment and counts the adapter rows
     * of the given list inside its view; throws an AssertionError when the tab fragment is not
     * attached.
     */
    private int rows(int list) {
        for (Fragment f : ((FragmentActivity) screen.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof XuanJiaoFragment) {
                return ((XRecyclerView) f.getView().findViewById(list)).getAdapter().getItemCount();
            }
        }
        throw new AssertionError("no propaganda tab");
    }

    @Test
    public void contentPagesListAndOpenTheirPage() throws Exception {
        // The area id must be in the cache before sign-in for the tab to build its content list.
        XShareCacheUtils.getInstance().putString("check_work_area_id", "510104");
        signIn("sq01");
        screen.click("禁毒宣教");
        screen.waitQuiet();
        assertEquals(2, rows(R.id.mRecycle_nr));
        screen.click("社区戒毒与社区康复的规定");
        assertEquals(WebTextActivity.class, screen.top().getClass());
        String bh = screen.top().getIntent().getStringExtra("bh");
        String url = shadowOf((WebView) screen.find("mWebView")).getLastLoadedUrl();
        // The loaded page URL must end with the item's bh extra and carry the current login token.
        assertTrue(url, url.endsWith("&bh=" + bh) && url.contains("&token=" + XShareCacheUtils.getInstance().getString("auto_token")));
    }

    @Test
    public void inHunanArticlesAndVideosListApartAndOpenTheirViewers() throws Exception {
        XShareCacheUtils.getInstance().putString("check_work_area_id", "430104");
        signIn("sq01");
        screen.click("禁毒宣教");
        screen.waitQuiet();
        assertEquals(2, rows(R.id.mRecycle));
        screen.click("新型毒品识别指南");
        assertEquals(WebUrlActivity.class, screen.top().getClass());
        assertEquals("https://app.example/article/3002.html", screen.top().getIntent().getStringExtra("url"));
        screen.back();
        // iv_dy switches to the video list; tapping the second video opens the pager at position
        // 1, counted from zero.
        screen.click("iv_dy");
        screen.waitQuiet();
        assertEquals(2, rows(R.id.mRecycle_video));
        screen.click("禁毒宣传短片");
        assertEquals(VideoPagerActivity.class, screen.top().getClass());
        assertEquals(1, screen.top().getIntent().getIntExtra("pos", -1));
    }
}
