/*
 * Turns increases in a device's distance reading into per-day ranking Measure records in the app
 * database. checkData must first see a positive reading, which becomes the baseline. Each later,
 * larger reading adds its difference to the day's record. onExitService writes the last-connection
 * day to preferences, but only after at least one increase was stored. restartCount resets the
 * baseline so that counting starts again.
 */
package lorvano.core.model

import lorvano.core.service.database.DatabaseApp
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.timeStampTodayOnlyDate
import lorvano.view.model.Measure
import lorvano.view.model.User
import java.io.FileWriter

class DataSyncRankingRequest constructor(val preferencesHelper: PreferencesHelper, private val databaseApp: DatabaseApp) {
    private var user: User = preferencesHelper.dataUserRanking()
    /**
     * The day timestamp is taken once, when the object is built, so every insert from this
     * instance goes to that day.
     */
    private var dateNow = timeStampTodayOnlyDate()
    private var kmDeviceTemporal = 0
    var scooterUUID: String? = null
    private var isFirst = true
    private var needSaveDate = false

    fun checkData(kmDevice: Int, mSprintID: Long, fWriter: FileWriter?) {
        // Nothing is tracked until the ranking user is logged in and a scooterUUID has been set.
        if (!this.user.login || this.scooterUUID == null) return

        // For example, a first reading of 120 sets the baseline to 120. A later 125 inserts 5 and
        // moves the baseline to 125. A repeat or a lower reading adds nothing.
        if (isFirst && kmDevice > 0 && !scooterUUID.isNullOrBlank()) {
            kmDeviceTemporal = kmDevice
            isFirst = false
        } else if (!isFirst && kmDevice > kmDeviceTemporal) {
            insertData(kmDevice - kmDeviceTemporal, dateNow, false, mSprintID)
            kmDeviceTemporal = kmDevice
            if (!needSaveDate) needSaveDate = true
        }
    }

    private fun insertData(dataUpdate: Int, date: Long, isOffline: Boolean = false, idSprint: Long = -1) {
        if (scooterUUID.isNullOrEmpty()) return
        val dao = databaseApp.dataRankingDAO()
        // Uses the sprint's efficiency, or -1 when the DAO returns null.
        val power = databaseApp.sprintValueDAO().getEfficiency(idSprint) ?: -1
        val dataRanking = databaseApp.dataRankingDAO().getDataRankingForDayOffline(date, isOffline) ?: Measure(
                serialdevice =  scooterUUID!!)
        dataRanking.km += dataUpdate
        dataRanking.firstkm = isOffline
        dataRanking.power = power
        // An id of 0 marks a Measure that is not stored yet, so it is saved; otherwise the loaded
        // row is updated.
        if (dataRanking.id == 0L) dao.save(dataRanking)
        else dao.update(dataRanking)
    }

    fun onExitService(isConnected: Boolean) {
        if (!this.user.login || !needSaveDate || !isConnected) return
        user.lastConnection = timeStampTodayOnlyDate()
        preferencesHelper.setDataUserRanking(user)
    }

    fun enableConfig(isEnable: Boolean) {
        user.login = isEnable
    }

    fun restartCount(needRemove: Boolean = false) {
        if (needRemove) databaseApp.dataRankingDAO().deleteAllMeasure()
        kmDeviceTemporal = 0
        // With isFirst set again, the next positive reading becomes the new baseline instead of
        // being counted.
        isFirst = true
    }

    fun insertDataOffline(distanceNotSaveOnDatabase: Int) {
        if (!this.user.login || distanceNotSaveOnDatabase <= 0) return
        val lastDate = user.lastConnection
        val actualDate = timeStampTodayOnlyDate()
    }
}
