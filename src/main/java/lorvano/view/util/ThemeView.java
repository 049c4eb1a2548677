package lorvano.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import lorvano.App;
import lorvano.view.model.Theme;

/**
 * Preview of a {@link Theme}: a primary-dark strip on top, the primary colour in the middle and
 * the accent colour at the bottom. When its skin is the one in use it is activated, and draws a frame and a check
 * mark.
 */
public class ThemeView extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path check = new Path();
    private final float density;

    @Nullable
    private Theme theme;

    public ThemeView(Context context) {
        this(context, null);
    }

    public ThemeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        mark.setStrokeCap(Paint.Cap.ROUND);
        mark.setStrokeJoin(Paint.Join.ROUND);
    }

    @Nullable
    public Theme getTheme() {
        return theme;
    }

    public void setTheme(@Nullable Theme theme) {
        this.theme = theme;
        setActivated(theme != null && inUse());
        invalidate();
    }

    /**
     * Whether this skin is the stored one, as the picker saves a pick (a custom theme is no skin).
     */
    private boolean inUse() {
        return !theme.isCustom() && theme.getId() == App.Companion.globalComponent(getContext()).preferencesHelper().themeSkin();
    }

    /**
     * The skins of ThemeUtil carry colour resources; a custom theme carries the colours themselves.
     */
    private int color(int value) {
        return theme.isCustom() ? value : ContextCompat.getColor(getContext(), value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (theme == null || w == 0 || h == 0) {
            return;
        }
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(color(theme.getPrimaryDarkColor()));
        canvas.drawRect(0, 0, w, h * 0.25f, fill);
        fill.setColor(color(theme.getPrimaryColor()));
        canvas.drawRect(0, h * 0.25f, w, h * 0.7f, fill);
        fill.setColor(color(theme.getAccentColor()));
        canvas.drawRect(0, h * 0.7f, w, h, fill);

        if (isActivated()) {
            // Dark frame and a white tick on a dark disc, readable on any theme colour.
            float stroke = 3 * density;
            mark.setStyle(Paint.Style.STROKE);
            mark.setStrokeWidth(stroke);
            mark.setColor(Color.DKGRAY);
            canvas.drawRect(stroke / 2, stroke / 2, w - stroke / 2, h - stroke / 2, mark);

            float r = Math.min(w, h) * 0.2f;
            float cx = w / 2;
            float cy = h / 2;
            mark.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, r, mark);
            check.reset();
            check.moveTo(cx - r * 0.5f, cy);
            check.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            check.lineTo(cx + r * 0.55f, cy - r * 0.4f);
            mark.setStyle(Paint.Style.STROKE);
            mark.setStrokeWidth(Math.max(stroke * 0.8f, r * 0.2f));
            mark.setColor(Color.WHITE);
            canvas.drawPath(check, mark);
        }
    }
}
