// Stand-in for SnowfallView (com.jetradarmobile.snowfall), a decorative falling-snow view that is not served here.
// Plain: a few still white dots, at the same places every time.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SnowfallView extends View {
    private static final int FLAKES = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Random random = new Random(FLAKES);
        float radius = 2.5f * getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKES; i++) {
            canvas.drawCircle(random.nextFloat() * getWidth(), random.nextFloat() * getHeight(), radius, paint);
        }
    }
}
