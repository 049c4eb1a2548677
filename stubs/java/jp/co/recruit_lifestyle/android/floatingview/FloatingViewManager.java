// Stand-in for FloatingView's FloatingViewManager (jp.co.recruit_lifestyle.android.floatingview), a window-overlay
// bubble library that is not served here. Plain: it puts the view on the screen as an overlay window at the given
// position, lets it be dragged (a tap still clicks it) and reports where a drag ended; it shows no trash icon, so it
// never finishes the view itself.
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewManager {

    public static class Options {
        public int floatingViewX;
        public int floatingViewY;
    }

    private final WindowManager windowManager;
    private final FloatingViewListener listener;
    private final int touchSlop;
    private final List<View> views = new ArrayList<>();

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Not used: the stand-in shows no trash icon. */
    public void setFixedTrashIconImage(int resId) {
    }

    /** Not used: the stand-in shows no trash icon. */
    public void setActionTrashIconImage(int resId) {
    }

    @SuppressWarnings("deprecation")
    public void addViewToWindow(View view, Options options) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = options.floatingViewX;
        params.y = options.floatingViewY;
        view.setOnTouchListener(new DragListener(params));
        windowManager.addView(view, params);
        views.add(view);
    }

    public void removeAllViewToWindow() {
        for (View view : views) {
            if (view.getParent() != null) {
                windowManager.removeViewImmediate(view);
            }
        }
        views.clear();
    }

    /** Moves the window with the finger; a move beyond the touch slop is a drag, not a click. */
    private final class DragListener implements View.OnTouchListener {
        private final WindowManager.LayoutParams params;
        private float downRawX;
        private float downRawY;
        private int downX;
        private int downY;
        private boolean dragging;

        DragListener(WindowManager.LayoutParams params) {
            this.params = params;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    downX = params.x;
                    downY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        view.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (dragging) {
                        params.x = downX + Math.round(dx);
                        params.y = downY + Math.round(dy);
                        windowManager.updateViewLayout(view, params);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        listener.onTouchFinished(false, params.x, params.y);
                        return true;
                    }
                    return false;
                default:
                    return dragging;
            }
        }
    }
}
