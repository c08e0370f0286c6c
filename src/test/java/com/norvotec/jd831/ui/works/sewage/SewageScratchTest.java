package com.norvotec.jd831.ui.works.sewage;

import android.content.Intent;

import org.junit.Test;

public class SewageScratchTest extends SewageTest {
    @Test
    public void look() throws Exception {
        signIn("wsjg01");
        System.out.println("SCR " + screen.describe());
        screen.launch(TaskWsAddActivity.class, new Intent().putExtra("bh", "880101").putExtra("from", "jg"));
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(TaskWsHhAddActivity.class, new Intent().putExtra("bh", "880103"));
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(SingleSyActivity.class, new Intent().putExtra("bh", "880404"));
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(JianCeMsgActivity.class, new Intent().putExtra("bh", "880404"));
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(JgJCBgUploadActivity.class, new Intent());
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(TaskWsDdAddActivity.class, new Intent().putExtra("bh", "880103").putExtra("cylx", "2"));
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
        screen.launch(JgYbMagListActivity.class, new Intent());
        screen.waitQuiet();
        System.out.println("SCR " + screen.describe());
    }
}
