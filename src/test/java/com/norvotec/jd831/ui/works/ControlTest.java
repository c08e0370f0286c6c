package com.norvotec.jd831.ui.works;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.utils.ButtonUtils;
import com.norvotec.jd831.widget.BaseWheelView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Base of the control-record tests (sign-in, talk, visits, urine tests, leave): a person, task cycles, files, text input. */
public abstract class ControlTest extends AppTest {

    protected static final String PERSONS = "/personinfo/app/xdryJbxx";
    protected static final String TASKS = "/rule/app/rwzq";

    @Before
    public void noRecentTap() throws Exception {
        pause();
    }

    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A person of community 510104001001 under sq01 whose control episode began the given days ago, as the person's page hands it on ("info"). */
    protected PeopleInfoEntity person(String xm, int since) throws Exception {
        JsonObject p = server().add(PERSONS, json("{\"xm\":\"" + xm + "\",\"xbdm\":\"1\",\"lxdh\":\"13900000001\",\"fzrbh\":\"1005\","
                + "\"fzrxm\":\"赵红\",\"jzdShenQhdm\":\"51\",\"jzdShiQhdm\":\"5101\",\"jzdQxQhdm\":\"510104\",\"jzdXzQhdm\":\"510104001\","
                + "\"jzdSqQhdm\":\"510104001001\"}")).get(0);
        p.addProperty("xyrbh", p.get("bh").getAsString());
        JsonObject ep = server().add("/personinfo/app/yjzt", json("{\"xyrbh\":\"" + p.get("bh").getAsString() + "\",\"ryyjzt\":\"1\",\"kssj\":\""
                + day(-since) + "\"}")).get(0);
        ep.addProperty("yjztbh", ep.get("bh").getAsString());
        JsonObject type = json("{\"code\":\"1\",\"name\":\"社区戒毒\",\"sjCode\":\"1\",\"sjName\":\"吸毒人员\"}");
        JsonObject info = p.deepCopy();
        info.add("xbdm", json("{\"code\":\"1\",\"name\":\"男\"}"));
        info.add("ryyjzt", type);
        JsonObject item = json("{\"yjztbh\":\"" + ep.get("bh").getAsString() + "\"}");
        item.add("ryyjzt", type);
        JsonArray list = new JsonArray();
        list.add(item);
        info.add("yjztbhList", list);
        return new Gson().fromJson(info, PeopleInfoEntity.class);
    }

    /** A person whose episode began 3 days ago: sign-in cycle day(-3)..day(3), talk and urine day(-3)..day(26), visit day(-3)..day(86). */
    protected PeopleInfoEntity person(String xm) throws Exception {
        return person(xm, 3);
    }

    /** The screen's intent as the person's menu builds it (MenuUtil.workJumpActivity). */
    protected static Intent forPerson(PeopleInfoEntity p) {
        return new Intent().putExtra("id", p.getXyrbh()).putExtra("info", p);
    }

    /** A one-off open task of the person (as the task centre lists it): type code/name, from/to in days from today. */
    protected JsonObject task(PeopleInfoEntity p, String code, String name, int from, int to) throws Exception {
        return server().add(TASKS, json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"xm\":\"" + p.getXm() + "\",\"rwRwlx\":{\"code\":\"" + code
                + "\",\"name\":\"" + name + "\"},\"kssj\":\"" + day(from) + "\",\"jssj\":\"" + day(to) + "\",\"rwRwzt\":\"0\",\"zrrbh\":\"1005\"}")).get(0);
    }

    /** The stored records of a collection for a person, newest first. */
    protected List<JsonObject> records(String coll, PeopleInfoEntity p) throws Exception {
        return server().store.list(coll, json("{\"xyrbh\":\"" + p.getXyrbh() + "\"}"));
    }

    /** Uploads a file through the form's own upload method (what its camera/gallery result leads to). */
    protected void upload(String method, String name) throws Exception {
        File f = File.createTempFile("upload", name);
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
        Activity a = screen.top();
        Method m = a.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(a, f.getPath());
        screen.waitQuiet();
    }

    /** Fills a text field through the free-text editor it opens. */
    protected void input(String id, String text) {
        screen.click(id);
        screen.type("et_info", text);
        screen.click("tv_right");
    }

    /** Sets a field of the top screen (which grid the next upload goes to). */
    protected void set(String field, Object value) throws Exception {
        Field f = screen.top().getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.set(screen.top(), value);
    }

    /** A place picked on the map (what the map picker hands back). */
    protected void mapPick(String address, String areaCode) {
        MapChoiceEntity e = new MapChoiceEntity();
        e.setAddress(address);
        e.setAreaCode(areaCode);
        e.setLat(30.657);
        e.setLon(104.081);
        EventBus.getDefault().post(e);
        screen.settle();
    }

    /** Picks the first entry of a dictionary wheel (the entry it opens on). */
    protected void firstOf(String id) {
        wheel(id, 0);
    }

    /** Turns the wheel the view opens to entry n and confirms it. */
    protected void wheel(String id, int n) {
        screen.click(id);
        screen.waitQuiet();
        ((BaseWheelView<?>) screen.find("mWheelView")).setDefault(n);
        screen.click("bt_sure");
    }

    /** Picks an area down to the street (四川省成都市锦江区春熙路街道) in the area dialog the view opens. */
    protected void area(String id) {
        screen.click(id);
        screen.waitQuiet();
        for (int i = 0; i < 4 && screen.dialog() != null; i++) {
            screen.row(0, null);
            screen.waitQuiet();
        }
    }

    /** Picks today in a date field. */
    protected void today(String id) {
        screen.click(id);
        screen.pick("ok");
    }

    /** The user pauses before the next guarded tap (ButtonUtils refuses taps within a second). */
    protected static void pause() throws Exception {
        Field f = ButtonUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.setLong(null, 0);
    }

    @Override
    protected void signIn(String user) throws Exception {
        super.signIn(user);
        pause();
    }

    /** Taps a form's save button (guarded against quick taps) after a pause. */
    protected void sure() throws Exception {
        pause();
        screen.click("bt_sure");
    }

    /** Taps a list's add button (guarded against quick taps) after a pause. */
    protected void fab() throws Exception {
        pause();
        screen.click("fab");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
