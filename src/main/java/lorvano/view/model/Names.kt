/*
 * Gives series keys y0 through y7 default display labels, each used when the caller omits it.
 */
package lorvano.view.model

data class Names(
    val y0:String = "Speed",
    val y1:String = "Power",
    val y2:String = "Battery",
    val y3:String = "Ampere",
    val y4:String = "Voltage",
    val y5:String = "SpeedGPS",
    val y6:String = "TempBattery",
    val y7:String = "TempEcu"
)
