// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description: a text drawn
// in the bottom right corner of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
