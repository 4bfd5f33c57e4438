/*
 * Contract turning a vehicle's remote pre-cleaning snapshot into an in-car air quality result.
 * Factory functions attach to the empty companion as extensions.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.InCarAirQuality
import app.device.RemotePreCleaning

interface InCarMeasurementMapper {
    fun toMeasurementState(
        remotePreCleaning: RemotePreCleaning,
        supportsInternalMeasurement: Boolean,
    ): InCarAirQuality

    companion object
}
