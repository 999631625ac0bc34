// Stand-in for PictureSelector's SPUtils (the com.luck.picture.lib.tools version is not served): the
// app's key-value settings, handed on to the application's SharedPreferences.
package com.luck.picture.lib.tools;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        SharedPreferences sp = ActivityThread.currentApplication().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
        if (instance == null || instance.sp != sp) instance = new SPUtils(sp);
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
