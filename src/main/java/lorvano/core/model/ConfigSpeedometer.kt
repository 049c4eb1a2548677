/*
 * Holds the settings for one speedometer view from the speedviewlib library as a data class, so
 * copy and equality come from the constructor values. Type, size and the setting kinds in
 * TYPEELEMENT are plain Int codes kept in companion objects of nested interfaces, so any Int is
 * accepted and no range is checked.
 */
package lorvano.core.model

import android.graphics.Color
import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.indicators.Indicator

/**
 * The defaults give a 270-degree dial (405 minus 135). The val fields are fixed at construction,
 * while the var fields can change in place, which also changes equals and hashCode for an instance
 * already held in a hashed collection.
 */
data class ConfigSpeedometer(
    val speedometerID: Int = SPEEDOMETERTYPE.RAY,
    var visibleSpeedometerAndText:  Boolean = true,
    var sv_startDegree: Int = 135,
    var sv_endDegree: Int = 405,
    var sv_indicatorWidth: Float = 2f,
    var sv_maxSpeed: Float = 35f,
    var sv_tickNumber: Int = 5,
    var sv_tickPadding: Int = 66,
    var sv_markColor: Int = Color.RED,
    var sv_indicatorColor: Int = Color.RED,
    val sv_speedometerWith: Float = 60f,
    val sv_tickRotation: Boolean = true,
    val sv_degreeBeetweenMark: Int = 5,
    val sv_rayMarkWith: Float = 6f,
    val sv_speedometerMode: Speedometer.Mode = Speedometer.Mode.NORMAL,
    val sv_speedometerModePosition: Int = 0,
    val speedometerStyle: Int = 0,
    val indicatorStyle: Indicator.Indicators = Indicator.Indicators.HalfLineIndicator,
    var indicatorStyleID: Int = 6,
    var adjustMaxSpeed: Boolean = true,
    var speedometerSize: Int = SPEEDOMETER_SIZE.MEDIUM,
) {
    /**
     * Size codes rise from 0 for EXTRA_SMALL to 4 for EXTRA_LARGE; speedometerSize defaults to
     * MEDIUM, code 2.
     */
    interface SPEEDOMETER_SIZE {
        companion object {
            /**
             * Extra small speedometer size
             *
             */
            const val EXTRA_SMALL = 0

            /**
             * Small speedometer size
             *
             */
            const val SMALL = 1

            /**
             * Medium speedometer size
             *
             */
            const val MEDIUM = 2

            /**
             * Large speedometer size
             *
             */
            const val LARGE = 3

            /**
             * Extra Large speedometer size
             *
             */
            const val EXTRA_LARGE = 4

        }
    }


    /**
     * Type codes run from 0 to 4; speedometerID defaults to RAY, code 0, and as a val it changes
     * only through copy.
     */
    interface SPEEDOMETERTYPE {
        companion object {
            /**
             * Speedometer simple Ray type
             *
             */
            const val RAY = 0

            /**
             * Tube speedometer type
             *
             */
            const val TUBE = 1

            /**
             * Speed View type
             *
             */
            const val SPEEDVIEW = 2

            /**
             * Awesome Speedometer type
             *
             */
            const val AWESOME = 3

            /**
             * Pointer Speedometer type
             *
             */
            const val POINTER = 4
        }
    }

    /**
     * Eleven codes, 0 to 10, overlap the values of the other code sets, so an Int alone does not
     * show which set it comes from.
     */
    interface TYPEELEMENT {
        companion object {
            const val STARTDEGREE = 0
            const val ENDDREGREE = 1
            const val INDICATORWITH = 2
            const val MAXSPEED = 3
            const val TICKNUMBER = 4
            const val MARKCOLOR = 5
            const val INDICATORCOLOR = 6
            const val TICKPADDING = 7
            const val MARKPADDING = 8
            const val BEETWEENMARK = 9
            const val MARKWITH = 10


        }
    }
}
