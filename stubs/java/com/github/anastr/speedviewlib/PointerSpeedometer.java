// Stand-in for SpeedView's com.github.anastr.speedviewlib.PointerSpeedometer: a Speedometer drawn the plain way
// (coloured sections, ticks and needle).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class PointerSpeedometer extends Speedometer {

    public PointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
