/*
 * Drives the home-visit list, detail, add and edit screens against a stub server whose records
 * under VISITS are both seeded and read back. stored() seeds a visit and returns its bh, so a test
 * can open the detail page directly with that bh as the "id" extra and the person's xyrbh as
 * "pid". Each test signs in as sq01 before touching a screen, then checks both the visible text
 * and the saved JSON.
 */
package com.norvotec.jd831.ui.works.visit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

import java.util.List;

public class HomeVisitActivityTest extends ControlTest {

    private static final String VISITS = "/homevisiting/app/jf";

    /**
     * Seeds one special-type visit for p with content nr and returns the bh of the first object
     * the add call returns. Its zq period runs from day(-3) to day(86), the span the list header
     * and new records are expected to repeat.
     */
    private String stored(PeopleInfoEntity p, String nr) throws Exception {
        return server().add(VISITS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"gzrybh\":\"1005\",\"gzryxm\":\"赵红\",\"jfsj\":\"" + day(-1) + "\","
                + "\"lx\":{\"code\":\"2\",\"name\":\"专项家访\"},\"dz\":\"红星路8号\",\"jfnr\":\"" + nr + "\",\"shengQhmc\":\"四川省\",\"shiQhmc\":\"成都市\","
                + "\"quQhmc\":\"锦江区\",\"xzQhmc\":\"春熙路街道\",\"zq\":\"" + day(-3) + " 至 " + day(86) + "\",\"yjztbh\":\"1\","
                + "\"zp\":[{\"lj\":\"http://127.0.0.1/files/1.jpg\",\"mc\":\"1.jpg\",\"dx\":\"6\"}],\"sp\":[{\"lj\":\"http://127.0.0.1/files/2.mp4\",\"mc\":\"2.mp4\",\"dx\":\"6\"}]}"))
                .get(0).get("bh").getAsString();
    }

    @Test
    public void listAndViewHomeVisits() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("冯七");
        stored(p, "第一次家访");
        stored(p, "第二次家访");
        screen.launch(HomeVisitListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("应家访周期：", screen.text("tv_time_title"));
        assertEquals(day(-3) + " 至 " + day(86), screen.text("tv_time"));
        // Row 3 is expected to open the first seeded visit, as the detail checks below confirm;
        // reordering the seeds or changing the list layout moves which record it hits.
        screen.row(3, null);
        screen.waitQuiet();
        assertEquals(HomeVisitInfoActivity.class, screen.top().getClass());
        assertEquals("第一次家访", screen.text("tv_info"));
        assertEquals("专项家访", screen.text("tv_type"));
        // The address is the four area names followed by dz, joined with no separators.
        assertEquals("四川省成都市锦江区春熙路街道红星路8号", screen.text("tv_address"));
    }

    @Test
    public void addHomeVisitFromTheList() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("冯八");
        screen.launch(HomeVisitListActivity.class, forPerson(p));
        screen.waitQuiet();
        fab();
        firstOf("bt_jf_type");
        today("tv_jf_date");
        area("tv_jf_area");
        mapPick("红星路9号", "510104");
        input("tv_dec", "家中走访，家属配合");
        upload("uploadFile", ".jpg");
        sure();
        // A photo alone is refused with the video prompt.
        assertEquals("请上传视频", toast());
        upload("uploadVideoFile", ".mp4");
        sure();
        screen.waitQuiet();
        assertEquals("添加成功", toast());
        assertEquals(HomeVisitListActivity.class, screen.top().getClass());
        assertEquals("日常家访", screen.text("tv_title"));
        JsonObject r = records(VISITS, p).get(0);
        assertEquals("家中走访，家属配合", r.get("jfnr").getAsString());
        // The new record carries the same period string as the seeded visits in the other tests,
        // though this test seeded none.
        assertEquals(day(-3) + " 至 " + day(86), r.get("zq").getAsString());
        // hz is expected to be the uploaded file's suffix without its dot.
        assertEquals("mp4", r.getAsJsonArray("sp").get(0).getAsJsonObject().get("hz").getAsString());
    }

    @Test
    public void editHomeVisitFromItsPage() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("冯九");
        String bh = stored(p, "初次走访");
        screen.launch(HomeVisitInfoActivity.class, new Intent().putExtra("id", bh).putExtra("pid", p.getXyrbh()));
        screen.waitQuiet();
        screen.click("bt_right");
        assertEquals("专项家访", screen.text("bt_jf_type"));
        input("tv_dec", "再次走访，情况稳定");
        sure();
        screen.waitQuiet();
        assertEquals("修改成功", toast());
        List<JsonObject> saved = records(VISITS, p);
        // Editing updates the record in place rather than adding a second one.
        assertEquals(1, saved.size());
        assertEquals("再次走访，情况稳定", saved.get(0).get("jfnr").getAsString());
        assertEquals("专项家访", saved.get(0).getAsJsonObject("lx").get("name").getAsString());
    }
}
