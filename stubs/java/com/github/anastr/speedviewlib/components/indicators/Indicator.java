// Stand-in for SpeedView's com.github.anastr.speedviewlib.components.indicators.Indicator: the
// needle of a gauge, with its colour and width; the style picks how much of the radius it covers.
package com.github.anastr.speedviewlib.components.indicators;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Indicator {

    /** The styles, in the order the settings store their positions. */
    public enum Indicators {
        NoIndicator, NormalIndicator, NormalSmallIndicator, TriangleIndicator, SpindleIndicator,
        LineIndicator, HalfLineIndicator, QuarterLineIndicator, KiteIndicator, NeedleIndicator
    }

    private final Indicators style;
    private int color = Color.rgb(46, 128, 247);
    private float width;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Indicator(Indicators style, float width) {
        this.style = style;
        this.width = width;
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** In pixels. */
    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** Draws the needle from the centre (cx, cy) pointing at degree, 0 being to the right. */
    public void draw(Canvas canvas, float cx, float cy, float radius, float degree) {
        float from;
        float to = radius;
        switch (style) {
            case NoIndicator:
                return;
            case NormalSmallIndicator:
                from = 0f;
                to = radius * 0.6f;
                break;
            case HalfLineIndicator:
                from = radius / 2f;
                break;
            case QuarterLineIndicator:
                from = radius * 0.75f;
                break;
            default:
                from = 0f;
                break;
        }
        double rad = Math.toRadians(degree);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        paint.setColor(color);
        paint.setStrokeWidth(Math.max(1f, width));
        canvas.drawLine(cx + cos * from, cy + sin * from, cx + cos * to, cy + sin * to, paint);
        if (from == 0f) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, Math.max(2f, width), paint);
        }
    }
}
