/*
 * Decodes fields from battery response frames, given as lists of hex byte strings, and writes the
 * results into the shared BatteryDataFormat. Offset n below means list index n + PROTOCOL171 + 1,
 * so every parser shifts with ToothService.PROTOCOL171. Two-byte values are little-endian: each
 * such read puts the higher-index string first to form a big-endian hex string before converting
 * it. listData holds the list last set by getMahRemaining, and getTempBatt and averageTemperature
 * also read it.
 */
package lorvano.core.request

import lorvano.core.service.ToothService
import lorvano.core.util.toDataHexToDouble
import lorvano.core.util.toDataHexToInt
import lorvano.core.util.toDataHexToTempInt

class RequestBattery(val batteryDataFormat: BatteryDataFormat) {

    /**
     * Positions of values inside listData.
     */
    interface REQUESTBATTERY {
        companion object {
            const val MAH_REMAINING = 0
            const val PERCENT_BATTERY = 1
        }
    }

    interface REQUESTBATTERYV2 {
        companion object {
            const val VOLTAGE = 0
            const val BATT_SENSOR_1 = 1
            const val BATT_SENSOR_2 = 2
        }
    }

    var listData: List<Any> = emptyList()

    fun getMahRemaining(request: List<String>): List<Any> {
        // Replaces listData with a single element, so only MAH_REMAINING is valid afterwards; e.g.
        // "10" at offset 6 and "27" at offset 7 make "2710".
        listData = listOf(
            (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToInt()
        )

        batteryDataFormat.mahRemaining = listData[REQUESTBATTERY.MAH_REMAINING] as Int

        return listData
    }

    /**
     * Voltage and current share the same two-byte field layout, so isAmpere alone decides which
     * property receives the value.
     */
    fun getVoltageAndAmp(request: List<String>, isAmpere: Boolean) {

        val volt = (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble()
        if (isAmpere) {
            batteryDataFormat.ampere = volt
        } else {
            batteryDataFormat.voltage = volt
        }
    }

    fun getTempBatt(request: List<String>): List<Any> {

        // Each sensor is a single byte: offset 6 is stored as tempSens1 and offset 7 as tempSens2.
        val tempMin = request[6 + ToothService.PROTOCOL171 + 1].toDataHexToTempInt()
        val tempMax = request[7 + ToothService.PROTOCOL171 + 1].toDataHexToTempInt()

        // Integer division truncates, e.g. 25 and 28 give 26.
        batteryDataFormat.tempBatt = ((tempMin + tempMax) / 2)
        batteryDataFormat.tempSens1 = tempMin
        batteryDataFormat.tempSens2 = tempMax

        // Returns listData as it stands, because this method does not change it.
        return listData
    }

    fun getAmperes(request: List<String>) {
        batteryDataFormat.ampere = (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble()
    }

    fun getVoltage(request: List<String>) {
        batteryDataFormat.voltage = (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble()
    }

    /**
     * Cell voltages are two-byte little-endian fields at consecutive offsets from 6, and each pair
     * is passed to toDataHexToDouble with 1000. The XOR layout has seven cells read up to offset
     * 19, so the list needs at least 21 + PROTOCOL171 entries.
     */
    fun cellsData(request: List<String>, isXor: Boolean): List<Any> {
        if (isXor) {
            return listOf(
                (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[9 + ToothService.PROTOCOL171 + 1] + request[8 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[11 + ToothService.PROTOCOL171 + 1] + request[10 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[13 + ToothService.PROTOCOL171 + 1] + request[12 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[15 + ToothService.PROTOCOL171 + 1] + request[14 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[17 + ToothService.PROTOCOL171 + 1] + request[16 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[19 + ToothService.PROTOCOL171 + 1] + request[18 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000)
            )
        } else {
            // Ten cells come from offsets 6 to 25 and are always returned.
            val listCells = mutableListOf(
                (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[9 + ToothService.PROTOCOL171 + 1] + request[8 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[11 + ToothService.PROTOCOL171 + 1] + request[10 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[13 + ToothService.PROTOCOL171 + 1] + request[12 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[15 + ToothService.PROTOCOL171 + 1] + request[14 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[17 + ToothService.PROTOCOL171 + 1] + request[16 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[19 + ToothService.PROTOCOL171 + 1] + request[18 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[21 + ToothService.PROTOCOL171 + 1] + request[20 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[23 + ToothService.PROTOCOL171 + 1] + request[22 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[25 + ToothService.PROTOCOL171 + 1] + request[24 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000)
            )
            // Five more pairs at offsets 26 to 35 need a list of at least 37 + PROTOCOL171
            // entries, so the result holds 10 to 15 cells.
            val listCellsAux = mutableListOf(
                (request[27 + ToothService.PROTOCOL171 + 1] + request[26 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[29 + ToothService.PROTOCOL171 + 1] + request[28 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[31 + ToothService.PROTOCOL171 + 1] + request[30 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[33 + ToothService.PROTOCOL171 + 1] + request[32 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
                (request[35 + ToothService.PROTOCOL171 + 1] + request[34 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000)
            )
            // Extra cells are only kept when they report a voltage
            listCellsAux.forEach {
                if (it > 0.0) listCells.add(it)
            }

            return listCells
        }
    }

    /**
     * Reads only the first three cells, at offsets 6 to 11.
     */
    fun cellsDataXor(request: List<String>): List<Any> {
        return listOf(
            (request[7 + ToothService.PROTOCOL171 + 1] + request[6 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
            (request[9 + ToothService.PROTOCOL171 + 1] + request[8 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000),
            (request[11 + ToothService.PROTOCOL171 + 1] + request[10 + ToothService.PROTOCOL171 + 1]).toDataHexToDouble(1000)
        )
    }

    /**
     * Averages the entries at BATT_SENSOR_1 and BATT_SENSOR_2, which must be Double, and truncates
     * toward zero; e.g. 24.6 and 25.9 give 25.
     */
    fun averageTemperature(): String {
        // Returns "0" until listData holds both sensor readings.
        return if (listData.size > RequestBattery.REQUESTBATTERYV2.BATT_SENSOR_2) {
            (((listData[RequestBattery.REQUESTBATTERYV2.BATT_SENSOR_1] as Double) + (listData[RequestBattery.REQUESTBATTERYV2.BATT_SENSOR_2] as Double)) / 2).toInt()
                .toString()
        } else {
            "0"
        }
    }
}
