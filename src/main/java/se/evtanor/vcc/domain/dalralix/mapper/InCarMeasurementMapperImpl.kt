/*
 * Chooses which in-car air quality result to show from the pre-cleaning state, its pending
 * transition and how recent the last cleaning was. With internal measurement supported, ON and
 * INTERRUPTED cycles report inside PM2.5 and AQI, and STARTING reports Unknown. OFF and UNKNOWN
 * cycles report the values only if the last cycle is flagged valid and either the start or the
 * completion time is within six hours. Without support, every state except STARTING gives
 * UnSupported.
 */
package se.evtanor.vcc.domain.dalralix.mapper

import bravenor.InCarAirQuality
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.vocmosdk.api.entities.Concentration
import java.time.Clock
import se.evtanor.vcc.domain.dalralix.isWithinSixHours
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import app.device.RemotePreCleaning

class InCarMeasurementMapperImpl(
    private val clock: Clock,
) : InCarMeasurementMapper {
    @Suppress("CyclomaticComplexMethod")
    override fun toMeasurementState(
        remotePreCleaning: RemotePreCleaning,
        supportsInternalMeasurement: Boolean,
    ): InCarAirQuality =
        if (supportsInternalMeasurement) {
            when (remotePreCleaning.state) {
                PreCleaningState.STARTING -> InCarAirQuality.Unknown

                PreCleaningState.INTERRUPTED, PreCleaningState.ON -> buildMeasurement(
                    remotePreCleaning.insidePM25,
                    remotePreCleaning.insideAQI,
                )

                PreCleaningState.UNKNOWN, PreCleaningState.OFF -> {
                    // A pending start transition hides the old readings even while the state is
                    // still OFF or UNKNOWN.
                    if (remotePreCleaning.stateTransition == StateTransition.STARTING) {
                        InCarAirQuality.Unknown
                    } else if (remotePreCleaning.lastCycleCompletedValid &&
                        (
                            isWithinSixHours(remotePreCleaning.startCleaning, clock) ||
                                isWithinSixHours(remotePreCleaning.lastCycleCompleted, clock)
                        )
                    ) {
                        buildMeasurement(remotePreCleaning.insidePM25, remotePreCleaning.insideAQI)
                    } else {
                        InCarAirQuality.Invalid
                    }
                }
            }
        } else {
            when (remotePreCleaning.state) {
                // STARTING gives Unknown in both branches, so this case looks the same whether or
                // not measurement is supported.
                PreCleaningState.STARTING -> InCarAirQuality.Unknown
                else -> InCarAirQuality.UnSupported
            }
        }

    /**
     * Both readings must be present: a missing PM2.5 or AQI value turns the whole result into
     * Unknown rather than a partial Valid.
     */
    private fun buildMeasurement(
        insidePM25: Concentration?,
        insideAQI: Concentration?,
    ): InCarAirQuality {
        val pm25 = insidePM25.toAirQuality()
        val aqi = insideAQI.toAirQuality()
        return when {
            aqi == MeasurementData.NotAvailable || pm25 == MeasurementData.NotAvailable ->
                InCarAirQuality.Unknown

            else -> InCarAirQuality.Valid(pm25, aqi)
        }
    }
}
