/*
 * Tests the talk record form: a new talk added from the list, an existing talk edited from its
 * info page, and the order in which each required part blocks the save. fillTalk() fills every
 * required part in the order that the validation checks them. After saving, the tests read the
 * stored record and the list title.
 */
package com.norvotec.jd831.ui.works.talk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

import java.util.List;

public class TalkAddActivityTest extends ControlTest {

    /**
     * Content comes from the template 日常谈话 imported through bt_dr_mb, instead of typed entries.
     */
    private void fillTalk() throws Exception {
        firstOf("tv_th_type");
        firstOf("tv_th_fang_shi");
        today("tv_th_time");
        area("tv_th_area");
        mapPick("红星路三段1号", "510104");
        screen.click("tv_nei_rong");
        screen.click("bt_dr_mb");
        screen.waitQuiet();
        screen.pick("日常谈话");
        screen.waitQuiet();
        screen.click("bt_right");
        input("tv_gai", "了解近况，督促按时检测");
        set("from", 0);
        upload("uploadFile", ".jpg");
        set("from", 1);
        upload("uploadFile", ".pdf");
    }

    @Test
    public void recordTalkFromTheList() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李三");
        screen.launch(TalkListActivity.class, forPerson(p));
        screen.waitQuiet();
        fab();
        fillTalk();
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        assertEquals(TalkListActivity.class, screen.top().getClass());
        assertEquals("日常谈话", screen.text("tv_title"));
        List<JsonObject> saved = records("/talk/app/th", p);
        assertEquals(1, saved.size());
        JsonObject r = saved.get(0);
        assertEquals("当面谈话", r.getAsJsonObject("thfs").get("name").getAsString());
        // The imported template gives two content entries.
        assertEquals(2, r.getAsJsonArray("nr").size());
        assertEquals("pdf", r.getAsJsonArray("thfj").get(0).getAsJsonObject().get("hz").getAsString());
        // The stored cycle runs from day(-3) to day(26).
        assertEquals(day(-3) + " 至 " + day(26), r.get("zq").getAsString());
        // A new talk is stored with approval "2".
        assertEquals("2", r.get("approval").getAsString());
        // Relaunching the list shows that the title comes from the stored record, not only from
        // the screen that just saved it.
        screen.launch(TalkListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("日常谈话", screen.text("tv_title"));
    }

    @Test
    public void editTalkFromItsPage() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李四");
        // The talk is seeded with approval "0", way 电话谈话, one photo and one attachment. The edit
        // must keep the way and the photo.
        String bh = server().add("/talk/app/th", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"xyrxm\":\"李四\",\"gzrybh\":\"1005\",\"gzryxm\":\"赵红\","
                + "\"thlx\":{\"code\":\"1\",\"name\":\"日常谈话\"},\"thfs\":{\"code\":\"2\",\"name\":\"电话谈话\"},\"thsj\":\"" + day(-2) + "\","
                + "\"thdd\":\"红星路三段1号\",\"shengQhdm\":\"51\",\"shengQhmc\":\"四川省\",\"shiQhdm\":\"5101\",\"shiQhmc\":\"成都市\",\"quQhdm\":\"510104\","
                + "\"quQhmc\":\"锦江区\",\"xzQhdm\":\"510104001\",\"xzQhmc\":\"春熙路街道\",\"thgy\":\"了解近况\",\"approval\":\"0\",\"yjztbh\":\"1\","
                + "\"nr\":[{\"thrnr\":\"近况如何\",\"bthrnr\":\"很好\"}],\"thzp\":[{\"lj\":\"http://127.0.0.1/files/1.jpg\",\"mc\":\"1.jpg\",\"dx\":\"6\"}],"
                + "\"thfj\":[{\"lj\":\"http://127.0.0.1/files/2.pdf\",\"mc\":\"2.pdf\",\"dx\":\"6\"}]}")).get(0).get("bh").getAsString();
        screen.launch(TalkInfoActivity.class, new Intent().putExtra("id", bh).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        // bt_right on the info page opens the add form, prefilled for editing.
        screen.click("bt_right");
        assertEquals(TalkAddActivity.class, screen.top().getClass());
        assertEquals("电话谈话", screen.text("tv_th_fang_shi"));
        input("tv_gai", "复查后补充：情况稳定");
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        List<JsonObject> saved = records("/talk/app/th", p);
        assertEquals(1, saved.size());
        assertEquals("复查后补充：情况稳定", saved.get(0).get("thgy").getAsString());
        assertEquals("电话谈话", saved.get(0).getAsJsonObject("thfs").get("name").getAsString());
        // Saving the edit changed only the summary: the photo list still holds one entry and no
        // second record was made.
        assertEquals(1, saved.get(0).getAsJsonArray("thzp").size());
    }

    @Test
    public void eachRequiredPartStopsTheSave() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("李五");
        screen.launch(TalkAddActivity.class, forPerson(p));
        sure();
        assertEquals("请选择谈话类型", toast());
        // Type, way, time and area are set together. The next refusal is for the detailed address,
        // so the area alone does not satisfy it.
        firstOf("tv_th_type");
        firstOf("tv_th_fang_shi");
        today("tv_th_time");
        area("tv_th_area");
        sure();
        assertEquals("请输入谈话详细地址", toast());
        mapPick("红星路三段1号", "510104");
        sure();
        assertEquals("请输入谈话内容", toast());
        screen.click("tv_nei_rong");
        // One typed entry through bt_add is enough to pass the content check.
        screen.click("bt_add");
        screen.type("et_name", "最近在做什么？");
        screen.click("bt_right");
        sure();
        assertEquals("请输入谈话概要", toast());
        input("tv_gai", "谈话概要");
        sure();
        assertEquals("请上传谈话图片", toast());
        set("from", 0);
        upload("uploadFile", ".jpg");
        sure();
        assertEquals("请上传谈话附件", toast());
        // None of the refused saves reached the server.
        assertEquals(0, records("/talk/app/th", p).size());
    }
}
