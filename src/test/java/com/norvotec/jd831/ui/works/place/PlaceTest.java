package com.norvotec.jd831.ui.works.place;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvotec.jd831.AppTest;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.widget.BaseWheelView;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** Base of the place and propaganda tests: files from the camera and recorder, wheels, dates, rows. */
public abstract class PlaceTest extends AppTest {

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    protected static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).toString();
    }

    /** Taps the add cell of a file grid and hands back what the camera (or recorder) took: a file of that name. */
    protected void shoot(String grid, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity form = screen.top();
        screen.row(((android.widget.AdapterView<?>) screen.find(grid)).getAdapter().getCount() - 1, grid);
        Activity device = screen.top();
        if (device == form) {
            throw new AssertionError("no camera opened");
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, 1, 2, 3});
        device.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("path", f.getPath()));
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
            ((com.norvotec.jd831.widget.WheelPlaceTypeView) w).setDefault(n);
            w.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, w.getWidth()),
                    Math.max(1, w.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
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
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : ((com.lannelix.base.view.recycle.XRecyclerView) v).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        (child == null ? row : row.findViewById(row.getResources().getIdentifier(child, "id", row.getContext().getPackageName()))).performClick();
        screen.settle();
        screen.waitQuiet();
    }

    /** The items of a section of a screen's XRecyclerView. */
    protected java.util.List<?> rows(String list, int section) {
        return ((com.lannelix.base.view.recycle.XRecyclerView) screen.find(list)).getAdapter().getData(section);
    }
}
