package com.norvotec.jd831.ui.common;

import android.content.Intent;
import org.junit.Test;

public class ScratchTest extends CommonTest {
    @Test
    public void timing() throws Exception {
        long t = System.currentTimeMillis();
        signIn("qycgy01");
        System.out.println("DBG signIn " + (System.currentTimeMillis() - t) + " " + screen.top());
        t = System.currentTimeMillis();
        screen.launch(com.norvotec.jd831.ui.works.qiye.OutkuRegActivity.class, new Intent());
        screen.waitQuiet();
        System.out.println("DBG launch " + (System.currentTimeMillis() - t));
        t = System.currentTimeMillis();
        signIn("sq01");
        System.out.println("DBG signIn sq01 " + (System.currentTimeMillis() - t) + " " + screen.top());
    }
}
