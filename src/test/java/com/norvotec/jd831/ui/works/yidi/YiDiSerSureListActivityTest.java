/*
 * Checks the confirmation of cross-region services. service() seeds a person whose own community
 * codes differ from those of a status record with ejztlx "11" that names sq01's community as the
 * execution area, and the tests open that record from the confirmation list. The bt_tg label
 * switches between 保存 and 通过 depending on how complete the form is. Passing confirms the record
 * and removes its row, saving keeps the row, and rejecting drops the record from both the list and
 * the roster behind tv_right. The last test checks which user sees which record, and the home-area
 * view of persons away.
 */
package com.norvotec.jd831.ui.works.yidi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.YiDiSerSureListEntity;
import com.norvotec.jd831.ui.works.task.TaskTest;
import com.norvotec.jd831.widget.BaseWheelView;

import org.junit.Test;

/** Confirm cross-region services. */
public class YiDiSerSureListActivityTest extends TaskTest {

    /** A person of 青羊区 reported to serve in sq01's community (status 11, stay type ydgklx), as the status screen leaves it. */
    static JsonObject service(String name, String ydgklx) throws Exception {
        String xyrbh = person(name, 60);
        JsonObject p = server().store.find("/personinfo/app/xdryJbxx", "xyrbh", xyrbh);
        // Both of the person's community codes are set to one that differs from the record's
        // jzdSqQhdm and zxdSqQhdm.
        p.addProperty("jzdSqQhdm", "510105001001");
        p.addProperty("hjdSqQhdm", "510105001001");
        JsonObject r = server().add("/personinfo/app/ryejzt", json("{\"xyrbh\":\"" + xyrbh + "\",\"ejztlx\":\"11\",\"ydgklx\":\"" + ydgklx
                + "\",\"jdjg\":\"青羊区公安分局\",\"kssj\":\"" + day(-2) + "\",\"sfQyhj\":\"1\",\"bgtj\":\"1\",\"zxdShenQhdm\":\"51\",\"zxdShiQhdm\":\"5101\","
                + "\"zxdQxQhdm\":\"510104\",\"zxdXzQhdm\":\"510104001\",\"zxdSqQhdm\":\"510104001001\",\"jzdSqQhdm\":\"510104001001\",\"jzdXqDz\":\"红星路8号\","
                + "\"hjdqyhj\":[{\"lj\":\"http://127.0.0.1/a.jpg\",\"mc\":\"a.jpg\",\"lx\":\"ejzt_ydgk_grsqs_zp\",\"dx\":\"3\"}],\"approval\":\"0\"}")).get(0);
        // ejztbh copies bh so that either key reaches the record; the tests read the returned
        // object's fields after acting on it.
        r.addProperty("ejztbh", r.get("bh").getAsString());
        return r;
    }

    @Test
    public void aServiceIsConfirmedWithResultDateAndImages() throws Exception {
        JsonObject r = service("异地甲", "3");
        String bh = r.get("bh").getAsString();
        signIn("sq01");
        tap("异地服务确认");
        assertEquals(YiDiSerSureListActivity.class, screen.top().getClass());
        open("recycler", x -> ((YiDiSerSureListEntity) x).getBh().equals(bh));
        assertEquals(YiDiSerSureInfoActivity.class, screen.top().getClass());
        assertEquals("异地甲", screen.text("tv_mobile"));
        assertEquals("四川省成都市锦江区春熙路街道红星路社区", screen.text("tv_gb_zxd"));
        assertEquals("青羊区公安分局", screen.text("et_jd_jg"));
        // With jdjg empty the button falls back to 保存. It reads 通过 only once jdjg is filled and
        // each of groups 4 to 6 holds an image.
        screen.type("et_jd_jg", "");
        assertEquals("保存", screen.text("bt_tg"));
        screen.type("et_jd_jg", "锦江区禁毒办");
        for (int group = 4; group <= 6; group++) {
            set("from", group);
            upload("uploadFile", ".jpg");
        }
        assertEquals("通过", screen.text("bt_tg"));
        tap("bt_tg");
        assertEquals("确认成功", toast());
        assertEquals(YiDiSerSureListActivity.class, screen.top().getClass());
        assertTrue(rows("recycler").stream().noneMatch(x -> ((YiDiSerSureListEntity) x).getBh().equals(bh)));
        assertEquals("1", r.get("qrzt").getAsString());
        assertEquals("锦江区禁毒办", r.get("jdjg").getAsString());
        // the applicant's paper stays, the approval form, letter and notice join it
        assertEquals(4, r.getAsJsonArray("hjdqyhj").size());
        // The last entry, at index 3, is expected to carry the type of the group-6 upload.
        assertEquals("ejzt_ydgk_bgsjskzxdtzs_zp", r.getAsJsonArray("hjdqyhj").get(3).getAsJsonObject().get("lx").getAsString());
        // tv_right opens the roster, where a confirmed service is expected to appear.
        tap("tv_right");
        assertEquals(YiDiSerSureMdListActivity.class, screen.top().getClass());
        assertTrue(rows("recycler").stream().anyMatch(x -> ((YiDiSerSureListEntity) x).getBh().equals(bh)));
    }

