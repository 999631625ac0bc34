/*
 * Formats byte counts into short size strings and checks file names for a png extension.
 */
package app.ui.common;

import java.text.DecimalFormat;

public class FormatUtils {
    public static String formatFileSize(long size) {
        StringBuilder fileSize = new StringBuilder();
        DecimalFormat decimalFormat = new DecimalFormat("#####.00");
        // Units step by 1024, and the two-decimal pattern gives, for example, 1536 → 1.50KB and
        // 3221225472 → 3.00GB. Sizes from 1 to 1023 print as whole bytes, and zero or negative
        // sizes print as 0B.
        if (size >= 1024 * 1024 * 1024) {
            //大于1G
            fileSize.append(decimalFormat.format(Double.valueOf(size) / (1024 * 1024 * 1024)))
                    .append("GB");
        } else if (size >= 1024 * 1024) {
            //大于1M
            fileSize.append(decimalFormat.format(Double.valueOf(size) / (1024 * 1024)))
                    .append("MB");
        } else if (size >= 1024) {
            fileSize.append(decimalFormat.format(Double.valueOf(size) / 1024))
                    .append("KB");
        } else if (size <= 0) {
            fileSize.append("0B");
        } else {
            fileSize.append((int) size).append("B");
        }
        return fileSize.toString();
    }

    public static boolean isPngFile(String name) {
        // The name is lower-cased first, so .PNG also matches. A null name throws
        // NullPointerException.
        return name.toLowerCase().endsWith(".png");
    }
}
