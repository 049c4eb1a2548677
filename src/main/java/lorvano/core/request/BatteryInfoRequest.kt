/*
 * Keeps the scooter information screen as one flat list of header rows, value rows and cell items,
 * where each row is addressed by a fixed integer index constant. Data arrives in two ways.
 * getPosition takes raw hex byte strings keyed by a command code. setValue takes already decoded
 * values keyed by RequestType. Both paths end in updateByPosition, which writes text into the row
 * at a given index, while switch rows go through updateSwitch, which reports whether the shown
 * state changed. Cell voltages come through updateFromBattery or updateFromBatteryXor, which also
 * refresh the average, spread and deviation rows. reset rebuilds the list and zeroes the shared
 * PROTOCOL171 offset used to index reply bytes.
 */
package lorvano.core.request

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.model.ItemInfoType
import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.formatTimeWithDays
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.ninedash.R
import lorvano.view.TypeSwitch
import lorvano.view.model.HeaderInfo

import android.content.Context
import android.text.TextUtils
import android.util.Log

import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt

class BatteryInfoRequest(context: Context) {

    /**
     * Each constant is the index of a row in the list built by initialData, headers included.
     * Adding, removing or reordering a row there shifts every later constant. The ten Cellpack
     * items follow the last row, starting at index 39.
     */
    val DEVICE_INFO = 0
    val SERIAL_DEVICE = DEVICE_INFO + 1
    val SCOOTER_UUID = DEVICE_INFO + 2
    val MODE_SCOOTER = DEVICE_INFO + 3
    val TOTALKM = DEVICE_INFO + 4
    private val VERSION = DEVICE_INFO + 5
    val BLE_VERSION = DEVICE_INFO + 6
    val ERROR_VERSION = DEVICE_INFO + 7
    val WARNING = DEVICE_INFO + 8
    private val TENSION = DEVICE_INFO + 9
    val SECONDS_POWER = DEVICE_INFO + 10
    private val SECONDS_TRAVELED = DEVICE_INFO + 11
    val DISTANCE_TRAVELED = DEVICE_INFO + 12
    val DISTANCE_REMAINING = DEVICE_INFO + 13
    val TIMER_POWER_ON = DEVICE_INFO + 14
    val TIMER_RIDE_ON = DEVICE_INFO + 15
    val HEADER_CONFIG = DEVICE_INFO + 16
    val RECOVERY = DEVICE_INFO + 17
    val DIRECT_POWER_CONTROL = DEVICE_INFO + 18
    val CRUISE = DEVICE_INFO + 19
    val LIGHT = DEVICE_INFO + 20
    val LOCK = DEVICE_INFO + 21
    val BATERIAHEADER = DEVICE_INFO + 22
    val SERIAL_BATTERY = DEVICE_INFO + 23
    private val DATE_BATTERY = DEVICE_INFO + 24
    private val BMS_VERSION = DEVICE_INFO + 25
    private val BATTERY_CAPACITY = DEVICE_INFO + 26
    val REMAINING_MAH = DEVICE_INFO + 27
    /**
     * PARTIAL_CYCLES points at index 29 and COMPLETE_CYCLES at index 28, so the declaration order
     * here does not follow the index order.
     */
    private val PARTIAL_CYCLES = DEVICE_INFO + 29
    private val COMPLETE_CYCLES = DEVICE_INFO + 28
    private val AVG_CICLE_CHARGE = DEVICE_INFO + 30
    private val RANGE_FULL_BATTERY_CYCLE = DEVICE_INFO + 31
    val TEMP_EXT = DEVICE_INFO + 32
    private val TEMP_CEL1 = DEVICE_INFO + 33
    val TEMP_CEL2 = DEVICE_INFO + 34
    val HEADER_BATTER_CELLS = DEVICE_INFO + 35
    val AVERAGE_VOLTAGE = DEVICE_INFO + 36
    val MAX_MIN_VOLTAGE = DEVICE_INFO + 37
    val DESVIATION_CELLS = DEVICE_INFO + 38
    var serialDeviceOnly = "n/d"
    var scooterUUID = "n/d"
    var camiBleEnable = false
    var deviceName = ""
    var isSerialDevice = true
    var isSerialBattery = true
    var totalkm = 0
    var isBleVersionInit = false
    var batteryPercent = 0
    private val preferencesHelper = App.globalComponent(context).preferencesHelper()
    var isScooterHackingFirmware = false
    var idSprint = -1L
    /**
     * The unit texts are read from preferences once, when the object is built. initialData and
     * resetValuesSpeed reuse these fields, and the shown code never reads the preferences again.
     */
    private var unitDistance = if (preferencesHelper.unitSpeed()) "km" else "mi"
    private var textDistance = if (preferencesHelper.unitSpeed()) R.string.inf_bat_total_km else R.string.inf_bat_total_mi
    private var unitTemperature = if (preferencesHelper.unitTemperature()) "º" else "ºF"

