// Stand-in for com.mig35.carousellayoutmanager.CenterScrollListener (com.mig35:carousellayoutmanager):
// when scrolling stops, smooth-scrolls the nearest item to the centre of a CarouselLayoutManager.
package com.mig35.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(layoutManager instanceof CarouselLayoutManager)) return;
        CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
        int offset = carousel.getOffsetCenterView();
        if (offset == 0) return;
        if (carousel.getOrientation() == CarouselLayoutManager.HORIZONTAL) {
            recyclerView.smoothScrollBy(offset, 0);
        } else {
            recyclerView.smoothScrollBy(0, offset);
        }
    }
}
