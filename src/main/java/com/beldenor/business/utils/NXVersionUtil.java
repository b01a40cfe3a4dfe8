/*
 * Reads the installed app's version name and compares dotted version strings segment by segment.
 */
package com.beldenor.business.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class NXVersionUtil {

    /**
     * 当前应用的版本名 (versionName)
     */
    public static String getAPKVersionName(Context context) {
        try {
            // Looks up the running app's own package; NameNotFoundException gives an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 按段比较版本号，每段取其中的数字按数值比较
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Non-digits are stripped and missing or digit-free segments count as 0, so 1.2 equals
            // 1.2.0, 1.10 is newer than 1.9, and 2.0-beta compares as 2.0; a segment too large for
            // long throws NumberFormatException.
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            long na = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long nb = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (na != nb) {
                // Returns -1 or 1 at the first segment that differs, and 0 only when all segments
                // match.
                return na < nb ? -1 : 1;
            }
        }
        return 0;
    }
}
