/*
 * Application subclass that adds nothing to XBaseApp: onCreate only calls the parent.
 */
package com.norvotec.jd831;

import com.lannelix.base.XBaseApp;

public class BaseApp extends XBaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
