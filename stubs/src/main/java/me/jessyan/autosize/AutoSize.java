// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize, JitPack me.jessyan:autosize).
// No design size is configured here, so density adaptation is a no-op: the system density stays in force.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // nothing to convert: the stand-in keeps the system DisplayMetrics
    }
}
