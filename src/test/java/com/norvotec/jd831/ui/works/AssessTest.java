package com.norvotec.jd831.ui.works;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.PeopleInfoEntity;


import java.util.ArrayList;
import java.util.List;

/** Base of the assessment, annual inspection and care tests: signed opinions, row buttons, guarded submits, stored records. */
public abstract class AssessTest extends ControlTest {

    /** Fills one signed opinion (text, signature, today) through the input screen it opens. */
    protected void sign(String id, String text, String name) {
        screen.click(id);
        screen.type("et_qing_kuang", text);
        screen.type("et_name", name);
        today("tv_date");
        screen.click("tv_right");
    }

    /** Taps every view with this id on the screen (each row's own button). */
    protected void tapAll(String id) {
        for (View v : views(screen.top().getWindow().getDecorView(), id, new ArrayList<>())) {
            v.performClick();
        }
        screen.settle();
    }

    private static List<View> views(View v, String id, List<View> out) {
        if (v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
        return out;
    }

    /** Taps a guarded submit button after a pause and waits for the answer. */
    protected void submit(String id) throws Exception {
        pause();
        screen.click(id);
        screen.waitQuiet();
    }

    /** The one stored record of a collection for the person. */
    protected JsonObject record(String coll, PeopleInfoEntity p) throws Exception {
        List<JsonObject> l = records(coll, p);
        if (l.size() != 1) {
            throw new AssertionError(l.size() + " records in " + coll);
        }
        return l.get(0);
    }
}
