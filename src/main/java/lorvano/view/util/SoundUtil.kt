/*
 * Plays a one-off tone at the given volume on the alarm stream and catches runtime errors from the
 * generator.
 */
package lorvano.view.util

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.util.Log

fun generateBeep(volumeSound: Int ,duration: Int) {
    try {
        val toneGen = ToneGenerator(AudioManager.STREAM_ALARM, volumeSound)
        // Tone type 93 of ToneGenerator
        toneGen.startTone(93, duration)
        if (duration > 0) {
            // A positive duration schedules release of the generator on the main looper after that
            // many milliseconds.
            Handler(Looper.getMainLooper()).postDelayed({ toneGen.release() }, duration.toLong())
        }
    } catch (e: RuntimeException) {
        Log.d("generateBeep", Log.getStackTraceString(e))
    }
}
