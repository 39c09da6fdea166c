// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize, JitPack me.jessyan:autosize):
// an Activity/Fragment implementing it names its own design size; the stand-in never rescales.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