    private void sureList() {
        screen.launch(YiDiSerSureListActivity.class, new Intent());
        screen.waitQuiet();
    }

    /**
     * Matches a list row to a seeded record by bh.
     */
    private static boolean is(Object row, JsonObject r) {
        return ((YiDiSerSureListEntity) row).getBh().equals(r.get("bh").getAsString());
    }

    @Test
    public void aServiceWithoutResultIsOnlySavedAndARejectedOneLeavesListAndRoster() throws Exception {
        JsonObject saved = service("异地乙", "1");
        JsonObject rejected = service("异地丙", "1");
        signIn("sq01");
        sureList();
        open("recycler", x -> is(x, saved));
        screen.type("et_jd_jg", "");
        tap("bt_tg");
        assertEquals("保存成功", toast());
        assertTrue(rows("recycler").stream().anyMatch(x -> is(x, saved)));
        // Saving without a result writes the empty jdjg but sets no qrzt, and the row stays
        // listed.
        assertEquals("", saved.get("jdjg").getAsString());
        assertFalse(saved.has("qrzt"));

        open("recycler", x -> is(x, rejected));
        // bt_no followed by bt_sure rejects the service: qrzt becomes "2" and the record leaves
        // both the list and the roster.
        tap("bt_no");
        tap("bt_sure");
        assertEquals("提交成功", toast());
        assertTrue(rows("recycler").stream().noneMatch(x -> is(x, rejected)));
        assertEquals("2", rejected.get("qrzt").getAsString());
        tap("tv_right");
        assertTrue(all().stream().noneMatch(x -> is(x, rejected)));
    }

    @Test
    public void aServiceWithResultAndDateButNoImagesIsOnlySaved() throws Exception {
        JsonObject r = service("异地戊", "3");
        signIn("sq01");
        sureList();
        open("recycler", x -> is(x, r));
        assertEquals("青羊区公安分局", screen.text("et_jd_jg"));
        assertEquals("保存", screen.text("bt_tg"));
        for (int group = 4; group <= 6; group++) {
            set("from", group);
            upload("uploadFile", ".jpg");
        }
        assertEquals("通过", screen.text("bt_tg"));
        // Removing one image drops the label back to 保存, so the tap below only saves.
        tap("image_del");
        assertEquals("保存", screen.text("bt_tg"));
        tap("bt_tg");
        assertEquals("保存成功", toast());
        assertFalse(r.has("qrzt"));
    }

    @Test
    public void onlyTheExecutionAreaConfirmsAndTheHomeAreaListsItsPersonsAway() throws Exception {
        JsonObject next = service("异地丁", "2");
        // Moving next's zxdSqQhdm to another community hides it from sq01, while jd01 sees it at
        // the end of the test.
        next.addProperty("zxdSqQhdm", "510104001002");
        JsonObject away = service("外出甲", "2");
        // away's person gets, as jzdSqQhdm, the community code that service() uses as the
        // execution area. Meanwhile the record loses its zxd community and town codes and names
        // another district, which makes it a person of sq01's area serving elsewhere.
        JsonObject p = server().store.find("/personinfo/app/xdryJbxx", "xyrbh", away.get("xyrbh").getAsString());
        p.addProperty("jzdSqQhdm", "510104001001");
        for (String k : new String[]{"zxdSqQhdm", "zxdXzQhdm"}) away.remove(k);
        away.addProperty("zxdQxQhdm", "510105");
        signIn("sq01");
        sureList();
        assertTrue(all().stream().noneMatch(x -> is(x, next)));
        // sq01 may not switch area on the confirmation list.
        tap("bt_xzqy");
        assertEquals("您只能查看当前辖区内容", toast());
        tap("tv_right");
        assertTrue(all().stream().noneMatch(x -> is(x, away)));
        tap("bt_xzqy");
        ((BaseWheelView<?>) screen.find("mWheelView")).setDefault(1);
        // Default 1 on the roster's area wheel selects the home-area view, where away appears with
        // the type 异地服务.
        tap("bt_sure");
        assertEquals("本地人员异地管控名单", screen.text("tv_xz_qy"));
        YiDiSerSureListEntity row = (YiDiSerSureListEntity) all().stream().filter(x -> is(x, away)).findFirst().get();
        assertEquals("异地服务", row.getGklxStr());
        signIn("jd01");
        sureList();
        assertTrue(all().stream().anyMatch(x -> is(x, next)));
    }
}
