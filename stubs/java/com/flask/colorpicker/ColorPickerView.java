// Stand-in for ColorPicker's com.flask.colorpicker.ColorPickerView: a palette grid of colours
// (density hues across, light to dark down, and a row of greys); a tap selects a colour, outlines
// it and tells the listener.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grid of square colour cells as wide as the view, where a lifted touch selects, outlines and
 * reports a cell; the ColorPicker library's view draws a colour wheel instead, offers FLOWER
 * beside CIRCLE, and takes listeners through addOnColorSelectedListener, not a setter.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE {
        CIRCLE
    }

    private static final float[] LEVELS = {0.35f, 0.6f, 0.85f, 1f, 0.75f, 0.5f};

    private final int[][] palette;
    private int selectedColor;
    private OnColorSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        int columns = Math.max(2, density);
        palette = new int[LEVELS.length + 1][columns];
        for (int c = 0; c < columns; c++) {
            float hue = 360f * c / columns;
            for (int r = 0; r < LEVELS.length; r++) {
                // The first rows lighten the hue, the last ones darken it.
                float saturation = r < 3 ? LEVELS[r] : 1f;
                float value = r < 3 ? 1f : LEVELS[r];
                palette[r][c] = Color.HSVToColor(new float[]{hue, saturation, value});
            }
            int grey = Math.round(255f * c / (columns - 1));
            palette[LEVELS.length][c] = Color.rgb(grey, grey, grey);
        }
        selectedColor = initialColor;
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * palette.length / palette[0].length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / palette[0].length;
        for (int r = 0; r < palette.length; r++) {
            for (int c = 0; c < palette[r].length; c++) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(palette[r][c]);
                canvas.drawRect(c * cell, r * cell, (c + 1) * cell, (r + 1) * cell, paint);
                if (palette[r][c] == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.luminance(selectedColor) > 0.5f ? Color.BLACK : Color.WHITE);
                    float inset = paint.getStrokeWidth();
                    canvas.drawRect(c * cell + inset, r * cell + inset, (c + 1) * cell - inset, (r + 1) * cell - inset, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float cell = (float) getWidth() / palette[0].length;
            int c = (int) (event.getX() / cell);
            int r = (int) (event.getY() / cell);
            if (r >= 0 && r < palette.length && c >= 0 && c < palette[0].length) {
                selectedColor = palette[r][c];
                invalidate();
                if (listener != null) {
                    listener.onColorSelected(selectedColor);
                }
            }
        }
        return true;
    }
}
