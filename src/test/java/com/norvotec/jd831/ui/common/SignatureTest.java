/*
 * Signs both pads of the stock-out form as qycgy01. Each signature button opens SignatureActivity,
 * draw() puts a stroke on the pad, and bt_sure uploads it and returns to the form. The form then
 * hides the text labels and shows the signed images. The second case confirms a blank pad and one
 * cleared with bt_cancel, and both must be refused with a toast while the pad stays open.
 */
package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norvotec.jd831.ui.works.qiye.OutkuRegActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign on screen for a form (the stock-out form: recipient and warehouse keeper). */
public class SignatureTest extends CommonTest {

    @Before
    public void openForm() throws Exception {
        signIn("qycgy01");
        screen.launch(OutkuRegActivity.class, new Intent());
    }

    @Test
    public void bothSignaturesAreUploadedAndShownInTheForm() {
        screen.click("bt_cgy_qz");
        draw();
        screen.click("bt_sure");
        screen.waitQuiet();
        screen.click("bt_lyr_qz");
        draw();
        screen.click("bt_sure");
        screen.waitQuiet();

        assertTrue(screen.top() instanceof OutkuRegActivity);
        // find returns null once the labels no longer show, so these asserts check that the images
        // have replaced the labels.
        assertNull(screen.find("tv_cgy"));
        assertNull(screen.find("tv_lxr"));
        assertNotNull(((ImageView) screen.find("iv_cgy_qz")).getDrawable());
        assertNotNull(((ImageView) screen.find("iv_lyr_qz")).getDrawable());
    }

    @Test
    public void anEmptyOrClearedPadIsNotAccepted() {
        screen.click("bt_cgy_qz");
        screen.click("bt_sure");
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        draw();
        screen.click("bt_cancel");
        // The earlier toast has the same text, so it is cleared to make the next assert depend on
        // the second confirm alone.
        ShadowToast.reset();
        screen.click("bt_sure");
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.top() instanceof SignatureActivity);
    }

    /**
     * Sends one stroke: down at (40,40), a move to (120,90), and up at (220,60), at 0, 10 and 20
     * ms, so the pad records a path and not a lone point.
     */
    private void draw() {
        View pad = screen.find("sign_qz");
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 220, 60, 0));
    }
}
