// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar, JitPack com.github.getActivity:TitleBar):
// click callbacks of a TitleBar, each a no-op unless overridden.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
