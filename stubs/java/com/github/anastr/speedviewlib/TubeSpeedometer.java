// Stand-in for SpeedView's com.github.anastr.speedviewlib.TubeSpeedometer: a tube in the back
// colour, filled up to the speed in the colour of the section the speed is in.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.anastr.speedviewlib.components.Section;

public class TubeSpeedometer extends Speedometer {

    private int speedometerBackColor = Color.LTGRAY;

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSpeedometerBackColor() {
        return speedometerBackColor;
    }

    public void setSpeedometerBackColor(int color) {
        speedometerBackColor = color;
        invalidate();
    }

    @Override
    protected void drawScale(Canvas canvas, RectF arc, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(speedometerBackColor);
        canvas.drawArc(arc, getMinDegree(), getMaxDegree() - getMinDegree(), false, paint);
        Section section = sectionAt(getSpeed() / getMaxSpeed());
        paint.setColor(section != null ? section.getColor() : getMarkColor());
        canvas.drawArc(arc, getMinDegree(), degreeOf(getSpeed()) - getMinDegree(), false, paint);
    }
}
