// Stand-in for com.drake.statelayout.Status (StateLayout, JitPack com.github.liangjingkanji:StateLayout).
package com.drake.statelayout;

public enum Status {
    LOADING, EMPTY, ERROR, CONTENT
}
