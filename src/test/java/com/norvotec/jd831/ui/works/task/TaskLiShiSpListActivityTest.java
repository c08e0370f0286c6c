/*
 * Checks that an approver, jd01, passes a leave-cancel approval from the task centre. That
 * approval must then appear in the approval history screen, and opening it there must show the
 * leave-cancel screen without approval controls or a submit button. The data come from
 * TaskTest.leaveCancel, which stores a leave and starts its cancel approval as user 1005.
 */
package com.norvotec.jd831.ui.works.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvotec.jd831.R;
import com.norvotec.jd831.bean.TaskLsSpListEntity;
import com.norvotec.jd831.bean.TaskSpListEntity;

import org.junit.Test;

public class TaskLiShiSpListActivityTest extends TaskTest {

    /** An approval the user passed is in the history and opens read-only. */
    @Test
    public void passedApprovalIsInTheHistory() throws Exception {
        JsonObject p = leaveCancel(person("历史甲", 10));
        String bh = p.get("bh").getAsString();
        signIn("jd01");
        // Tab "5" of the task centre lists pending approvals in recycler_sp.
        taskCentre("5");
        open("recycler_sp", r -> ((TaskSpListEntity) r).getProcessIncetance().equals(bh));
        tap("bt_tg");
        // The leave is looked up by its xjBh, and approval "0" shows the pass was stored.
        assertEquals("0", server().store.find("/leave/app/qj", "xjBh", p.get("businessId").getAsString()).get("approval").getAsString());

        screen.launch(TaskLiShiSpListActivity.class, new Intent());
        screen.waitQuiet();
        open("recycler", r -> ((TaskLsSpListEntity) r).getProcessIncetance().equals(bh));
        assertEquals(XiaoLeaveActivity.class, screen.top().getClass());
        assertNotNull(screen.find("探亲"));
        // Both the approval section being hidden and the missing submit button show the screen is
        // read-only.
        assertEquals(View.GONE, screen.top().findViewById(R.id.lin_dsp_show).getVisibility());
        assertNull(screen.find("bt_submit"));
    }
}