    /**
     * Kotlin initialises properties in declaration order, so initialData runs after the unit
     * fields above are set. Moving this line above them would make it read unset values.
     */
    var listElement: MutableList<Any> = initialData(context)
    /**
     * listCells holds the same Cellpack objects as the tail of listElement, so a value written
     * through either list shows in both. setCells and addCell keep the two in step.
     */
    private var listCells: MutableList<Cellpack> = mutableListOf()

    private fun initialData(context: Context) = mutableListOf<Any>(
        HeaderInfo(R.string.scooter),
        BatteryInfo(R.string.inf_bat_serial_device),
        BatteryInfo(R.string.scooter_uuid),
        BatteryInfo(R.string.mode_scooter, value = ""),
        BatteryInfo(textDistance, description = unitDistance),
        BatteryInfo(R.string.inf_bat_capacity_firmware),
        BatteryInfo(R.string.ble_version),
        BatteryInfo(R.string.scooter_error),
        BatteryInfo(R.string.warning_error),
        BatteryInfo(R.string.tension, description = "v"),
        BatteryInfo(R.string.inf_bat_travel_time),
        BatteryInfo(R.string.inf_bat_time_power, value = "0"),
        BatteryInfo(R.string.title_distance_traveled, value = "0", description = unitDistance),
        BatteryInfo(R.string.title_distance_remaining, value = "0", description = unitDistance),
        BatteryInfo(R.string.time_powe_on),
        BatteryInfo(R.string.time_powe_work, description = ""),
        HeaderInfo(R.string.config),
        BatteryInfo(R.string.mode_kers, helpText = R.string.help_kers),
        BatteryInfo(R.string.direct_power_control_cfw, value = context.getString(R.string.scooterHacking_firmware_no_detected), infoType = ItemInfoType.DIRECT_POWER_CONTROL),
        BatteryInfo(R.string.mode_cruise, onlySwith = true),
        BatteryInfo(R.string.mode_light, onlySwith = true),
        BatteryInfo(R.string.mode_lock, onlySwith = true),
        HeaderInfo(R.string.battery),
        BatteryInfo(R.string.inf_bat_serial_battery),
        BatteryInfo(R.string.inf_bat_date_batt),
        BatteryInfo(R.string.inf_bat_version_bms),
        BatteryInfo(R.string.inf_bat_capacity, description = "mAh"),
        BatteryInfo(R.string.inf_bat_mah, value = "0", description = "mAh"),
        BatteryInfo(R.string.inf_bat_total_cicles, helpText = R.string.help_total_cicles),
        BatteryInfo(R.string.inf_bat_complete_cycles),
        BatteryInfo(R.string.average_cicle, description = "%"),
        BatteryInfo(R.string.inf_bat_range_full_cycles, description = unitDistance),
        BatteryInfo(R.string.temp_ecu, value = "0.0", description = unitTemperature, helpText = R.string.help_temperature_drv),
        BatteryInfo(R.string.inf_bat_temp_celd1, value = "0.0", description = unitTemperature, helpText = R.string.help_temperature_battery),
        BatteryInfo(R.string.inf_bat_temp_celd2, value = "0.0", description = unitTemperature, helpText = R.string.help_temperature_battery),
        HeaderInfo(R.string.inf_bat_Cells),
        BatteryInfo(R.string.inf_bat_average_voltage, description = "v", helpText = R.string.help_average_voltage),
        BatteryInfo(R.string.inf_bat_max_min_Diff, description = "v", helpText = R.string.help_max_min_voltage),
        BatteryInfo(R.string.cell_deviation,description = "v"),
    )

