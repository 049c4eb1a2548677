// Stand-in for SpeedView's com.github.anastr.speedviewlib.components.Section: a coloured part of a
// gauge's scale, from startOffset to endOffset (0 to 1 of the maximum speed).
package com.github.anastr.speedviewlib.components;

public class Section {

    private final float startOffset;
    private final float endOffset;
    private int color;

    public Section(float startOffset, float endOffset, int color) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.color = color;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public float getEndOffset() {
        return endOffset;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
