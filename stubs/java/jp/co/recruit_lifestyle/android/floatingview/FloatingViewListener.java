// Stand-in for FloatingView's FloatingViewListener (jp.co.recruit_lifestyle.android.floatingview), not served here.
package jp.co.recruit_lifestyle.android.floatingview;

public interface FloatingViewListener {
    void onFinishFloatingView();

    void onTouchFinished(boolean isFinishing, int x, int y);
}
