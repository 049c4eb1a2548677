// Stand-in for SpeedView's com.github.anastr.speedviewlib.AwesomeSpeedometer: a Speedometer drawn the plain way
// (coloured sections, ticks and needle).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class AwesomeSpeedometer extends Speedometer {

    public AwesomeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
