/*
 * Drives the talk list and talk detail screens as user sq01 against the stub server. Each test
 * seeds talk records for a person, and in one case a status record too, through server().add. It
 * then launches TalkListActivity for that person, taps a list row and checks that TalkInfoActivity
 * is on top with fields taken from the seeded record. The waitQuiet calls after the launch and
 * after each tap let the screens finish their pending work before any text is read.
 */
package com.norvotec.jd831.ui.works.talk;

import static org.junit.Assert.assertEquals;

import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

public class TalkListActivityTest extends ControlTest {

    @Test
    public void listAndViewTalks() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("周四");
        for (String gy : new String[]{"第一次谈话", "第二次谈话"}) {
            // Both records carry the person's xyrbh and differ only in thgy. Their zq range,
            // day(-5) to day(25), is what the detail screen shows in tv_jf_date.
            server().add("/talk/app/th", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"thlx\":{\"code\":\"2\",\"name\":\"教育谈话\"},"
                    + "\"thfs\":{\"code\":\"1\",\"name\":\"当面谈话\"},\"thsj\":\"" + day(-1) + "\",\"thdd\":\"社区办公室\",\"thgy\":\"" + gy + "\","
                    + "\"gzryxm\":\"赵红\",\"zq\":\"" + day(-5) + " 至 " + day(25) + "\",\"nr\":[{\"thrnr\":\"近况如何\",\"bthrnr\":\"很好\"}],\"thzp\":[],\"thfj\":[]}"));
        }
        screen.launch(TalkListActivity.class, forPerson(p));
        screen.waitQuiet();
        assertEquals("应谈话周期：", screen.text("tv_time_title"));
        // The header period here is day(-3) to day(26), not the seeded zq range, so the list
        // header does not come from the talk records.
        assertEquals(day(-3) + " 至 " + day(26), screen.text("tv_time"));
        // Row index 3 is the row the assertions below expect to hold the talk whose thgy is 第一次谈话.
        screen.row(3, null);
        screen.waitQuiet();
        assertEquals(TalkInfoActivity.class, screen.top().getClass());
        assertEquals("第一次谈话", screen.text("tv_gai_yao"));
        assertEquals("教育谈话", screen.text("tv_jf_type"));
        assertEquals("当面谈话", screen.text("tv_jf_fang_shi"));
        assertEquals("近况如何", screen.text("tv_info"));
        assertEquals(day(-5) + " 至 " + day(25), screen.text("tv_jf_date"));
    }

    /** A person under two controls at once has no single control type; the talk still opens with the person's data. */
    @Test
    public void talkOfPersonUnderTwoControlsOpens() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = person("周五");
        // The yjzt record with ryyjzt "2", starting yesterday, puts the person under the second
        // control that the test's comment describes.
        server().add("/personinfo/app/yjzt", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"ryyjzt\":\"2\",\"kssj\":\"" + day(-1) + "\"}"));
        server().add("/talk/app/th", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"thsj\":\"" + day(-1) + "\",\"thgy\":\"双重管控谈话\",\"nr\":[],\"thzp\":[],\"thfj\":[]}"));
        screen.launch(TalkListActivity.class, forPerson(p));
        screen.waitQuiet();
        // With only one talk seeded here, the talk's row is at index 2 rather than 3.
        screen.row(2, null);
        screen.waitQuiet();
        assertEquals(TalkInfoActivity.class, screen.top().getClass());
        // The sex text is trimmed before comparing, so the check covers only the value and not any
        // surrounding whitespace.
        assertEquals("男", screen.text("tv_sex").trim());
        assertEquals("13900000001", screen.text("tv_mobile"));
    }
}
