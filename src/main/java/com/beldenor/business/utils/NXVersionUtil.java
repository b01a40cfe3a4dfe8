package com.beldenor.business.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class NXVersionUtil {

    /**
     * 当前应用的版本名 (versionName)
     */
    public static String getAPKVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
