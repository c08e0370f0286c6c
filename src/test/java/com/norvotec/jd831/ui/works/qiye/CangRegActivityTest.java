/*
 * Drives the registration of a keeper against an enterprise code. A new user of the keeper role
 * lands on the registration form, chooses warehouses from a multi-choice list and takes a photo
 * that must pass a face check. The registration is then stored under CGY awaiting approval. The
 * tests edit the stub store directly to approve a registration or to hold an enterprise back, and
 * then sign in again to see the result.
 */
package com.norvotec.jd831.ui.works.qiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.ui.common.MulChoiceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** A keeper registers for warehouses of an approved enterprise (face-checked photo), then waits for approval. */
public class CangRegActivityTest extends QiYeTest {

    @Test
    public void registerForWarehousesThenWaitForApproval() throws Exception {
        Qy q = enterprise();
        String user = newUser("yzdqycgy");
        signIn(user);
        // On sign-in, a new user of this role is sent to registration instead of home.
        assertTrue(screen.top() instanceof CangRegActivity);
        screen.type("et_dw_mc", "测试化工");
        screen.type("et_tysh_dn", q.code);
        screen.click("bt_next");
        // Without a warehouse the form stops at the warehouse check, before any photo is asked
        // for.
        assertEquals("请选择您负责的仓库", ShadowToast.getTextOfLatestToast());

        screen.click("tv_cang_ku");
        screen.waitQuiet();
        assertTrue(screen.top() instanceof MulChoiceListActivity);
        // Row 1 of the choice list is 乙仓库, so ckBhs ends up holding only q.ck2.
        screen.row(1, "recycler");
        screen.click("bt_right");
        assertEquals("乙仓库", screen.text("tv_cang_ku"));
        screen.click("iv_two_head");
        screen.click("photograph_btn");
        shoot(photo());
        screen.click("bt_next");
        screen.waitQuiet();

        // screen.describe() serves as the failure message, so a wrong screen is reported with its
        // state.
        assertTrue(screen.describe(), screen.top() instanceof QiYeSpActivity);
        JsonObject reg = server().store.find(CGY, "userId", userId(user));
        // The registration is stored with zt "2"; setting it to "1" below and signing in again
        // reaches home.
        assertEquals("2", reg.get("zt").getAsString());
        assertEquals("[\"" + q.ck2 + "\"]", reg.get("ckBhs").toString());
        assertEquals(1, reg.getAsJsonArray("ryzp").size());
        assertTrue(reg.getAsJsonArray("ryzp").get(0).getAsJsonObject().get("mc").getAsString().endsWith(".jpg"));

        reg.addProperty("zt", "1");
        signIn(user);
        QiYeLoginTest.assertHome(screen.top());
    }

    @Test
    public void onlyApprovedWarehousesAreOfferedAndAFacelessPhotoOrAChangedCodeHoldsTheFormBack() throws Exception {
        Qy q = enterprise();
        Qy pending = enterprise();
        // Sets zt "2" on the second enterprise's own record, so none of its warehouses are offered
        // and the list shows tv_no_data.
        server().store.find(QY, "tyshxydm", pending.code).addProperty("zt", "2");
        signIn(newUser("yzdqycgy"));
        screen.type("et_dw_mc", "测试化工");
        screen.type("et_tysh_dn", pending.code);
        screen.click("tv_cang_ku");
        screen.waitQuiet();
        assertEquals(View.VISIBLE, screen.find("tv_no_data").getVisibility());
        screen.back();

        screen.type("et_tysh_dn", q.code);
        screen.click("tv_cang_ku");
        screen.waitQuiet();
        screen.row(0, "recycler");
        screen.click("bt_right");
        screen.click("iv_two_head");
        screen.click("photograph_btn");
        File notAPicture = File.createTempFile("shot", ".jpg");
        Files.write(notAPicture.toPath(), new byte[]{1, 2, 3, 4});
        // The face check rejects this file: the toast asks for a new shot, no photo is kept, and
        // so the next step asks for one.
        shoot(notAPicture);
        assertEquals("未检测到人脸，请重新拍摄", ShadowToast.getTextOfLatestToast());
        screen.click("bt_next");
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        // Changing the code clears the chosen warehouse, so the form asks for a warehouse again.
        screen.type("et_tysh_dn", q.code + "X");
        assertEquals("", screen.text("tv_cang_ku"));
        screen.click("bt_next");
        assertEquals("请选择您负责的仓库", ShadowToast.getTextOfLatestToast());
    }
}
