/*
 * Drives the app's choice screens against the stub server: a ticked multi-select list of units for
 * a task, cascading region pickers and a wheel picker on the talk form, and a unit list for a
 * warning. Each test opens a form, taps the field that opens the chooser, picks rows by their text
 * and confirms, then reads the text the form shows. ticked() reads a row's tick mark, and turn()
 * moves a wheel by a synthetic tap followed by frame draws.
 */
package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvotec.jd831.R;
import com.norvotec.jd831.ui.works.talk.TalkAddActivity;
import com.norvotec.jd831.ui.works.task.TaskMuBiaoActivity;
import com.norvotec.jd831.ui.works.yujing.YuJingInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Choose from server lists: ticked lists and picker dialogs hand their choice back to the form. */
public class ChoiceTest extends CommonTest {

    @Test
    public void tickedUnitsGoBackToTheTaskAndAreTickedWhenReopened() throws Exception {
        signIn("jd01");
        // Adds a task whose end date lies far ahead so it is still open, and takes the stored
        // record carrying the number the server assigned.
        JsonObject task = server().add("/organize/app/mbwcrw", JsonParser.parseString("{\"rwlx\":{\"code\":\"3\",\"name\":\"活动任务\"},"
                + "\"rwmc\":\"禁毒宣传周\",\"kssj\":\"2024-06-01\",\"jssj\":\"2099-06-30\",\"xzqhdm\":\"510104001\"}")).get(0);
        screen.launch(TaskMuBiaoActivity.class, new Intent().putExtra("bh", task.get("bh").getAsString()));
        screen.waitQuiet();
        // the units to forward to are asked only once "cannot finish in time" is chosen
        screen.click("rb_no");
        screen.click("tv_zb_xj_dw");
        screen.waitQuiet();
        screen.click("bt_right");
        // Confirming with nothing ticked is refused with a toast and leaves the list open, so rows
        // can still be ticked.
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());
        screen.click("红星路社区禁毒工作室");
        screen.click("盐市口社区禁毒工作室");
        screen.click("bt_right");
        assertEquals("当前转办单位2个", screen.text("tv_zb_xj_dw"));

        // Reopening must show the earlier choice ticked; unticking one then proves the count
        // follows the current ticks and not the first choice.
        screen.click("tv_zb_xj_dw");
        screen.waitQuiet();
        assertTrue(ticked("红星路社区禁毒工作室") && ticked("盐市口社区禁毒工作室"));
        screen.click("红星路社区禁毒工作室");
        assertFalse(ticked("红星路社区禁毒工作室"));
        screen.click("bt_right");
        assertEquals("当前转办单位1个", screen.text("tv_zb_xj_dw"));
    }

    @Test
    public void pickerDialogsFillTheTalkForm() throws Exception {
        signIn("sq01");
        screen.launch(TalkAddActivity.class, new Intent().putExtra("id", "200001"));
        screen.click("tv_th_area");
        screen.waitQuiet();
        // Each level's list appears only after the previous tap is handled, so every tap is
        // followed by a wait.
        screen.click("四川省");
        screen.waitQuiet();
        screen.click("成都市");
        screen.waitQuiet();
        screen.click("锦江区");
        screen.waitQuiet();
        screen.click("春熙路街道");
        screen.waitQuiet();
        assertEquals("四川省成都市锦江区春熙路街道", screen.text("tv_th_area"));

        screen.click("tv_th_type");
        screen.waitQuiet();
        turn(2);
        screen.click("bt_sure");
        assertEquals("警示谈话", screen.text("tv_th_type"));
    }

    @Test
    public void aWarningsExecutingUnitIsChosenFromTheUnitList() throws Exception {
        signIn("jd01");
        screen.launch(YuJingInfoActivity.class, new Intent().putExtra("bh", "250001").putExtra("yjdx", "1")
                .putExtra("yjdxBh", "200001").putExtra("yjlx", "appuse").putExtra("czzt", "1"));
        screen.waitQuiet();
        screen.click("tv_unit");
        screen.waitQuiet();
        screen.click("bt_right");
        assertEquals("请选择内容", ShadowToast.getTextOfLatestToast());
        screen.click("盐市口社区禁毒工作室");
        screen.click("bt_right");
        assertEquals("盐市口社区禁毒工作室", screen.text("tv_unit"));
    }

    /**
     * A row's tick is the iv_choice view under the same parent as the row's text, selected while
     * ticked.
     */
    private boolean ticked(String row) {
        return ((View) screen.find(row).getParent()).findViewById(R.id.iv_choice).isSelected();
    }

    /** Turns the open wheel dialog's wheel down by some rows, tapping below its centre as a user does. */
    private void turn(int rows) {
        View wheel = screen.find("mWheelView");
        // The wheel shows seven rows, so one row is a seventh of its height and the centre row
        // starts at (height - unit) / 2; for a 700 px wheel, unit is 100 and rows = 2 gives y =
        // 300 + 250 = 550, the middle of the row two below centre.
        float unit = wheel.getHeight() / 7f;
        float y = (wheel.getHeight() - unit) / 2 + unit * (rows + 0.5f);
        // A down and an up at the same point 50 ms apart read as a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, y, 0));
        // the display draws frames while the wheel settles on the row
        View root = wheel.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 20 ms advance the clock 400 ms in all, with a draw after each step as a
        // display would make.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(frame);
        }
    }
}
