package com.norvotec.jd831.ui.works.place;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.bean.MenuEntity;
import com.norvotec.jd831.bean.PlacceAreaListEntity;
import com.norvotec.jd831.bean.PlaceTaskListEntity;
import com.norvotec.jd831.ui.works.task.TaskCenListActivity;
import com.norvotec.jd831.widget.BaseWheelView;
import com.norvotec.jd831.widget.WheelPlaceTypeView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Base of the place and propaganda tests: files from the camera and recorder, wheels, dates, rows. */
public abstract class PlaceTest extends AppTest {

    protected static final String PLACES = "/sdpc/sdcs";
    protected static final String CHECKS = "/sdpc/pcjl";

    /** The user has allowed what the screens ask for (location on every screen, camera, microphone, storage). */
    @Before
    public void allowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    protected static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** A place of the community area made by a user, linked to a task when rwId is given. */
    protected static JsonObject place(String name, String area, String cjrId, String rwId) throws Exception {
        return server().add(PLACES, json("{\"csmc\":\"" + name + "\",\"cslxId\":\"101\",\"cslxLxmc\":\"娱乐场所\",\"cslyLydm\":\"jccs\","
                + "\"cslyLymc\":\"基础场所\",\"csszsf\":\"51\",\"csszds\":\"5101\",\"csszqx\":\"510104\",\"csczxz\":\"" + area.substring(0, 9)
                + "\",\"csczcs\":\"" + area + "\",\"csdz\":\"四川省成都市锦江区红星路三段1号\",\"xxdz\":\"1楼\",\"jwd\":\"104.081,30.657\","
                + "\"rwId\":\"" + rwId + "\",\"cjrId\":\"" + cjrId + "\",\"sdcsSyrDTOList\":[{\"syrXm\":\"王五\",\"syrSfhm\":\"\",\"syrLxdh\":\"13900000055\"}]}")).get(0);
    }

    protected void openPlace(JsonObject p) {
        screen.launch(PaiChaPlaceCodeListActivity.class, new Intent().putExtra("id", p.get("bh").getAsString())
                .putExtra("info", new Gson().fromJson(p, PlacceAreaListEntity.class)));
        screen.waitQuiet();
    }

    /** The task centre's place-check list (to do, or overdue). */
    protected void placeTasks(boolean overdue) {
        MenuEntity m = new MenuEntity();
        m.setGnbsf("sdpc");
        m.setGnmc("涉毒排查");
        ArrayList<MenuEntity> menu = new ArrayList<>(List.of(m));
        screen.launch(TaskCenListActivity.class, new Intent().putExtra("from", overdue ? "2" : "1").putExtra("info", menu));
        screen.waitQuiet();
    }

    protected List<String> taskPlaces() {
        List<String> out = new ArrayList<>();
        for (Object t : rows("recycler_place", 0)) {
            out.add(((PlaceTaskListEntity) t).getCsmc());
        }
        return out;
    }

    protected void fillItems() {
        screen.click("已张贴禁毒宣传标识");
        screen.click("未落实登记制度");
        screen.click("其他问题");
        screen.type("mEdit", "消防通道堵塞");
    }

    /** Taps the add cell of a file grid and hands back what the camera (or recorder) took: a file of that name. */
    protected void shoot(String grid, String name) throws Exception {
        Activity form = screen.top();
        screen.row(((AdapterView<?>) screen.find(grid)).getAdapter().getCount() - 1, grid);
        Activity device = screen.top();
        if (device == form) {
            throw new AssertionError("no camera opened");
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        device.setResult(Activity.RESULT_OK, new Intent().putExtra("path", f.getPath()));
        device.finish();
        screen.settle();
        screen.waitQuiet();
    }

    /** Turns the wheel of the dialog the view opens to entry n and confirms it. */
    protected void wheel(String id, int n) {
        screen.click(id);
        screen.waitQuiet();
        View w = screen.find("mWheelView");
        if (w instanceof BaseWheelView) {
            ((BaseWheelView<?>) w).setDefault(n);
        } else {
            // this wheel knows its selection only once it has drawn its items
            ((WheelPlaceTypeView) w).setDefault(n);
            w.draw(new Canvas(Bitmap.createBitmap(Math.max(1, w.getWidth()),
                    Math.max(1, w.getHeight()), Bitmap.Config.ARGB_8888)));
        }
        screen.click("bt_sure");
        screen.waitQuiet();
    }

    /** Picks a date in the date field's picker. */
    protected void date(String id, String day) {
        screen.click(id);
        LocalDate d = LocalDate.parse(day);
        ((DatePickerDialog) screen.dialog()).updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        screen.pick("ok");
    }

    /** A point picked on the map (what the map picker hands back). */
    protected void mapPick(String address) {
        MapChoiceEntity e = new MapChoiceEntity();
        e.setAddress(address);
        e.setAreaCode("510104");
        e.setLat(30.657);
        e.setLon(104.081);
        EventBus.getDefault().post(e);
        screen.settle();
    }

    /** Taps row n of a list, or a view inside it. */
    protected void tapInRow(String list, int n, String child) {
        View v = screen.find(list);
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : ((XRecyclerView) v).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        (child == null ? row : row.findViewById(row.getResources().getIdentifier(child, "id", row.getContext().getPackageName()))).performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** Taps the view showing the text inside row n of a list. */
    protected void tapTextInRow(String list, int n, String text) {
        RecyclerView rv = ((XRecyclerView) screen.find(list)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        View v = withText(rv.findViewHolderForAdapterPosition(n).itemView, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        screen.settle();
        screen.waitQuiet();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The items of a section of a screen's XRecyclerView. */
    protected List<?> rows(String list, int section) {
        return ((XRecyclerView) screen.find(list)).getAdapter().getData(section);
    }
}
