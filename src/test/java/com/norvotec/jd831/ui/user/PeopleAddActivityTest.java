/*
 * Drives the add-person form end to end: the type choice opens it, the test fills the fields, and
 * the saved record is read back from the fake server's store by its ID number. The ID-number tests
 * check that only a complete 18-character number is judged. A valid number fills the birthday, and
 * a wrong check character, an impossible day or a future day clears it. The save stops on the
 * client checks in a fixed order (photo, name, decision document) before the server refuses a
 * duplicate number. Editing reuses the same form, filled from an existing person, and returns to
 * that person's page.
 */
package com.norvotec.jd831.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lannelix.base.view.recycle.XRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Add a person (with the ID number rules); edit a person's basic data. */
public class PeopleAddActivityTest extends PersonsTest {

    /** The add form as the type choice opens it for one drug-user type. */
    private void openAddForm(String code, String name) {
        // For drug-user types the code goes in both "type" and "code", with "other" left empty.
        // The key-person test below passes its code in "other" and leaves "code" empty instead.
        screen.launch(PeopleAddActivity.class, new Intent().putExtra("type", code).putExtra("name", name).putExtra("code", code).putExtra("other", ""));
        screen.waitQuiet();
    }

    /** Fills the form for a person of type 社区戒毒 up to the decision document. */
    private void fill(String name, String idNumber) throws Exception {
        // The name may be passed empty so a save can reach the name check. The decision document
        // is not attached here, so callers must attach it for a save to pass.
        photo(() -> screen.click("iv_head"));
        screen.type("et_name", name);
        wheel("tv_sex", "女");
        wheel("tv_id_card_type", "居民身份证");
        screen.type("tv_id_card", idNumber);
        screen.type("et_mobile", "13711112222");
        screen.click("tv_area");
        area("四川省", "成都市", "锦江区", "春熙路街道", "盐市口社区");
        screen.type("et_jzdz", "盐市口大街5号");
        screen.type("et_hjdz", "红星路一段9号");
        today("tv_jd_time");
        today("tv_bd_time");
        today("tv_scxd_time");
    }

