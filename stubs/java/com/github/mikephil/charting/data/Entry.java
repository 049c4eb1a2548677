// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry: one (x, y) point of a chart.
package com.github.mikephil.charting.data;

public class Entry {

    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The callers pass Int times and Int temperatures as they are. */
    public Entry(int x, float y) {
        this((float) x, y);
    }

    public Entry(int x, int y) {
        this((float) x, (float) y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
