// Stand-in for DeviceLibrary (com.zy.devicelibrary, not obtainable): a device id kept in a text
// file on external storage, made (random UUID) the first time it is asked for.
package com.zy.devicelibrary.utils;

import com.zy.devicelibrary.UtilsApp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class FileUtils {

    public static String getSDDeviceTxt() {
        File dir = UtilsApp.getApp().getExternalFilesDir(null);
        File file = new File(dir != null ? dir : UtilsApp.getApp().getFilesDir(), "device.txt");
        try {
            if (file.exists()) {
                return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            }
            String id = UUID.randomUUID().toString();
            Files.write(file.toPath(), id.getBytes(StandardCharsets.UTF_8));
            return id;
        } catch (IOException e) {
            return "";
        }
    }
}
