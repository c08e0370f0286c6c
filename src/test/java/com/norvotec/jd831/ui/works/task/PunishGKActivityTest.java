/*
 * Handles a type 21 risk-control task that has a punishment record linked to it through zqBh,
 * which makes the screen show 约谈. Submit requires a risk level. The test picks the first level
 * from the dictionary list, and the submit saves that level's code on the person and closes the
 * task.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;
import com.norvotec.jd831.bean.ZiDianEntity;

import org.junit.Test;

public class PunishGKActivityTest extends TaskTest {

    /** The task shows the punishments behind it; a risk level is required; the levels are saved on the person. */
    @Test
    public void riskControlLevelsAreSavedOnThePerson() throws Exception {
        String xyrbh = person("惩戒甲", 30);
        String bh = task(xyrbh, "21", "{\"jssj\":\"" + day(0) + "\"}");
        // zqBh equal to the task's bh is what ties this punishment to the task being opened.
        server().add("/punish/app/punish", json("{\"xyrbh\":\"" + xyrbh + "\",\"zqBh\":\"" + bh + "\",\"cs\":{\"code\":\"3\",\"name\":\"约谈\"},\"lrrxm\":\"赵红\"}"));
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        assertNotNull(screen.find("约谈"));
        tap("bt_submit");
        assertEquals("请选择风险等级", toast());
        tap("tv_sj_lvl");
        // The first row is read before it is tapped, so the expected name and code follow whatever
        // the dictionary list holds.
        ZiDianEntity level = (ZiDianEntity) rows("recycler").get(0);
        screen.row(0, null);
        tap("tv_right");
        assertEquals(level.getMc(), screen.text("tv_sj_lvl"));
        tap("bt_submit");
        assertEquals("操作成功", toast());
        JsonObject p = server().store.find("/personinfo/app/xdryJbxx", "xyrbh", xyrbh);
        // The level is saved on the person's xdryJbxx record as a JSON array holding the single
        // chosen code, for example ["2"] if that code is 2.
        assertEquals("[\"" + level.getDm() + "\"]", p.get("fxgk").toString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
    }
}
