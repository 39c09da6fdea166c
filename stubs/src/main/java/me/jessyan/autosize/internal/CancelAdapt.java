// Stand-in for me.jessyan.autosize.internal.CancelAdapt (AndroidAutoSize): marker for screens that opt out of adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
