/*
 * Builds scooter replies byte by byte and checks what the request and format classes read from
 * them: signed speed and its spike filter, clamped speed limits, the UUID, ride times, remaining
 * charge and temperatures. Each reply passes through reply(), which adds the header, length and
 * checksum, so a test states only the position and the payload bytes.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.helpers.PreferencesHelper
import lorvano.view.TypeSwitch

import android.app.Application

import androidx.preference.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The request classes turning a scooter's reply (5A A5 <n> <src> 3E 01 <pos> <data> <crc>, as hex) into values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestDecodersTest {

    private val prefs = PreferencesHelper(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
    private val config = ConfigService(prefs)

    private fun reply(pos: Int, vararg data: Int): List<String> {
        val body = listOf(data.size, 0x20, 0x3E, 0x01, pos) + data.toList()
        // The checksum is the 16-bit complement of the body's sum, low byte first: for reply(0x3B,
        // 0xA0, 0x8C) the body sums to 0x1C8, giving 0xFE37 and the bytes 37 FE.
        val crc = body.sum() xor 0xFFFF
        return (listOf(0x5A, 0xA5) + body + listOf(crc and 0xFF, crc shr 8)).map { "%02X".format(it) }
    }

    private fun SpeedRequest.read(tenths: Int) {
        // Speed is a signed 16-bit value in tenths, low byte first, so -100 goes out as 9C FF; the
        // test expects the byte before it (50) as the battery percent and 10 27 (10000) as an
        // average speed of 10.0.
        handleResponse(reply(0xB4, 50, 0, tenths and 0xFF, (tenths shr 8) and 0xFF, 0x10, 0x27).toTypedArray())
        isResfresData()
    }

    @Test
    fun speedIsSignedAndASpikeFromStandstillIsDropped() {
        val speed = SpeedRequest(config)
        speed.read(-100)
        assertEquals(listOf(50.0, -10.0, 10.0), listOf(speed.batteryPercent.toDouble(), speed.speed, speed.averageSpeed))
        // from at most 10 km/h, a jump of more than 50 is a misreading
        speed.read(600)
        // From -10, a reading of at most 10, the step to 60 is 70, over 50, so -10 stays.
        assertEquals(-10.0, speed.speed, 1e-9)
        // From 30, above the 10 km/h bound, the later jump to 60 is taken.
        speed.read(300)
        speed.read(600)
        assertEquals(60.0, speed.speed, 1e-9)
        speed.read(0)
        assertEquals(0.0, speed.speed, 1e-9)
        config.unitSpeedInKm = false
        speed.read(200)
        // 20 km/h is about 12.43 mph; the exact 12.4 means the value is rounded to one decimal.
        assertEquals(12.4, speed.speed, 1e-9)
    }

    @Test
    fun speedLimitsAreClampedAndTheUuidKeepsItsByteOrder() {
        val drv = RequestDRV(DrvDataFormat(prefs))
        // eco 25.5 km/h, normal -1, sport 40: each cut to its slider's range
        val limits = drv.getDadaSpeedLimit(reply(0x72, 0xFF, 0x00, 0xF6, 0xFF, 0x90, 0x01))
        // The list comes back sport first, the reverse of the payload's eco, normal, sport order,
        // and 0xFFF6 is read as signed.
        assertEquals(listOf(TypeSwitch.SPORT to 30f, TypeSwitch.NORMAL to 0f, TypeSwitch.ECO to 25f), limits.map { it to it.progress })
        assertEquals("0102030405060708090A0B0C", drv.getUUIDScooter(reply(0xDA, *IntArray(12) { it + 1 })))
        // Two little-endian 32-bit counts: 45 23 01 00 is 74565 and 10 0E 00 00 is 3600.
        assertEquals(listOf(74565.0, 3600.0), drv.totalTimeOn(reply(0x32, 0x45, 0x23, 0x01, 0x00, 0x10, 0x0E, 0x00, 0x00)))
        // the trip's seconds are unsigned: 0x8CA0 is ten hours
        assertEquals(36000.0, SecondsRiding().apply { handleResponse(reply(0x3B, 0xA0, 0x8C).toTypedArray()) }.secondsTraveled, 0.0)
    }

    @Test
    fun batteryMahWaitsForThePercentAndTemperaturesAreOffsetBy20() {
        val format = BatteryDataFormat(config)
        val battery = RequestBattery(format)
        battery.getMahRemaining(reply(0x31, 0x88, 0x13))
        assertEquals(0, format.mahRemaining)
        format.batteryPercent = 80
        battery.getMahRemaining(reply(0x31, 0x88, 0x13))
        battery.getMahRemaining(reply(0x31, 0x24, 0x13))
        // The first reading once a percent is set, 5000, stays as initialMah; the next, 4900, only
        // updates the remaining charge.
        assertEquals(listOf(4900, 5000), listOf(format.mahRemaining, format.initialMah))
        // with an external battery the remaining charge comes from the percent
        config.recalculateMah = true
        config.totalMah = 7800.0
        battery.getMahRemaining(reply(0x31, 0x24, 0x13))
        // 80 % of 7800 mAh is 6240; the 4900 in the reply is not used.
        assertEquals(6240, format.mahRemaining)

        battery.getTempBatt(reply(0x35, 0x0F, 0x30))
        // The raw bytes 15 and 48 less 20 give -5 and 28; the battery value is their integer mean,
        // 23 / 2 = 11.
        assertEquals(listOf(-5, 28, 11), listOf(format.tempSens1, format.tempSens2, format.tempBatt))
    }
}
