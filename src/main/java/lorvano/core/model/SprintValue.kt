/*
 * Holds one sample of a sprint, with its speed, battery, electrical and temperature readings, and
 * renders its time offset in seconds as text.
 */
package lorvano.core.model

class SprintValue(
        var id_sprint: Long = 0,
        var time: Int = 0,
        var speed: Double = 0.0,
        var battery: Double = 0.0,
        var voltage: Double = 0.0,
        var ampere: Double = 0.0,
        var power: Double = 0.0,
        var tMah: Int = 0,
        var tempBattery: Int = 0,
        var tempEcu: Int = 0,
        var idElementRoute: Long = 0
) {
    var id: Long = 0

    fun getFormatTime(): String? {
        val hours = time / 3600
        val minutes: Int = (time % 3600) / 60
        val seconds: Int = (time % 3600) % 60
        // Parts are not zero-padded and the hours part is dropped when zero, so 3725 gives 1:2:5
        // and 125 gives 2:5.
        return if (hours != 0) "$hours:$minutes:$seconds" else "$minutes:$seconds"
    }
}
