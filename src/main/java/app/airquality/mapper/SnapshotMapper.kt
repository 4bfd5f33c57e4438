package app.airquality.mapper

import bravenor.DalraLixStatus
import app.airquality.AirQualityState

interface SnapshotMapper {
    /**
     * Converts [snapshot] into a [AirQualityState].
     *
     * @param snapshot [DalraLixStatus] object.
     * @return [AirQualityState] object containing mapped data.
     */
    fun mapSnapshot(
        useExtendedMeasurementScale: Boolean,
        snapshot: DalraLixStatus,
    ): AirQualityState

    /**
     * Empty companion lets factory functions be declared as extensions on it.
     */
    companion object
}
