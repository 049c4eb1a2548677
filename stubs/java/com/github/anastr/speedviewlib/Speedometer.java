// Stand-in for SpeedView's com.github.anastr.speedviewlib.Speedometer: a gauge view that holds the
// speed, the maximum speed, the scale's sections and ticks and the needle, and draws them as an
// arc from startDegree to endDegree (or the part of the circle the mode picks) with a needle.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;
import com.github.anastr.speedviewlib.components.indicators.Indicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Redraws the whole gauge from its fields on each invalidate: scale, optional tick labels, needle
 * and the rounded speed below the centre; unlike the SpeedView library, it has no minimum speed
 * (the scale always starts at 0), shows no unit text, and never trembles the needle.
 */
public abstract class Speedometer extends View {

    /** The part of the circle the scale covers; NORMAL uses startDegree and endDegree. */
    public enum Mode {
        NORMAL(0, 0), LEFT(90, 270), TOP(180, 360), RIGHT(270, 450), BOTTOM(0, 180),
        TOP_LEFT(180, 270), TOP_RIGHT(270, 360), BOTTOM_RIGHT(0, 90), BOTTOM_LEFT(90, 180);

        final int minDegree;
        final int maxDegree;

        Mode(int minDegree, int maxDegree) {
            this.minDegree = minDegree;
            this.maxDegree = maxDegree;
        }
    }

    protected final float density;
    private float speed = 0f;
    private float maxSpeed = 100f;
    private Mode speedometerMode = Mode.NORMAL;
    private int markColor = Color.WHITE;
    private int tickNumber = 0;
    private int tickPadding;
    private boolean tickRotation = true;
    private int startDegree = 135;
    private int endDegree = 405;
    private float speedometerWidth;
    private Indicator indicator;
    private final List<Section> sections = new ArrayList<>();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF arcRect = new RectF();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        speedometerWidth = 30f * density;
        tickPadding = (int) (33f * density);
        indicator = new Indicator(Indicator.Indicators.NormalIndicator, 4f * density);
        sections.add(new Section(0f, 0.6f, Color.rgb(0, 200, 83)));
        sections.add(new Section(0.6f, 0.87f, Color.rgb(255, 214, 0)));
        sections.add(new Section(0.87f, 1f, Color.rgb(213, 0, 0)));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getSpeed() {
        return speed;
    }

    /** Moves the needle to speed, kept between 0 and the maximum speed. */
    public void speedTo(float speed) {
        // The needle jumps here at once, where the library's speedTo animates the move.
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = Math.max(1f, maxSpeed);
        speedTo(speed);
    }

    public void setSpeedometerMode(Mode mode) {
        speedometerMode = mode;
        invalidate();
    }

    public int getMarkColor() {
        return markColor;
    }

    public void setMarkColor(int color) {
        markColor = color;
        invalidate();
    }

    public void setTickNumber(int tickNumber) {
        this.tickNumber = tickNumber;
        invalidate();
    }

    /** In pixels, from the outer edge of the scale to the tick labels. */
    public void setTickPadding(int tickPadding) {
        this.tickPadding = tickPadding;
        invalidate();
    }

    public boolean isTickRotation() {
        return tickRotation;
    }

    public void setTickRotation(boolean tickRotation) {
        this.tickRotation = tickRotation;
        invalidate();
    }

    public int getStartDegree() {
        return startDegree;
    }

    public void setStartDegree(int startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    public int getEndDegree() {
        return endDegree;
    }

    public void setEndDegree(int endDegree) {
        this.endDegree = endDegree;
        invalidate();
    }

    /** In pixels. */
    public void setSpeedometerWidth(float speedometerWidth) {
        this.speedometerWidth = speedometerWidth;
        invalidate();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    /** A new needle of that style, keeping the colour and width. */
    public void setIndicator(Indicator.Indicators style) {
        Indicator next = new Indicator(style, indicator.getWidth());
        next.setColor(indicator.getColor());
        indicator = next;
        invalidate();
    }

    public List<Section> getSections() {
        return sections;
    }

    protected float getMinDegree() {
        return speedometerMode == Mode.NORMAL ? startDegree : speedometerMode.minDegree;
    }

    protected float getMaxDegree() {
        return speedometerMode == Mode.NORMAL ? endDegree : speedometerMode.maxDegree;
    }

    /** The angle of a speed on the scale, 0 degrees being to the right, clockwise. */
    protected float degreeOf(float value) {
        return getMinDegree() + (getMaxDegree() - getMinDegree()) * value / maxSpeed;
    }

    /** The section a fraction (0 to 1) of the maximum speed falls in, or null. */
    protected Section sectionAt(float offset) {
        for (Section s : sections) {
            if (offset >= s.getStartOffset() && offset <= s.getEndOffset()) {
                return s;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float half = Math.min(speedometerWidth, radius) / 2f;
        arcRect.set(cx - radius + half, cy - radius + half, cx + radius - half, cy + radius - half);
        drawScale(canvas, arcRect, half * 2f);
        drawTicks(canvas, cx, cy, radius - tickPadding);
        indicator.draw(canvas, cx, cy, radius - half, degreeOf(speed));
        textPaint.setColor(markColor);
        textPaint.setTextSize(radius / 4f);
        canvas.drawText(String.format(Locale.getDefault(), "%.0f", speed), cx, cy + radius * 0.6f, textPaint);
    }

    /** Draws the scale on the arc; by default each section in its colour. */
    protected void drawScale(Canvas canvas, RectF arc, float strokeWidth) {
        float sweep = getMaxDegree() - getMinDegree();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        for (Section s : sections) {
            paint.setColor(s.getColor());
            canvas.drawArc(arc, getMinDegree() + sweep * s.getStartOffset(),
                    sweep * (s.getEndOffset() - s.getStartOffset()), false, paint);
        }
    }

    /** Writes tickNumber speeds, from 0 to the maximum, inside the scale. */
    private void drawTicks(Canvas canvas, float cx, float cy, float radius) {
        if (tickNumber <= 0) {
            return;
        }
        textPaint.setColor(markColor);
        textPaint.setTextSize(12f * density);
        for (int i = 0; i < tickNumber; i++) {
            float value = tickNumber == 1 ? 0f : maxSpeed * i / (tickNumber - 1);
            float degree = degreeOf(value);
            double rad = Math.toRadians(degree);
            float x = cx + (float) Math.cos(rad) * (radius - textPaint.getTextSize());
            float y = cy + (float) Math.sin(rad) * (radius - textPaint.getTextSize());
            int save = canvas.save();
            if (tickRotation) {
                canvas.rotate(degree + 90f, x, y);
            }
            canvas.drawText(String.format(Locale.getDefault(), "%.0f", value), x, y + textPaint.getTextSize() / 3f, textPaint);
            canvas.restoreToCount(save);
        }
    }
}
