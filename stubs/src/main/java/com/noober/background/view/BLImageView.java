// Stand-in for com.noober.background.view.BLImageView (BackgroundLibrary, JitPack com.github.JavaNoober.BackgroundLibrary):
// a plain AppCompatImageView; the library's bl_* drawable attributes are not supported.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
