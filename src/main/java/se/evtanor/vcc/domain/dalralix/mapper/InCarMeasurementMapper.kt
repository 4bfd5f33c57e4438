package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.InCarAirQuality
import app.device.RemotePreCleaning2

interface InCarMeasurementMapper {
    fun toMeasurementState(
        remotePreCleaning: RemotePreCleaning2,
        supportsInternalMeasurement: Boolean,
    ): InCarAirQuality

    /**
     * This empty companion lets factories such as createInCarMeasurementMapper be declared as
     * companion extensions.
     */
    companion object
}
