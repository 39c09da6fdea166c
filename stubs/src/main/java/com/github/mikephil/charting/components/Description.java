// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart v3.1.0, JitPack com.github.PhilJay:MPAndroidChart): the chart's description text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
