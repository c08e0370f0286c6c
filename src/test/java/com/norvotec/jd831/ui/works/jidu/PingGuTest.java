package com.norvotec.jd831.ui.works.jidu;

import com.lannelix.base.view.recycle.XRecyclerView;
import com.norvotec.jd831.bean.PeopleInfoEntity;
import com.norvotec.jd831.ui.works.AssessTest;

/** Drives the assessment form and its risk, scale and low-risk screens. */
abstract class PingGuTest extends AssessTest {

    static final String ASSESS = "/assess/app/drugAssess";

    /** A urine test of the person: jg 0 negative, 1 positive. */
    void urine(PeopleInfoEntity p, String jg) throws Exception {
        server().add("/check/app/jc", json("{\"xyrbh\":\"" + p.getXyrbh() + "\",\"jg\":{\"code\":\"" + jg + "\"},\"sj\":\"" + day(-3) + "\"}"));
    }

    /** Chooses one risk criterion on the risk screen; the scale opens next. */
    void risk(String criterion) {
        screen.click("tv_lvl");
        screen.waitQuiet();
        ((XRecyclerView) screen.find("recycler")).getRecyclerView().scrollToPosition(3);
        screen.settle();
        screen.click(criterion);
        screen.click("bt_next");
        screen.waitQuiet();
    }

    /** Answers the scale page by page (null keeps the page's answer as found) and submits it. */
    void answer(String... taps) {
        for (String t : taps) {
            if (t != null) {
                screen.click(t);
            }
            screen.click("bt_next");
        }
        screen.waitQuiet();
    }

    /** Answers the low-risk checklist: yes to all, or no to the first item. */
    void lowRisk(boolean passed) {
        screen.click("tv_low_lvl");
        screen.waitQuiet();
        tapAll("tv_yes");
        if (!passed) {
            screen.click("tv_no");
        }
        screen.click("bt_next");
    }

    /** Fills the form's fields, statement, three signed opinions and one picture. */
    void fill() throws Exception {
        screen.type("et_pg_unit", "红星路社区禁毒工作室");
        today("tv_pg_time");
        screen.type("et_pcs_mj", "王警官");
        screen.type("et_pcs_zrld", "李所长");
        screen.type("et_wang_ge", "红星路第一网格");
        screen.type("et_wang_geyuan", "张网格");
        screen.type("et_cun_she_gb", "刘书记");
        screen.type("et_zhen_jie_gb", "陈主任");
        input("tv_cheng_su", "本人表示将继续坚持戒毒");
        sign("tv_pg_group", "工作小组认为其表现良好", "赵红");
        sign("tv_next", "继续每月走访一次", "赵红");
        sign("tv_jdb", "同意工作小组意见", "刘晓梅");
        upload("uploadFile", ".jpg");
    }
}
