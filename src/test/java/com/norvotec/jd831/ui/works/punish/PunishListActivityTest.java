/*
 * Exercises the punishment screens of a person through the shared record-test helpers. Each test
 * signs in as sq01, creates a fresh person with one episode, opens the list or the form, and then
 * checks both what the screen shows and what the stub server holds under COLL. The punishment
 * helper builds a stored record that is used to seed the list and to call the save endpoint
 * directly.
 */
package com.norvotec.jd831.ui.works.punish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;

import org.junit.Test;

import java.util.List;

import stubserver.StubServer;

public class PunishListActivityTest extends RecordTest {

    /**
     * This is the stub server's collection of punishment records; adding "/save" to it gives the
     * endpoint that the third test posts to.
     */
    private static final String COLL = "/punish/app/punish";

    /** A punishment is recorded from the person's list, sent to approval, listed and shown. */
    @Test
    public void addPunishmentIsListedAndShown() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("惩戒甲");
        screen.launch(PunishListActivity.class, forPerson(p));
        tap("fab");
        assertEquals("惩戒甲", screen.text("tv_name"));
        today("tv_cj_time");
        // Wheel item 1 is saved as cs "2" and is shown as 书面警告 in the list and the detail, so the
        // assertions below tie together the index, the code and the label.
        wheel("tv_cj_cs", 1);
        attach("grid_img");
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(PunishListActivity.class));
        // Filtering on this person's xyrbh counts only this person's records, so a size of 1 shows
        // that the form saved exactly once.
        List<JsonObject> saved = stored(COLL, "xyrbh", p.getXyrbh());
        assertEquals(1, saved.size());
        assertEquals("2", saved.get(0).get("cs").getAsString());
        assertEquals("2", saved.get(0).get("approval").getAsString());
        assertTrue(appears("书面警告"));
        screen.row(2, null);
        assertTrue(on(PunishInfoActivity.class));
        assertTrue(appears("惩戒甲"));
        assertEquals("书面警告", screen.text("tv_cj_cs"));
    }

    /** A punishment is edited from its detail; the same record changes (its date kept) and the list shows the new measure. */
    @Test
    public void editPunishmentFromDetail() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("惩戒乙");
        // Seeds a record with cs "1", which the list shows as 口头警告, and keeps the returned object
        // r for the checks made after the edit.
        JsonObject r = server().add(COLL, punishment(p, "1")).get(0);
        screen.launch(PunishListActivity.class, forPerson(p));
        assertTrue(appears("口头警告"));
        screen.row(2, null);
        assertTrue(on(PunishInfoActivity.class));
        assertTrue(appears("惩戒乙"));
        screen.click("bt_right");
        assertEquals("口头警告", screen.text("tv_cj_cs"));
        wheel("tv_cj_cs", 2);
        tap("bt_sure");
        assertTrue(toasted("添加成功"));
        assertTrue(on(PunishListActivity.class));
        assertTrue(appears("约谈"));
        assertEquals(1, stored(COLL, "xyrbh", p.getXyrbh()).size());
        // These checks read r after the edit: cs has gone from 1 to 3 (wheel item 2, 约谈) while
        // sxrq keeps its seeded date, and the count of 1 above shows that no second record was
        // added.
        assertEquals("3", r.get("cs").getAsString());
        assertEquals("2024-07-01 00:00:00", r.get("sxrq").getAsString());
    }

    /** The form's required fields, checked in order before anything is sent; the server refuses an unknown measure. */
    @Test
    public void punishmentNeedsDateMeasureAndPhoto() throws Exception {
        signIn("sq01");
        PeopleInfoEntity p = newPerson("惩戒丙");
        screen.launch(PunishAddActivity.class, forPerson(p));
        // An empty form is refused first on the date, then on the measure once a date is set, and
        // then on the photo; each toast names only the first missing field.
        tap("bt_sure");
        assertEquals("请选择惩戒生效日期", toast());
        today("tv_cj_time");
        tap("bt_sure");
        assertEquals("请选择惩戒措施", toast());
        wheel("tv_cj_cs", 0);
        tap("bt_sure");
        assertEquals("请上传图片", toast());
        assertTrue(stored(COLL, "xyrbh", p.getXyrbh()).isEmpty());
        try {
            // Skips the form and posts measure code 99 straight to the save endpoint as user 1005;
            // fail() breaks the test if the call returns instead of throwing StubServer.Fail.
            server().call(COLL + "/save", punishment(p, "99"), server().store.user("1005"));
            fail();
        } catch (StubServer.Fail e) {
            assertEquals("请选择惩戒措施", e.getMessage());
        }
    }

    private JsonObject punishment(PeopleInfoEntity p, String cs) {
        JsonObject r = new JsonObject();
        r.addProperty("xyrbh", p.getXyrbh());
        // Uses the person's first episode; newPerson creates exactly one, so index 0 is present.
        r.addProperty("yjztbh", p.getYjztbhList().get(0).getYjztbh());
        r.addProperty("sxrq", "2024-07-01 00:00:00");
        r.addProperty("cs", cs);
        r.addProperty("approval", "0");
        // A single attachment entry with the fields lj, mc and dx, so the seeded record carries a
        // photo just as a saved form must.
        JsonObject f = new JsonObject();
        f.addProperty("lj", "http://127.0.0.1/files/jgs.jpg");
        f.addProperty("mc", "jgs.jpg");
        f.addProperty("dx", "4");
        JsonArray files = new JsonArray();
        files.add(f);
        r.add("fjList", files);
        return r;
    }
}
