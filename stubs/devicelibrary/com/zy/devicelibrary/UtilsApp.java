// Stand-in for DeviceLibrary (com.zy.devicelibrary, not obtainable): keeps the Application the utils read from.
package com.zy.devicelibrary;

import android.app.Application;

public class UtilsApp {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
