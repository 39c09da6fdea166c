// Stand-in for com.umeng.socialize.media.UMImage (Umeng share-core, not served).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }
}
