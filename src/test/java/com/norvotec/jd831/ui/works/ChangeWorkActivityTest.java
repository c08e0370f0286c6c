/*
 * Tests the work-station picker reached from the launcher or the login screen. A tabbed area
 * dialog is walked through province, city and district, and the tests check the preferences the
 * confirm writes: both base API addresses and the district code. They also cover the tabs after a
 * higher level is picked again, the highlight colour of a picked row, a station prefilled from a
 * stubbed location fix, and the refusal to go on with no station. The "stub.location" system
 * property carries the fix; it is cleared before each test and put back afterwards.
 */
package com.norvotec.jd831.ui.works;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.norvotec.jd831.ui.LauncherActivity;
import com.norvotec.jd831.ui.user.AccountTest;
import com.norvotec.jd831.ui.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChangeWorkActivityTest extends AccountTest {

    /** A fix in 锦江区, 成都市 (seed area 510104). */
    static final String JINJIANG = "30.6570,104.0810,四川省成都市锦江区红星路三段1号,成都市,四川省,锦江区,510104,028";

    /**
     * The property value found before the test, or null if there was none.
     */
    private String fix;

    @Before
    public void keepFix() {
        // With the property cleared, the launcher shows no prefilled station unless a test sets a
        // fix itself.
        fix = System.getProperty("stub.location");
        System.clearProperty("stub.location");
    }

    @After
    public void restoreFix() {
        // Puts back only a value that keepFix saved.
        if (fix != null) {
            System.setProperty("stub.location", fix);
        }
    }

    @Test
    public void pickedStationStoresHostsAndOpensLogin() throws Exception {
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        tap("tv_area");
        pickRow("四川省");
        pickRow("成都市");
        pickRow("锦江区");
        assertEquals("四川省成都市锦江区", screen.text("tv_area"));
        tap("bt_login_login");
        expectTop(LoginActivity.class);
        // Both addresses point at the stub server, the common one with a trailing slash; 510104 is
        // the district code of the three picks.
        assertEquals(server().baseUrl(), pref("baseApi"));
        assertEquals(server().baseUrl() + "/", pref("commonBaseApi"));
        assertEquals("510104", pref("check_work_area_id"));
    }

    @Test
    public void blankedTabOfTheOldBranchOffersNoArea() throws Exception {
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        tap("tv_area");
        pickRow("四川省");
        pickRow("成都市");
        // back on the first tab for another province: the district tab is blanked
        pickRow("四川省");
        pickRow("湖南省");
        ((TabLayout) screen.find("tablayout")).getTabAt(2).select();
        screen.settle();
        assertNull(screen.find("锦江区"));
        pickRow("请选择");
        pickRow("长沙市");
        pickRow("芙蓉区");
        assertEquals("湖南省长沙市芙蓉区", screen.text("tv_area"));
    }

    @Test
    public void pickedAreaStaysMarkedWhenItsTabIsShownAgain() throws Exception {
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        tap("tv_area");
        pickRow("四川省");
        pickRow("成都市");
        TabLayout tabs = (TabLayout) screen.find("tablayout");
        // Showing tabs 0, 1 and 0 in turn rebuilds the province list, and the picked province must
        // still carry the highlight colour.
        for (int tab : new int[] {0, 1, 0}) {
            tabs.getTabAt(tab).select();
            screen.settle();
        }
        assertEquals(Color.parseColor("#0053E2"), colourOfRow("四川省"));
    }

    @Test
    public void locatedStationIsPrefilled() throws Exception {
        // The fix's district is the one the launcher should prefill, and its code is stored on
        // confirm without any tap on the area.
        System.setProperty("stub.location", JINJIANG);
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        assertEquals("四川省成都市锦江区", screen.text("tv_area"));
        tap("bt_login_login");
        expectTop(LoginActivity.class);
        assertEquals("510104", pref("check_work_area_id"));
    }

    @Test
    public void withoutStationStaysWithHint() throws Exception {
        screen.launch(LauncherActivity.class, new Intent());
        screen.waitQuiet();
        // Confirming with no station picked keeps the picker on top, shows the hint and leaves
        // baseApi empty.
        tap("bt_login_login");
        expectTop(ChangeWorkActivity.class);
        expectToast("请选择工作站");
        assertEquals("", pref("baseApi"));
    }

    @Test
    public void switchFromLoginReturnsToItAndHidesRegisterForHunan() throws Exception {
        loginScreen("", "", false);
        LoginActivity login = (LoginActivity) screen.top();
        // Opened from login, the picker closes back onto the same LoginActivity instance instead
        // of starting a new one.
        tap("bt_area");
        tap("tv_area");
        pickRow("湖南省");
        pickRow("长沙市");
        pickRow("芙蓉区");
        assertEquals("湖南省长沙市芙蓉区", screen.text("tv_area"));
        tap("bt_login_login");
        assertSame(login, screen.top());
        // For this Hunan district, 430102 is stored and the register button is hidden.
        assertEquals("430102", pref("check_work_area_id"));
        assertEquals(View.GONE, login.findViewById(com.norvotec.jd831.R.id.bt_register).getVisibility());
    }

    /** The text colour of the picker row showing this text. */
    private int colourOfRow(String text) {
        // Only rows attached to the RecyclerView are scanned, so the wanted row must be on screen;
        // with no match an AssertionError is thrown.
        RecyclerView list = (RecyclerView) screen.find("recyclerview");
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(com.norvotec.jd831.R.id.textview);
            if (text.contentEquals(row.getText())) {
                return row.getCurrentTextColor();
            }
        }
        throw new AssertionError("no row " + text);
    }
}
