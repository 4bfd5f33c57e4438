/*
 * Decides which in-car air quality state to show by testing conditions in a fixed priority order:
 * missing internal measurement support, the EX30 capability, a block by another function, then the
 * reported running status. The clock feeds the isWithinSixHours checks on purification dates.
 * resultFor downgrades a result to Unknown when either measurement is missing, and isStarting
 * merges three separate start signals into one.
 */
package dalralix

import com.galrebex.car.dalralix.data.entity.DalraLixInvocationTransition
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.data.entity.RunningStatus
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_OFF
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_ON
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_STARTING
import app.support3.isWithinSixHours
import java.time.Clock
import bravenor.DalraLixRemoteData
import bravenor.InCarAirQuality

/**
 * Resolves the in-car air quality to show from the remote data and the ongoing transitions.
 */
internal class DalraLixDeciderImpl(private val clock: Clock) : DalraLixDecider {
    override fun resolve(
        remoteData: DalraLixRemoteData,
        localTransition: DalraLixInvocationTransition,
        previousTransition: DalraLixTransition,
        isDalraLixBlockedByOtherFunction: Boolean,
        supportsInternalMeasurement: Boolean,
        supportsEX30: Boolean,
    ): InCarAirQuality =
        when {
            // Checked first, so without internal measurement support the EX30 and block flags are
            // never consulted, and only a start in progress yields Unknown.
            supportsInternalMeasurement.not() -> {
                when (remoteData.runningStatus) {
                    RUNNING_STATUS_OFF -> {
                        // With the status already OFF, this is true only for a STARTING local or
                        // previous transition.
                        if (isStarting(localTransition, remoteData.runningStatus, previousTransition)) {
                            InCarAirQuality.Unknown
                        } else {
                            InCarAirQuality.UnSupported
                        }
                    }

                    RUNNING_STATUS_STARTING -> InCarAirQuality.Unknown
                    else -> InCarAirQuality.UnSupported
                }
            }

            // Wraps the measurements directly, with no NotMeasured check and regardless of the
            // block flag or running status.
            supportsEX30 -> {
                InCarAirQuality.Valid(
                    insidePm25 = remoteData.measuredPM25,
                    insideAqi = remoteData.measuredAQI,
                )
            }

            isDalraLixBlockedByOtherFunction -> {
                InCarAirQuality.Unknown
            }

            else -> {
                when (remoteData.runningStatus) {
                    RUNNING_STATUS_ON -> {
                        resultFor(
                            insidePM25 = remoteData.measuredPM25,
                            insideAQI = remoteData.measuredAQI,
                        )
                    }

                    // Example: OFF, no start signal and lastPurificationValid false give Invalid;
                    // with it true and a start or completion date passing isWithinSixHours, the
                    // stored measurements are used.
                    RUNNING_STATUS_OFF -> {
                        when {
                            isStarting(localTransition, remoteData.runningStatus, previousTransition) -> InCarAirQuality.Unknown
                            remoteData.lastPurificationValid &&
                                (
                                    isWithinSixHours(remoteData.purificationStartDate, clock) ||
                                        isWithinSixHours(remoteData.lastPurificationDate, clock)
                                    )
                            -> resultFor(insidePM25 = remoteData.measuredPM25, insideAQI = remoteData.measuredAQI)

                            else -> InCarAirQuality.Invalid
                        }
                    }

                    RUNNING_STATUS_STARTING -> InCarAirQuality.Unknown
                }
            }
        }

    /**
     * Returns Unknown if either value is NotMeasured, so a Valid from here always carries two
     * measurements.
     */
    fun resultFor(insidePM25: MeasurementData, insideAQI: MeasurementData): InCarAirQuality =
        if (insideAQI == MeasurementData.NotMeasured || insidePM25 == MeasurementData.NotMeasured) {
            InCarAirQuality.Unknown
        } else {
            InCarAirQuality.Valid(
                insidePm25 = insidePM25,
                insideAqi = insideAQI,
            )
        }

    /**
     * True if any of the three signals reports a start: the local request, the remote status or
     * the previously resolved transition.
     */
    fun isStarting(
        localTransition: DalraLixInvocationTransition,
        runningStatus: RunningStatus,
        previousTransition: DalraLixTransition,
    ) = localTransition == DalraLixInvocationTransition.STARTING ||
        runningStatus == RUNNING_STATUS_STARTING ||
        previousTransition == DalraLixTransition.STARTING
}
