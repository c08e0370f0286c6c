/*
 * Exercises the talk content editor, reached from TalkAddActivity through tv_nei_rong. It covers
 * adding question and answer pairs, saving them as a named template, importing templates, deleting
 * the user's own template and passing the content back to the add screen. The first test checks
 * the validation toasts in order, first for no pair and then for no template name, before a save
 * succeeds. The second test checks that a field cleared after typing goes back as empty text.
 */
package com.norvotec.jd831.ui.works.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.ControlTest;

import org.junit.Test;

public class TalkNeiRongActivityTest extends ControlTest {

    @Test
    public void saveImportAndDeleteOwnTemplate() throws Exception {
        // This template belongs to recorder 1004 and is seeded before sign-in. The assertNull
        // below shows that the import list leaves out another recorder's template.
        server().add("/talk/app/th/mbmc", json("{\"mbmc\":\"别人的模板\",\"lrrbh\":\"1004\"}"));
        signIn("sq01");
        PeopleInfoEntity p = person("吴六");
        screen.launch(TalkAddActivity.class, forPerson(p));
        screen.click("tv_nei_rong");
        screen.click("bt_add_mb");
        assertEquals("请新增一组谈话", toast());
        screen.click("bt_add");
        screen.type("et_name", "最近在哪里工作？");
        screen.type("et_relative", "在超市上班。");
        screen.click("bt_add_mb");
        sure();
        assertEquals("请输入模板的名字", toast());
        screen.type("et_mb_name", "工作情况");
        sure();
        screen.waitQuiet();
        assertEquals("保存成功", toast());
        screen.click("bt_dr_mb");
        screen.waitQuiet();
        assertNull(screen.find("别人的模板"));
        // Picking a stock template replaces the typed question in et_name with that template's
        // first question.
        screen.pick("日常谈话");
        screen.waitQuiet();
        assertEquals("近期有没有接触过吸毒人员？", screen.text("et_name"));
        screen.click("bt_dr_mb");
        screen.waitQuiet();
        // Deleting the template opened from the import list removes the saved 工作情况 record. The
        // store check after the toast confirms that no template record with that thrnr is left.
        screen.click("bt_del");
        screen.waitQuiet();
        assertEquals("删除成功", toast());
        assertEquals(0, server().store.list("/talk/app/th/mb", json("{\"thrnr\":\"最近在哪里工作？\"}")).size());
        screen.click("bt_dr_mb");
        screen.waitQuiet();
        assertNull(screen.find("工作情况"));
        // With the user's own template gone, this stock template is imported and its question is
        // what bt_right carries back to tv_info.
        screen.pick("警示谈话");
        screen.waitQuiet();
        assertEquals("清楚复吸的法律后果吗？", screen.text("et_name"));
        screen.click("bt_right");
        assertEquals(TalkAddActivity.class, screen.top().getClass());
        assertEquals("清楚复吸的法律后果吗？", screen.text("tv_info"));
    }

    /** A content field the user clears is passed back empty, not with the text it held. */
    @Test
    public void clearedContentIsNotKept() throws Exception {
        signIn("sq01");
        screen.launch(TalkAddActivity.class, forPerson(person("吴六")));
        screen.click("tv_nei_rong");
        screen.click("bt_add");
        screen.type("et_name", "最近在哪里工作？");
        screen.type("et_relative", "在超市上班。");
        // Clearing et_name after both fields were filled is the case under test. The answer field
        // still holds text.
        screen.type("et_name", "");
        screen.click("bt_right");
        assertEquals(TalkAddActivity.class, screen.top().getClass());
        // tv_info must be empty, not the question that was typed before the field was cleared.
        assertEquals("", screen.text("tv_info"));
    }
}
