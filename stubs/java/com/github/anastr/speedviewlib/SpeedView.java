// Stand-in for SpeedView's com.github.anastr.speedviewlib.SpeedView: a Speedometer drawn the plain way
// (coloured sections, ticks and needle).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class SpeedView extends Speedometer {

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
