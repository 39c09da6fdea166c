// Stand-in for com.noober.background.view.BLEditText (BackgroundLibrary, JitPack com.github.JavaNoober.BackgroundLibrary):
// a plain AppCompatEditText; the library's bl_* drawable attributes are not supported.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
