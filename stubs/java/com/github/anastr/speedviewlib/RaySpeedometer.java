// Stand-in for SpeedView's com.github.anastr.speedviewlib.RaySpeedometer: a ring of rays, every
// degreeBetweenMark degrees; rays up to the speed take their section's colour, the others the mark
// colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.components.Section;

public class RaySpeedometer extends Speedometer {

    private int degreeBetweenMark = 5;
    private float rayMarkWidth;

    public RaySpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        rayMarkWidth = 3f * density;
    }

    public void setDegreeBetweenMark(int degree) {
        degreeBetweenMark = Math.max(1, degree);
        invalidate();
    }

    public void setRayMarkWidth(float width) {
        rayMarkWidth = width;
        invalidate();
    }

    @Override
    protected void drawScale(Canvas canvas, RectF arc, float strokeWidth) {
        float cx = arc.centerX();
        float cy = arc.centerY();
        float outer = arc.width() / 2f + strokeWidth / 2f;
        float inner = outer - strokeWidth;
        float speedDegree = degreeOf(getSpeed());
        float sweep = getMaxDegree() - getMinDegree();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rayMarkWidth);
        for (float d = getMinDegree(); d <= getMaxDegree(); d += degreeBetweenMark) {
            Section section = sectionAt((d - getMinDegree()) / sweep);
            paint.setColor(d <= speedDegree && section != null ? section.getColor() : getMarkColor());
            double rad = Math.toRadians(d);
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            canvas.drawLine(cx + cos * inner, cy + sin * inner, cx + cos * outer, cy + sin * outer, paint);
        }
    }
}
