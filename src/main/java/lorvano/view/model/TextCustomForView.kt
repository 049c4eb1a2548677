/*
 * Builds one display item for a requested value. The init block uses the request type to pick the
 * description string, icon and unit text. Then getData gives the value text and toFormat gives the
 * unit suffix. Most handled branches overwrite the caller's name and unitOdometer, so those
 * arguments often don't survive construction.
 */
package lorvano.view.model

import lorvano.core.request.RequestType
import lorvano.core.request.RequestType.*
import lorvano.ninedash.R

import android.content.Context
import android.util.Log

/**
 * The description, unit and image fields hold resource ids. The value -1 means unset for
 * description and unit, and 0 means no image.
 */
class TextCustomForView(var name: String = "", val key: String, var value: String = "0", var description: Int = -1,
                        val request: RequestType, var unitOdometer: String, var unit: Int = -1,
                        var image: Int = 0, val isDescriptionCustomView: Boolean) {
    /**
     * @param name          Nombre. Normalmente se mostrará delante del valor
     * @param key           Clave del dato
     * @param value         Valor a mostrar.
     * @param description   Descripcion del parametro
     * @param request       Tipo de petición abreviada
     * @param unitOdometer  Datos del odometro, las unidades del odometro sirvel también para otros valores
     */
    init {
        // Every handled branch empties name. Only MAX_SPEED, AMPERE and POWER set unit, so only
        // those get a resource suffix from toFormat.
        when (request) {
            MAX_SPEED -> {
                name = ""
                unitOdometer = ""
                description = R.string.speedmax
                unit = R.string.speedmax_cort
                image = R.drawable.ic_max_speed_color
            }
            VOLTAGE -> {
                name = ""
                unitOdometer = " V"
                description = R.string.title_voltage
                image = R.drawable.ic_power_color
            }
            AMPERE -> {
                name = ""
                unitOdometer = ""
                description = R.string.amperios
                unit = R.string.amperios_min
                image = R.drawable.ic_power_color
            }
            POWER -> {
                name = ""
                unitOdometer = ""
                description = R.string.power
                unit = R.string.power_min
                image = R.drawable.ic_power_color
            }
            CONSUMPTION_BY_KM -> {
                name = ""
                description = R.string.cosumption_mah_km
                unitOdometer = "mA/km"
                image = R.drawable.ic_energy_consumption
            }
            // Both distance-remaining types share this branch. It keeps the caller's unitOdometer,
            // so the distance unit passes through unchanged.
            DISTANCE_REMAINING_V2, // Tienen la misma info
            DISTANCE_REMAINING -> {
                name = ""
                description = R.string.title_distance_remaining
                image = R.drawable.ic_distance_remaining
            }
            DISTANCE_TRAVELED -> {
                name = ""
                description = R.string.title_distance_traveled
                image = R.drawable.ic_distance_remaining
            }
            TEMPERATURE_BATTERY -> {
                name = ""
                // Replaces any caller value with a placeholder of two zeros separated by a slash.
                value = "0/0"
                unitOdometer = ""
                description = R.string.temp_controler_batt
                image = R.drawable.ic_thermometer
            }
            TOTAL_KM -> {
                name = ""
                image = R.drawable.ic_distance_remaining
                // The check reads the caller's unitOdometer, because this branch doesn't overwrite
                // it. For example, " km" picks the total-km description, while " mi" or any text
                // without "km" picks the miles one.
                description = if (unitOdometer.contains("km")) R.string.inf_bat_total_km else R.string.inf_bat_total_mi
            }
            SPEED_AVERAGE -> {
                name = ""
                unitOdometer = ""
                description = R.string.title_speed_average
                image = R.drawable.ic_average_speed
            }
            REMAINING_MAH -> {
                name = ""
                unitOdometer = "mAh"
                description = R.string.inf_bat_mah
                image = R.drawable.ic_distance_remaining
            }
            BATTERY_PERCENT -> {
                name = ""
                unitOdometer = "%"
                description = R.string.battery
                image = R.drawable.ic_battery_color
            }
            SPEED -> {
                name = ""
                unitOdometer = ""
                description = R.string.speed
                image = R.drawable.ic_average_speed
            }
            RequestType.ACTION_TIME -> {
                name = ""
                unitOdometer = ""
                description = R.string.system_time
                image = R.drawable.ic_clock
            }
            RequestType.SECONDS_TRAVELED -> {
                name = ""
                unitOdometer = ""
                description = R.string.inf_bat_travel_time
                image = R.drawable.ic_travel_time
            }
            RequestType.LOCK -> {
                name = ""
                unitOdometer = ""
                description = R.string.mode_lock
                image = R.drawable.ic_lock_black_24dp
                // LOCK, CRUISE and RECOVERY blank value, so getData returns an empty string until
                // value is assigned later.
                value = ""
            }
            RequestType.CRUISE -> {
                name = ""
                unitOdometer = ""
                description = R.string.mode_lock
                image = R.drawable.ic_cruise_control
                value = ""

            }
            RequestType.RECOVERY -> {
                name = ""
                unitOdometer = ""
                description = R.string.mode_kers
                image = R.drawable.ic_brake
                value = ""

            }
            else -> {
                // Other request types keep every constructor argument and are only logged.
                // Description stays -1 unless the caller passed one.
                Log.d("TextCustomForView","No implementado $request")
            }
        }

        // This runs after the when, so it also clears the text that branches set. For example,
        // VOLTAGE loses " V", and toFormat then returns only the unit resource text, if any.
        if (isDescriptionCustomView) {
            name = ""
            unitOdometer = ""
        }
    }

    /**
     * Obtiene las dos variable en un String de forma adecuada
     *
     * @return str
     */
    fun getData(): String {
        // Joins the two fields with no separator. Since handled branches empty name, the result is
        // usually just the value, e.g. "25".
        return "$name$value"
    }

    fun toFormat(context: Context): String {
        // Appends the resolved unit string only when unit was set. For example, MAX_SPEED yields
        // the text of speedmax_cort alone, while VOLTAGE yields " V".
        return unitOdometer.plus(if(unit!=-1) context.getString(unit) else "")
    }
}
