package repository

import se.evtanor.vcc.ui.fragments.hometab.climate.data.model.CarClimateRecord

/**
 * The climate start stored for each car (by VIN): when it was started and for how long, which the
 * home tab's climate countdown and texts read back.
 */
interface CarClimateRecordRepository {
    fun getRecord(vin: String): CarClimateRecord?

    fun saveRemainingTime(vin: String, durationInMin: Int)

    fun saveStartTimestamp(vin: String, timestamp: Long)

    fun deleteRemainingTime(vin: String)
}
