package lorvano.core.model

import java.util.Date

/**
 * Route class
 *
 * A point of a route.
 *
 * @property id_route the identifier of the point.
 * @property id_sprint_route the identifier of the route the point belongs to.
 * @property latitude the corresponding latitude that is added to the route
 * @property longitud the corresponding longitude that is added to the route
 * @property altitude the altitude at the time where the point was added to the route
 * @property speedGPS the GPS speed at the moment where the point was added to the route
 * @property date the date (with hour and minutes) of the point
 * @property color the color of the point
 * @property bearing orientation of the device
 */
class Route(
	var id_route: Long = 0L,
	var id_sprint_route: Long = 0L,
	var latitude: Double = 0.0,
	var longitud: Double = 0.0,
	var altitude: Double = 0.0,
	var speedGPS: Float = 0.0F,
	var date: Date = Date(),
	var color: Long = 0xFFFF0000,
	var bearing: Float = 0.0F
)
