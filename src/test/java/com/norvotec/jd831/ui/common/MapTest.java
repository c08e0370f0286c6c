package com.norvotec.jd831.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.MapChoiceEntity;
import com.norvotec.jd831.ui.works.talk.TalkAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pick a place on the map for a form's address (the talk form): nearby places, or a searched one. */
public class MapTest extends CommonTest {

    /** The phone is at 五一广场, Changsha: seven places of the stand-in's place list lie within 5 km. */
    private static final String CHANGSHA = "28.1961,112.9770,湖南省长沙市芙蓉区五一大道,长沙市,湖南省,芙蓉区,430102,0731";

    @Before
    public void openPicker() throws Exception {
        System.setProperty("stub.location", CHANGSHA);
        signIn("sq01");
        screen.launch(TalkAddActivity.class, new Intent().putExtra("id", "200001"));
        screen.click("tv_address");
        screen.waitQuiet();
    }

    @Test
    public void aNearbyPlaceIsHandedBackToTheForm() {
        ListView list = (ListView) screen.find("list");
        assertEquals(7, list.getCount());
        assertEquals("五一广场", screen.text("title"));
        screen.row(1, "list");
        screen.click("bt_right");
        assertEquals("湖南省长沙市天心区天心路17号", screen.text("tv_address"));
    }

    /** A tapped place in another district than the nearest one (芙蓉区) hands back its own area code (天心区). */
    @Test
    public void aTappedPlaceHandsBackItsOwnAreaCode() {
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        screen.row(1, "list");
        screen.click("bt_right");
        EventBus.getDefault().unregister(picked);
        assertEquals("430103", picked.place.getAreaCode());
    }

    @Test
    public void aSearchedPlaceReplacesTheNearbyOnes() {
        screen.type("et_address", "深圳湾");
        ((EditText) screen.find("et_address")).onEditorAction(EditorInfo.IME_ACTION_SEND);
        screen.waitQuiet();
        ListView tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_pick);
        assertEquals(1, tips.getCount());
        tips.performItemClick(tips.getAdapter().getView(0, null, tips), 0, 0);
        screen.waitQuiet();
        assertEquals(2, ((ListView) screen.find("list")).getCount());
        screen.click("bt_right");
        assertEquals("广东省深圳市南山区滨海大道", screen.text("tv_address"));
    }

    /** Receives the place the picker hands back. */
    public static class Picked {
        MapChoiceEntity place;

        @Subscribe
        public void onEvent(MapChoiceEntity entity) {
            place = entity;
        }
    }
}