    init {
        // Appends the cells right after the DESVIATION_CELLS row.
        setCells()
    }

    private fun setCells() {
        (1..10).forEach {
            listElement.add(Cellpack(it))
        }
        // Rebuilt from listElement each time, so reset must call setCells after replacing the
        // list, or listCells would still hold the old cells.
        listCells = listElement.filterIsInstance<Cellpack>().toMutableList()
    }

    /**
     * request holds the reply as two-character hex byte strings, shifted by PROTOCOL171. A 16-bit
     * field is read with the higher index first, so request[PROTOCOL171 + 9] = "0B" and
     * request[PROTOCOL171 + 8] = "B8" give "0BB8".
     */
    fun getPosition(context: Context, value: ByteArray, request: Array<String?>, requestByte: String) {
        when (requestByte) {
            requestBatteryBasic -> {
                // The BMS version is shown as the raw four hex digits, with no conversion to
                // decimal.
                updateByPosition(BMS_VERSION, request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6], false)
                if (preferencesHelper.isEnableRecalculateMah()) {
                    // With recalculation on, the stored external capacity is shown first, and the
                    // decoded device figure follows on a second line after an asterisk.
                    updateByPosition(BATTERY_CAPACITY,
                        "${preferencesHelper.totalMahBattExternal()}mAh\n*${calculateForHex(request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8])}", false)
                } else {
                    // Decoded as a signed 16-bit value, so "0BB8" gives 3000. The stored external
                    // capacity is raised to this figure when it is lower, so the preference keeps
                    // the largest capacity seen.
                    val totalCapacity = updateByPosition(BATTERY_CAPACITY, request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8]).toDouble()
                    if (preferencesHelper.totalMahBattExternal() < totalCapacity) {
                        preferencesHelper.setTotalBatteryExternal(totalCapacity.toString())
                    }
                }
            }
            requestDataBattery -> {
            }
            requestRecoveryMode -> {
                // A null byte skips the update. The hex text is parsed as decimal, so "01" selects
                // 1.
                request[PROTOCOL171 + 6]?.let {
                    updateSwitch(RECOVERY, recovery = true, recoverySelected = it.toInt())
                }
            }
            requestBle -> {
                // The two bytes are kept as text and then read as a decimal number, so "00" and
                // "73" give "0073", which is 73.
                var newValue = updateByPosition(BLE_VERSION, request[PROTOCOL171 + 9] + request[PROTOCOL171 + 8], false)
                val valueBle = newValue.toInt()
                // Values from 72 to 200 keep the four-character text, such as "0073". Values
                // outside that range lose their leading zeros, so "0071" is shown as "71".
                if (valueBle < 72 || valueBle > 200) {
                    newValue = valueBle.toString()
                }
                // camiBleEnable is true only for 73, 74 and 75, and the scooter header at index 0
                // turns its icon on once a BLE reply is handled.
                camiBleEnable = valueBle in 73..75
                (listElement[0] as? HeaderInfo)?.isVisibleIcon = true
                updateByPosition(BLE_VERSION, newValue, false)
                isBleVersionInit = true
                // The same reply also carries the BMS version at offsets 6 and 7, stored as raw
                // hex as in the basic battery branch.
                updateByPosition(BMS_VERSION, request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6], false)
            }
            requestvCeldsMaxCells5Part -> {
                // Returns with no change unless some cell reports position 15. setCells passes 1
                // to 10 as the first Cellpack argument and addCell passes index + 1, so only a
                // grown cell list can match.
                val list = listCells.find { it.position == 15 } ?: return
                // Signed 16-bit value divided by 1000, so "0FA0" (4000) becomes "4.0".
                list.value = (request[PROTOCOL171 + 7] + request[PROTOCOL171 + 6]).toInt(16).toShort().toDouble().div(1000.0).toString()
            }
        }
    }

    /**
     * calculate defaults to true, so callers passing text that is already readable must pass
     * false. The cast fails with ClassCastException if the index points at a header or a cell. The
     * stored text is returned for reuse, as in the capacity and UUID branches.
     */
    private fun updateByPosition(position: Int = 0, newValue: String, calculate: Boolean = true): String {
        val value = if (calculate) calculateForHex(newValue) else newValue
        (listElement[position] as BatteryInfo).value = value
        return value
    }

    /**
     * toShort keeps the low 16 bits as a signed number: "FFFE" is 65534 and becomes "-2", while
     * "0BB8" becomes "3000".
     */
    private fun calculateForHex(value: String) = value.toInt(16).toShort().toString()

    private fun updateSwitch(position: Int = 0, update: Boolean = true, recovery: Boolean = false, recoverySelected: Int = 0): Boolean {
        val modeSwitch = (listElement[position] as BatteryInfo)
        // Recovery rows act as a list choice. The result is true only when the selected index
        // differs from the stored one, the on/off argument is not used, and the row switches to
        // list display.
        val isUpdate = if (recovery) {
            val value = modeSwitch.recoverySelected != recoverySelected
            modeSwitch.recoverySelected = recoverySelected
            modeSwitch.isList = true
            modeSwitch.switchBatteryOption = false
            value
        } else {
            // For plain switches, the result is false only when the on/off state is unchanged and
            // the text is already empty. The text is cleared below, so repeating the same state
            // returns false from the second call on.
            val value = !(update == modeSwitch.isEnable && modeSwitch.value == "")
            modeSwitch.isEnable = update
            modeSwitch.switchBatteryOption = true
            value
        }
        // The direct power control row keeps its not-detected text unless the firmware row starts
        // with a number above 500. While that text remains, every call on this row returns true.
        if (position == DIRECT_POWER_CONTROL) {
            // If the firmware row has no value yet, the method returns here and leaves the row's
            // text as it was.
            val firmwareVersion = (listElement[VERSION] as? BatteryInfo)?.value?.substring(0, 4)  ?: return isUpdate
            // For example, firmware text starting "0602" gives 602, which sets
            // isScooterHackingFirmware. Text starting "0500" stays at the limit and changes
            // nothing.
            if (firmwareVersion.toInt() > 500) {
                isScooterHackingFirmware = true
                modeSwitch.onlySwith = true
                modeSwitch.value = ""
            }
        } else {
            modeSwitch.value = ""
        }
        return isUpdate
    }

    /**
     * value carries numeric readings and valueHeader carries preformatted text, and each branch
     * uses one or the other. Any exception from a cast or parse is logged, and the row keeps its
     * old content.
     */
    fun setValue(context: Context, typeRequest: RequestType, value: Double, valueHeader: String = "") {
        try {
            when (typeRequest) {
                RequestType.NAME_DEVICE -> {
                    setHeader(DEVICE_INFO, R.string.scooter, valueHeader)
                    deviceName = valueHeader
                }
                RequestType.MODE_SCOOTER -> updateByPosition(MODE_SCOOTER, valueHeader, false)
                RequestType.TOTAL_KM -> {
                    // totalkm keeps the integer part of the number, while the row shows
                    // valueHeader. The range per cycle is recomputed from that row's text, so
                    // valueHeader must parse as a number for the range to update.
                    totalkm = value.toInt()
                    updateByPosition(TOTALKM, valueHeader, false)
                    calculateFullChargeByCycles()
                }
                RequestType.VOLTAGE -> updateByPosition(TENSION, value.toString(), false)
                RequestType.TEMP_BAT -> updateByPosition(TEMP_CEL1, valueHeader, false)
                RequestType.TEMP_BAT2 -> updateByPosition(TEMP_CEL2, valueHeader, false)
                RequestType.TEMPERATURE_EXTERNAL -> updateByPosition(TEMP_EXT, value.toInt().toString(), false)
                RequestType.DISTANCE_TRAVELED -> updateByPosition(DISTANCE_TRAVELED, value.formatter(1), false)
                RequestType.DISTANCE_REMAINING -> updateByPosition(DISTANCE_REMAINING, value.formatter(1), false)
                RequestType.REMAINING_MAH -> updateByPosition(REMAINING_MAH, value.formatter(), false)
                // SECONDS_TRAVELED writes row 10, labelled with the travel-time text, and
                // SECONDS_POWER writes row 11, labelled with the power-time text.
                RequestType.SECONDS_TRAVELED -> updateByPosition(SECONDS_POWER, valueHeader, false)
                RequestType.SECONDS_POWER -> updateByPosition(SECONDS_TRAVELED, valueHeader, false)
                RequestType.BLE_VERSION -> updateByPosition(BLE_VERSION, valueHeader, false)
                RequestType.ERROR_CODE -> updateByPosition(ERROR_VERSION, valueHeader, false)
                RequestType.FIRMWARE -> updateByPosition(VERSION, valueHeader, false)
                RequestType.CYCLES -> {
                    // Both cycle counts feed the average row, so it is recomputed when either
                    // arrives. Until both rows hold numbers, the calculation fails and is only
                    // logged.
                    updateByPosition(COMPLETE_CYCLES, valueHeader, false)
                    calculateAverageCycles()
                }
                RequestType.PARTIAL_CYCLES -> {
                    updateByPosition(PARTIAL_CYCLES, valueHeader, false)
                    calculateAverageCycles()
                }
                RequestType.SERIAL_DEVICE -> {
                    serialDeviceOnly = valueHeader
                    updateByPosition(SERIAL_DEVICE, valueHeader, false)
                }
                // Lock is on for any nonzero value. Cruise is on only for "01" and light only for
                // "02", and any other code turns the switch off.
                RequestType.LOCK -> updateSwitch(LOCK, value != 0.0)
                RequestType.TIMER_POWER_ON -> updateByPosition(TIMER_POWER_ON, value.toLong().formatTimeWithDays(context), false)
                RequestType.TIMER_RIDE_ON -> updateByPosition(TIMER_RIDE_ON, value.toLong().formatTimeWithDays(context), false)
                RequestType.CRUISE -> updateSwitch(CRUISE, valueHeader == "01")
                RequestType.LIGHT -> updateSwitch(LIGHT, valueHeader == "02")
                RequestType.RECOVERY -> updateSwitch(RECOVERY, recovery = true, recoverySelected = valueHeader.toInt())
                RequestType.BATTERY_SERIAL_NUMBER -> setSerialNumber(context, valueHeader)
                RequestType.BATTERY_CAPACITY -> {
                    if (preferencesHelper.isEnableRecalculateMah()) {
                        updateByPosition(BATTERY_CAPACITY, "${preferencesHelper.totalMahBattExternal()}mAh\n*$valueHeader", false)
                    } else {
                        val totalCapacity = updateByPosition(BATTERY_CAPACITY, valueHeader, false).toDouble()
                        if (preferencesHelper.totalMahBattExternal() < totalCapacity) {
                            preferencesHelper.setTotalBatteryExternal("$totalCapacity")
                        }
                    }
                }
                RequestType.WARNING_CODE -> updateByPosition(WARNING, valueHeader, false)
                // scooterUUID mirrors the text stored in the row.
                RequestType.SCOOTER_UUID -> scooterUUID = updateByPosition(SCOOTER_UUID, valueHeader, false)
                RequestType.BATTERY_PERCENT -> {
                    // The whole battery header is replaced, with the percentage placed in its
                    // description after a leading space.
                    setHeader(BATERIAHEADER, R.string.battery, " ${value.formatter()}%")
                    batteryPercent = value.toInt()
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
    }

    private fun setSerialNumber(context: Context, serialNumber: String) {
        val text = try {
            when {
                serialNumber.substring(0, 1) == "4" -> context.getString(R.string.cells_blue_pro)
                serialNumber.substring(0, 4) == "3JCG" -> context.getString(R.string.cells_purple)
                serialNumber.substring(0, 4) == "3JGG" -> context.getString(R.string.cells_blue)
                serialNumber.substring(0, 2) == "3J" -> context.getString(R.string.cells_purple)
                serialNumber.substring(0, 2) == "0J" -> context.getString(R.string.cells_grey)
                else -> context.getString(R.string.cells_blue)
            }
        } catch (e: Exception) {
            Log.d("setValue", "setValue: ${Log.getStackTraceString(e)}")
            serialNumber
        }
        // The serial is shown unchanged, and the date row is filled from characters inside it. A
        // serial that cannot be decoded leaves the date row empty.
        updateByPosition(SERIAL_BATTERY, serialNumber, false)
        val date = getDataBySerialNumber(serialNumber)
        updateByPosition(DATE_BATTERY, date, calculate = false)
    }

    // Decodes the production date stored in the serial number as day/month/year
    private fun getDataBySerialNumber(serialNumber: String): String {
        return try {
            // Takes the four characters that end four places before the end, so a serial ending in
            // "21CA0123" yields "21CA". A serial shorter than eight characters throws here and the
            // method returns "".
            val stringDate = serialNumber.substring(serialNumber.length - 8, serialNumber.length - 4)
            val year = "20${stringDate.substring(0, 2)}"
            // The month letter is looked up in A to L and its zero-based index is used, so "C"
            // gives 2. A character outside that range gives -1.
            val numberMonth = ('A'..'L').mapIndexed { index, c ->
                index to c
            }.find {
                it.second.toString() == stringDate.substring(2, 3)
            }?.first ?: -1

            // The day list holds 1 to 9 followed by A to V, and a matching letter's index in the
            // whole list is used, so "A" gives 9. Tracing "21CA" therefore gives "9/2/2021".
            val numberDay = mutableListOf<Any>().apply {
                addAll(1..9)
                addAll(('A'..'V').toList())
            }.mapIndexed { index: Int, value: Any ->
                val valor = stringDate.substring(3, 4)
                if ((value is Int && !TextUtils.isDigitsOnly(valor) && value.equals(valor)) || (value is Char && !TextUtils.isDigitsOnly(valor) && value.equals(valor[0]))) {
                    index to value
                } else {
                    null
                }
            }.filterNotNull().firstOrNull()?.first ?: -1
            return "$numberDay/$numberMonth/$year"
        }catch (e: Exception){
            printLogD(this::class, Log.getStackTraceString(e))
            return ""
        }
    }

    //aUTOMATICOS
    private fun calculateAverageCycles() {
        try {
            // Row 28 is divided by row 29 and scaled to a percentage, so 30 and 120 give 25.0. A
            // null or non-numeric row throws and is only logged, and the average row is left
            // unchanged.
            val totalCycles = (listElement[COMPLETE_CYCLES] as BatteryInfo).value!!.toDouble()
            val partialCycles = (listElement[PARTIAL_CYCLES] as BatteryInfo).value!!.toDouble()
            val average = ((totalCycles / partialCycles) * 100.0)
            updateByPosition(AVG_CICLE_CHARGE, average.formatter(1), false)
        } catch (e: Exception) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
    }

    fun calculateFullChargeByCycles() {
        try {
            // Mileage per full cycle: a total of 1200 over 30 cycles gives 40.0. After
            // resetValuesSpeed the mileage row holds "Loading...", so the parse fails and is only
            // logged.
            val totalCycles = (listElement[COMPLETE_CYCLES] as BatteryInfo).value!!.toDouble()
            val totalMileage = (listElement[TOTALKM] as BatteryInfo).value!!.toDouble()
            val average = totalMileage / totalCycles
            updateByPosition(RANGE_FULL_BATTERY_CYCLE, average.formatter(1), false)
        } catch (e: Exception) {
            Log.d("asd", Log.getStackTraceString(e))
        }
    }

    /**
     * These wrappers return updateSwitch's change flag and use the same on/off rule as the
     * matching setValue branches.
     */
    fun updateCruise(valueHeader: String = ""): Boolean = updateSwitch(CRUISE, valueHeader == "01")

    fun updateLock(valueHeader: Double) = updateSwitch(LOCK, valueHeader != 0.0)

    fun updatePowerMotor(valueHeader: String) = updateSwitch(DIRECT_POWER_CONTROL, valueHeader == "01")

    fun updateLight(valueHeader: String) = updateSwitch(LIGHT, valueHeader == "02")

    /**
     * Goes down the recovery path, so only the decimal value of valueHeader counts: "02" selects
     * 2.
     */
    fun updateRecovery(valueHeader: String) = updateSwitch(RECOVERY, valueHeader == "01", true, valueHeader.toInt())

    private fun setHeader(idHeader: Int, value: Int, description: String) {
        // The header object is replaced rather than edited, so state set on the old object, such
        // as isVisibleIcon, is not copied over.
        listElement[idHeader] = HeaderInfo(value, description)
    }

    fun resetValuesSpeed() {
        (listElement[TOTALKM] as BatteryInfo).also {
            it.name = R.string.inf_bat_total_km
            it.value = "Loading..."
            it.description = unitDistance
        }
        (listElement[DISTANCE_TRAVELED] as BatteryInfo).also {
            it.value = "Loading..."
            it.description = unitDistance
        }
        (listElement[DISTANCE_REMAINING] as BatteryInfo).also {
            it.value = "Loading..."
            it.description = unitDistance
        }
        (listElement[TEMP_CEL1] as BatteryInfo).also {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        (listElement[TEMP_CEL2] as BatteryInfo).also {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        (listElement[TEMP_EXT] as BatteryInfo).also {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        totalkm = 0
        serialDeviceOnly = ""
        scooterUUID = ""
    }

    private fun addCell(cell: Cellpack) {
        // Adds the cell to both lists so that listCells indexes keep matching the cell order at
        // the end of listElement.
        listCells.add(cell)
        listElement.add(cell)
    }

    fun reset(context: Context) {
        isScooterHackingFirmware = false
        // listElement must be replaced before setCells runs, so that the new cells and listCells
        // both belong to the new list.
        listElement = initialData(context)
        setCells()
        isSerialDevice = true
        isSerialBattery = true
        serialDeviceOnly = "n/d"
        scooterUUID = "n/d"
        // PROTOCOL171 lives in the ToothService companion, so zeroing it changes the byte offset
        // for every reader of that value, not just for this object.
        PROTOCOL171 = 0
    }

    fun updateFromBattery(listDataBattery: List<Double>) {
        // An empty list gives 0.0 for both max and min.
        val max = listDataBattery.maxByOrNull { it } ?: 0.0
        val min = listDataBattery.minByOrNull { it } ?: 0.0

        listDataBattery.indices.forEach { index ->
            val value = listDataBattery[index]

            try {
                // Writing past the existing cells throws. The handler then appends a new cell
                // numbered index + 1, so a pack that reports twelve values grows the list to
                // twelve cells.
                listCells[index].also {
                    it.value = value.toString()
                }
            } catch (e: IndexOutOfBoundsException) {
                addCell(Cellpack(index + 1, "$value 4"))
            }
        }

        // This pass overwrites the text from the loop above with the formatted value plus " v".
        // Max is tested first, so when all values are equal every cell gets the up arrow. For
        // [3.9, 4.1, 4.0], 4.1 is marked up, 3.9 down and 4.0 gets no mark.
        listCells.forEachIndexed { index, cell ->
            val value = listDataBattery[index]
            cell.imageCell = when (value) {
                max -> R.drawable.ic_arrow_drop_up_black_24dp
                min -> R.drawable.ic_arrow_drop_down_black_24dp
                else -> 0
            }
            cell.value = "${listDataBattery[index].formatter(0)} v"
        }

        val averageVoltate = listDataBattery.average()

        calculateMaxMinCells(max, min, averageVoltate)
        cellDeviation(listDataBattery)
    }

    /**
     * Updates the cell values when they arrive split in two parts
     */
    fun updateFromBatteryXor(listDataBattery: List<Double>, xorSecondPart: Boolean) {
        // The first part fills listCells from HEADER_BATTER_CELLS - 1 up to three before the end,
        // and the second part fills the last three. listDataBattery is indexed from 0 in both
        // parts.
        val positionStart = if (xorSecondPart) listCells.size - 3 else HEADER_BATTER_CELLS - 1
        val positionEnd = if (xorSecondPart) listCells.size else listCells.size - 3
        listCells.subList(positionStart, positionEnd).forEachIndexed { index, cellpack ->
            cellpack.value = listDataBattery[index].formatter(0)
        }

        // Statistics cover the whole range, so they mix this part with the values still held from
        // the other part.
        val listDestruct = listCells.subList(HEADER_BATTER_CELLS - 1, listCells.size).asSequence()
        val max = listDestruct.map { it.value.toDouble() }.maxOrNull() ?: 0.0
        val min = listDestruct.map { it.value.toDouble() }.minOrNull() ?: 0.0
        val averageVoltate = listDestruct.map { it.value.toDouble() }.average()

        calculateMaxMinCells(max, min, averageVoltate)

        // Arrows are set only after the second part, once the whole range has been written.
        if (xorSecondPart) {
            listCells.subList(HEADER_BATTER_CELLS - 1, listCells.size).asSequence().forEachIndexed { index, cellpack ->
                val value = cellpack.value.toDouble()
                cellpack.imageCell = when (value) {
                    max -> R.drawable.ic_arrow_drop_up_black_24dp
                    min -> R.drawable.ic_arrow_drop_down_black_24dp
                    else -> 0
                }
            }
        }
        // Deviation uses only the values of the current part.
        cellDeviation(listDataBattery)
    }

    /**
     * The mode row opens the speed-limit sheet once the scooter's limits are known.
     */
    fun setSpeedLimit(listSpeedList: List<TypeSwitch>){
        val row = listElement[MODE_SCOOTER] as BatteryInfo
        // The row is rebuilt in order to change its type to SPEED_LIMITS. Name and value are kept,
        // but fields such as help text or description are not carried over.
        listElement[MODE_SCOOTER] = BatteryInfo(row.name, ItemInfoType.SPEED_LIMITS, row.value, speedLimitList = listSpeedList)
    }

    private fun calculateMaxMinCells(max: Double, mLow: Double, average: Double) {
        // The spread is max minus min, so 4.1 and 3.9 give a spread of about 0.2.
        updateByPosition(MAX_MIN_VOLTAGE, (max - mLow).formatter(0), false)
        updateByPosition(AVERAGE_VOLTAGE, average.formatter(0), false)
    }

    private fun cellDeviation(listDataBattery: List<Double>) {
        val average = listDataBattery.sum() / listDataBattery.size
        var sd = 0.0
        listDataBattery.forEachIndexed { _: Int, voltage: Double ->
            sd += (voltage - average).pow(2.0)
        }
        // The squared sum is divided by a fixed 10, not by the list size. For [4.0, 4.2] the mean
        // is 4.1, the squared sum is 0.02, and sqrt(0.002) ≈ 0.045. An empty list gives 0.
        sd = sqrt(sd / 10)

        updateByPosition(DESVIATION_CELLS, sd.formatter(0), false)
    }

    private fun formatTime(context: Context, seconds: Long): String {
        return String.format(
            context.getString(R.string.time_power_on),
            TimeUnit.SECONDS.toDays(seconds).toInt(),
            TimeUnit.SECONDS.toHours(seconds) - TimeUnit.SECONDS.toDays(seconds).toInt() * 24,
            TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(seconds))
        )
    }

    /**
     * Command codes are two-character hex text matched against requestByte in getPosition.
     * requestDataBattery has an empty branch there, and requestCruise, requestLight and
     * requestLock have no branch at all.
     */
    companion object {
        const val requestBatteryBasic = "17"
        const val requestDataBattery = "20"
        const val requestRecoveryMode = "7B"
        const val requestCruise = "7C"
        const val requestLight = "7D"
        const val requestLock = "B2"
        const val requestBle = "67"
        const val requestvCeldsMaxCells5Part = "4E"
    }
}
