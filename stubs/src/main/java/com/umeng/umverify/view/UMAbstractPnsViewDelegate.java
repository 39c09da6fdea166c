// Stand-in for com.umeng.umverify.view.UMAbstractPnsViewDelegate (Umeng one-key login, not served).
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