    @Test
    public void addsAPersonWhoThenAppearsInTheList() throws Exception {
        signIn("sq01");
        screen.launch(PeopleChoiceTypeActivity.class, new Intent());
        screen.waitQuiet();
        screen.row(0, null);
        wheel("社区戒毒");
        screen.click("bt_sure");
        expectTop(PeopleAddActivity.class);
        // a lowest-level user's household area is their own, and they manage the person
        expectText("tv_hjd_area", "四川省成都市锦江区春熙路街道红星路社区");
        assertFalse(screen.find("tv_hjd_area").isEnabled());
        expectText("tv_work", "赵红");

        // The birthday is read from characters 7 to 14 of the number: 19900315 gives 1990-03-15.
        fill("新增测试", "510104199003150023");
        expectText("tv_brith", "1990-03-15");
        expectText("tv_area", "四川省成都市锦江区春熙路街道盐市口社区");
        attach("grid_img");
        tap("bt_sure");
        expectToast("保存成功");
        // the form and the type choice close together
        assertTrue(screen.top() == null || !(screen.top() instanceof PeopleAddActivity || screen.top() instanceof PeopleChoiceTypeActivity));

        JsonObject p = stored(PERSONS, "zjhm", "510104199003150023");
        assertEquals("新增测试", p.get("xm").getAsString());
        // 女 was picked on the sex wheel, so the record holds "2" there.
        assertEquals("2", p.get("xbdm").getAsString());
        // The residence code follows the community picked in the area dialog, while the household
        // code is the user's own community shown locked above.
        assertEquals("510104001002", p.get("jzdSqQhdm").getAsString());
        assertEquals("510104001001", p.get("hjdSqQhdm").getAsString());
        assertEquals("1005", p.get("fzrbh").getAsString());
        // One decision-document entry, from the single attach on the image grid.
        assertEquals(1, p.getAsJsonArray("jds").size());

        screen.launch(PeopleListActivity.class, new Intent().putExtra("cxType", "1"));
        screen.type("et_search", "新增测试");
        ((EditText) screen.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        screen.waitQuiet();
        assertEquals(1, ((XRecyclerView) screen.find("recycler")).getAdapter().getItemCount());
        expectText("tv_info", "女  社区戒毒");
    }

    @Test
    public void idNumberIsCheckedAndGivesTheBirthday() throws Exception {
        signIn("sq01");
        openAddForm("1", "社区戒毒");
        // Earlier toasts are cleared so that toast() returning null proves this number raised
        // none.
        ShadowToast.reset();
        // A lowercase x is accepted as the check character.
        screen.type("tv_id_card", "51010419880808003x");
        expectText("tv_brith", "1988-08-08");
        assertNull(toast());

        // wrong check character
        screen.type("tv_id_card", "510104199003150024");
        expectText("tv_brith", "");
        assertEquals("请输入正确的身份证号", toast());

        // a right check character on a day that does not exist, or is yet to come
        screen.type("tv_id_card", "510104197707070049");
        expectText("tv_brith", "1977-07-07");
        screen.type("tv_id_card", "510104199002300026");
        expectText("tv_brith", "");
        // A valid number is typed first, so the birthday field is full again and its clearing on
        // the next line comes from the future year rather than from a leftover.
        screen.type("tv_id_card", "510104197707070049");
        screen.type("tv_id_card", "510104209901010029");
        expectText("tv_brith", "");

        // a number still being typed is not judged
        screen.type("tv_id_card", "510104196606060058");
        // Cutting the number to 17 characters leaves the earlier birthday in place, so an
        // unfinished number is neither accepted nor rejected.
        screen.type("tv_id_card", "51010419660606005");
        expectText("tv_brith", "1966-06-06");
    }

    @Test
    public void requiredFieldsAndTheServerStopASave() throws Exception {
        signIn("sq01");
        openAddForm("1", "社区戒毒");
        tap("bt_sure");
        assertEquals("请上传照片", toast());
        // An empty name gets past the photo check and stops at the name check.
        fill("", "510104196606060058");
        tap("bt_sure");
        assertEquals("请输入姓名", toast());
        screen.type("et_name", "必填测试");
        tap("bt_sure");
        // a person under community treatment needs the decision document
        assertEquals("请上传决定书", toast());

        // the number of a person already registered (郑强)
        attach("grid_img");
        screen.type("tv_id_card", "510104199109090099");
        tap("bt_sure");
        expectToast("该证件号码的人员已登记");
        // On a server refusal the form stays open with its input.
        expectTop(PeopleAddActivity.class);
    }

    @Test
    public void aKeyPersonNeedsTheDrugControlDate() throws Exception {
        signIn("sq01");
        // A key-person type (code 12) carries its code in "other"; the form then asks for the
        // drug-control date instead of the treatment dates.
        screen.launch(PeopleAddActivity.class, new Intent().putExtra("type", "12").putExtra("name", "涉毒前科人员")
                .putExtra("code", "").putExtra("other", "12"));
        screen.waitQuiet();
        photo(() -> screen.click("iv_head"));
        screen.type("et_name", "重点测试");
        wheel("tv_sex", "男");
        wheel("tv_id_card_type", "居民身份证");
        screen.type("tv_id_card", "510104196606060058");
        screen.type("et_mobile", "13711113333");
        screen.click("tv_area");
        area("四川省", "成都市", "锦江区", "春熙路街道", "红星路社区");
        screen.type("et_jzdz", "红星路6号");
        screen.type("et_hjdz", "红星路6号");
        tap("bt_sure");
        assertEquals("请选择涉毒管控时间", toast());
        today("tv_sdsk_time");
        tap("bt_sure");
        expectToast("保存成功");
        JsonObject p = stored(PERSONS, "zjhm", "510104196606060058");
        // Saving a key person also creates a status episode, linked to the person by xyrbh.
        JsonObject episode = stored("/personinfo/app/yjzt", "xyrbh", p.get("xyrbh").getAsString());
        assertEquals("12", episode.get("ryyjzt").getAsString());
        // The episode starts on the drug-control date saved on the person.
        assertEquals(p.get("sdgksj").getAsString(), episode.get("kssj").getAsString());
    }

    @Test
    public void editedDataShowsOnThePersonsPage() throws Exception {
        String id = person("编辑测试", "1", "cyzjdm", "111", "xp", "http://127.0.0.1/head.jpg", "hjdShenQhdm", "51",
                "hjdShiQhdm", "5101", "hjdXzQhdm", "510104001", "hjdSqQhdm", "510104001001", "hjdzDzmc", "红星路8号",
                "jdsj", "2024-01-05", "bdrq", "2024-01-10", "ccxdsj", "2019-01-01");
        JsonArray jds = new JsonArray();
        JsonObject doc = new JsonObject();
        doc.addProperty("lj", "http://127.0.0.1/jds.jpg");
        doc.addProperty("mc", "jds.jpg");
        jds.add(doc);
        // The decision document is put straight into the stored record, so the edit form already
        // holds what a person of this type needs to save.
        stored(PERSONS, "xyrbh", id).add("jds", jds);
        signIn("sq01");
        openPerson(id);
        screen.click("bt_edit");
        expectTop(PeopleAddActivity.class);
        screen.waitQuiet();
        expectText("et_name", "编辑测试");
        expectText("tv_peo_type", "社区戒毒");
        // The type cannot be changed on edit.
        assertFalse(screen.find("bt_peo_type").isEnabled());
        expectText("tv_area", "四川省成都市锦江区春熙路街道红星路社区");

        screen.type("et_mobile", "13655556666");
        screen.type("et_jzdz", "红星路10号");
        tap("bt_sure");
        expectToast("保存成功");
        expectTop(PeopleInfoActivity.class);
        expectText("tv_phone", "13655556666");
        // The address is the area text followed by the residence address just typed.
        expectText("tv_address", "四川省成都市锦江区春熙路街道红星路社区红星路10号");
        assertEquals("13655556666", stored(PERSONS, "xyrbh", id).get("lxdh").getAsString());
    }
}
