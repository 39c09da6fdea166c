// Stand-in for com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener (com.mig35:carousellayoutmanager):
// shrinks items by their distance from the centre, with the library's zoom curve.
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = (float) (2 * (2 * -StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1.0) / Math.PI + 1));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
