package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.norvotec.jd831.bean.TaskCenListEntity;

import org.junit.Test;

public class HeChaSureActivityTest extends TaskTest {

    /** A verification whose person cannot be located needs a remark; the result goes on the request and the task is done. */
    @Test
    public void unlocatedPersonIsReportedWithARemark() throws Exception {
        JsonObject hc = openVerification("核查甲");
        String bh = hc.get("rwbh").getAsString();
        assertEquals(HeChaSureActivity.class, screen.top().getClass());
        assertEquals("核实目前居住地", screen.text("tv_hc_ms"));
        assertEquals("社区戒毒", screen.text("tv_peo_type"));
        tap("rb_no");
        tap("bt_submit");
        assertEquals("请输入备注", toast());
        screen.type("tv_no_dx_remark", "多次上门未见本人");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertEquals("1", hc.get("nfDw").getAsString());
        assertEquals("多次上门未见本人", hc.get("hcBz").getAsString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
    }

    /** A person located in society is reported with area and address; no remark is asked for. */
    @Test
    public void locatedPersonIsReportedWithAddress() throws Exception {
        JsonObject hc = openVerification("核查乙");
        String bh = hc.get("rwbh").getAsString();
        tap("rb_yes");
        wheel("tv_dw_case", 1);
        area("tv_shm_xq");
        screen.type("et_shm_dz", "红星路三段8号");
        tap("bt_submit");
        assertEquals(TaskCenListActivity.class, screen.top().getClass());
        assertEquals("0", hc.get("nfDw").getAsString());
        assertEquals("红星路三段8号", hc.get("shmDz").getAsString());
        assertEquals("1", server().store.find("/rule/app/rwzq", "bh", bh).get("rwRwzt").getAsString());
    }

    /** Opens, as sq01 from the task centre, the task of a new verification request for a new person; returns the request. */
    private JsonObject openVerification(String name) throws Exception {
        String xyrbh = person(name, 30);
        JsonObject hc = server().add("/personinfo/app/hcqq", json("{\"xyrbh\":\"" + xyrbh + "\",\"xm\":\"" + name + "\",\"hcMs\":\"核实目前居住地\","
                + "\"lrsj\":\"" + day(-1) + " 09:00:00\",\"hcJg\":\"1\"}")).get(0);
        // as the verification request leaves it: a verification task that names the request
        String bh = task(xyrbh, "26", "{\"jssj\":\"" + day(0) + "\",\"ywbbh\":\"" + hc.get("bh").getAsString() + "\"}");
        hc.addProperty("rwbh", bh);
        signIn("sq01");
        taskCentre("1");
        open("recycler", r -> ((TaskCenListEntity) r).getBh().equals(bh));
        return hc;
    }
}
