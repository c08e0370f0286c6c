/*
 * Covers the visit-education screens, whose records live under VISITS. The tests list seeded
 * visits and open one, narrow an area that was already picked, and add a visit and then edit it
 * from its detail page, which is opened by bh and xyrbh.
 */
package com.norvotec.jd831.ui.works.visit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

import java.util.List;

public class VisitEduActivityTest extends ControlTest {

    private static final String VISITS = "/homevisiting/app/zfjy";

    @Test
    public void listAndViewVisitEducation() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("陈十");
        // The two seeds differ only in zfnr and carry empty zp and sp arrays.
        for (String nr : new String[]{"上门宣讲", "集中学习"}) {
            server().add(VISITS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"gzryxm\":\"赵红\",\"zfsj\":\"" + day(-1) + "\",\"lx\":{\"code\":\"1\",\"name\":\"上门走访\"},"
                    + "\"dz\":\"红星路8号\",\"zfnr\":\"" + nr + "\",\"zp\":[],\"sp\":[]}"));
        }
        screen.launch(VisitEduListActivity.class, forPerson(p));
        screen.waitQuiet();
        // Row 2 is expected to open the first seed, "上门宣讲", as the detail check shows.
        screen.row(2, null);
        screen.waitQuiet();
        assertEquals(VisitEduInfoActivity.class, screen.top().getClass());
        assertEquals("上门宣讲", screen.text("tv_info"));
        assertEquals("上门走访", screen.text("tv_type"));
    }

    @Test
    public void aShorterAreaPickDropsTheDeeperLevels() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("陈十二");
        screen.launch(VisitEduAddActivity.class, forPerson(p));
        screen.waitQuiet();
        // A full area is picked first. Reopening the picker and taking row 0 on two levels before
        // confirming must leave only the province and city in the field.
        area("tv_jf_area");
        screen.click("tv_jf_area");
        screen.waitQuiet();
        for (int i = 0; i < 2; i++) {
            screen.row(0, null);
            screen.waitQuiet();
        }
        screen.click("tv_btn_sure");
        assertEquals("四川省成都市", screen.text("tv_jf_area"));
    }

    @Test
    public void addAndEditVisitEducation() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("陈十一");
        screen.launch(VisitEduListActivity.class, forPerson(p));
        screen.waitQuiet();
        fab();
        firstOf("bt_jf_type");
        today("tv_jf_date");
        area("tv_jf_area");
        mapPick("红星路10号", "510104");
        sure();
        // With type, date, area and address set, the empty content is the first thing reported.
        assertEquals("请输入走访内容", toast());
        input("tv_dec", "上门开展禁毒教育");
        set("from", 0);
        // Both files go through uploadFile. The from value set just before each upload, 0 for the
        // photo and 1 for the video, is the only thing that differs.
        upload("uploadFile", ".jpg");
        set("from", 1);
        upload("uploadFile", ".mp4");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        JsonObject r = records(VISITS, p).get(0);
        assertEquals("上门开展禁毒教育", r.get("zfnr").getAsString());
        assertEquals("上门走访", r.getAsJsonObject("lx").get("name").getAsString());
        r.addProperty("approval", "0");
        screen.launch(VisitEduInfoActivity.class, new Intent().putExtra("id", r.get("bh").getAsString()).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        screen.click("bt_right");
        input("tv_dec", "补充：家属陪同");
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        List<JsonObject> saved = records(VISITS, p);
        // The edit replaces zfnr on the same record; no second record appears.
        assertEquals(1, saved.size());
        assertEquals("补充：家属陪同", saved.get(0).get("zfnr").getAsString());
    }
}
