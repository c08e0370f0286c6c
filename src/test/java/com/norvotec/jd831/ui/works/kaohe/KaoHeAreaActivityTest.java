/*
 * Signs in as jd01 and walks from the index grid through the row 人员管控 and then the row 尿检率 into
 * KaoHeAreaActivity. It checks that the header tv_sl equals the sum of every area's numerator over
 * the sum of every denominator. It then opens one area into KaoHeUrineActivity, whose unfinished
 * tab count must equal its list size, and opens the created person's row into UrineAddActivity.
 */
package com.norvotec.jd831.ui.works.kaohe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norvotec.jd831.bean.AppUserListEntity;
import com.norvotec.jd831.bean.KaoHeUrineEntity;
import com.norvotec.jd831.ui.works.urine.UrineAddActivity;

import org.junit.Test;

import java.util.List;

/** Rank areas by an index and chase the unfinished items down to the record screens. */
public class KaoHeAreaActivityTest extends KaoHeTest {

    @Test
    public void aStreetRanksItsCommunitiesAndOpensTheUnfinishedTests() throws Exception {
        String xyrbh = person("考核乙", 10);
        signIn("jd01");
        tap("bt_zh_kh");
        screen.row(row("人员管控"), "mRecycle");
        screen.waitQuiet();
        screen.row(row("尿检率"), "mRecycle");
        screen.waitQuiet();
        assertEquals(KaoHeAreaActivity.class, screen.top().getClass());
        assertEquals("尿检率", screen.text("tv_title"));
        List<?> ranks = rows("recycler");
        assertEquals(2, ranks.size());
        // Example: two ranks with fz/fm of 3/5 and 2/4 give the header text "5/9". A non-numeric
        // fz or fm makes parseInt throw NumberFormatException.
        int fz = 0, fm = 0;
        for (Object r : ranks) {
            fz += Integer.parseInt(((KaoHeUrineEntity) r).getFz());
            fm += Integer.parseInt(((KaoHeUrineEntity) r).getFm());
        }
        assertEquals(fz + "/" + fm, screen.text("tv_sl"));
        open("recycler", r -> ((KaoHeUrineEntity) r).getXzqhdm().equals("510104001001"), "tv_area");
        assertEquals(KaoHeUrineActivity.class, screen.top().getClass());
        assertEquals("当前辖区：红星路社区", screen.text("tv_area"));
        int open = rows("recycler").size();
        assertTrue(screen.find("未完成(" + open + ")") != null);
        open("recycler", r -> ((AppUserListEntity) r).getXyrbh().equals(xyrbh));
        assertEquals(UrineAddActivity.class, screen.top().getClass());
    }
}
