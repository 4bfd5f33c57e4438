/*
 * Translates the protobuf pre-cleaning response into the DalraLixRemoteData that the decider, time
 * estimator and transition resolver read. Protobuf enums are narrowed to three app running
 * statuses and three notification types. Optional measurements become Measured or NotMeasured
 * through toMeasurement, and an absent last-cycle-valid flag is read as valid. Timestamps are
 * converted with the imported asInstant helper.
 */
package dalralix

import com.galrebex.car.dalralix.domain.entity.DalraLixNotificationType
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.data.entity.RunningStatus
import com.galrebex.conncar.digitaltwin.proto.entities.common.asInstant as toInstant
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.ErrorType.ERROR_TYPE_GENERIC_ERROR
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.ErrorType.ERROR_TYPE_INTERRUPTED
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.RunningStatus.RUNNING_STATUS_OFF
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.RunningStatus.RUNNING_STATUS_ON
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.RunningStatus.RUNNING_STATUS_PENDING
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.RunningStatus.RUNNING_STATUS_UNSPECIFIED
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning.PreCleaning.RunningStatus.UNRECOGNIZED
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse
import java.time.Instant
import bravenor.DalraLixRemoteData

internal class PreCleaningMapperImpl : PreCleaningMapper {

    override fun map(value: GetPreCleaningResponse): DalraLixRemoteData? {
        // Without a preCleaning message nothing can be built, so map falls through to return null.
        if (value.hasPreCleaning()) {
            val preCleaning = value.preCleaning
            return DalraLixRemoteData(
                receivedDateFromVehicle = preCleaning.timestamp.toInstant(),
                runningStatus = when (preCleaning.runningStatus) {
                    // Unspecified and unrecognized values count as OFF, so an unknown status never
                    // looks like a cycle in progress.
                    RUNNING_STATUS_UNSPECIFIED,
                    RUNNING_STATUS_OFF,
                    UNRECOGNIZED,
                    -> RunningStatus.RUNNING_STATUS_OFF

                    // PENDING becomes STARTING, which the decider's isStarting treats as a start
                    // in progress.
                    RUNNING_STATUS_PENDING -> RunningStatus.RUNNING_STATUS_STARTING
                    RUNNING_STATUS_ON -> RunningStatus.RUNNING_STATUS_ON
                },
                measuredPM25 = toMeasurement(
                    hasMeasurement = preCleaning.hasMeasuredParticulateMatter25(),
                    measuredData = preCleaning.measuredParticulateMatter25,
                    measuredDate = preCleaning.measurementDate.toInstant(),
                ),
                measuredAQI = toMeasurement(
                    hasMeasurement = preCleaning.hasMeasuredAirQualityIndex(),
                    measuredData = preCleaning.measuredAirQualityIndex,
                    measuredDate = preCleaning.measurementDate.toInstant(),
                ),
                lastPurificationDate = preCleaning.lastCycleCompleted.toInstant(),
                lastPurificationValid =
                if (preCleaning.hasLastCycleValid()) {
                    // Only a present flag is read; checking hasLastCycleValid keeps an unset field
                    // from reading as the protobuf default false.
                    preCleaning.lastCycleValid
                } else {
                    // Defaulting to true lets the decider and estimator still use the last
                    // completed cycle when the vehicle omits the flag.
                    true
                },

                purificationStartDate = preCleaning.startedAt.toInstant(),
                purificationEndDate = preCleaning.endingAt.toInstant(),
                purificationNotification =
                when (preCleaning.error) {
                    // Any other error type maps to NONE, which lets the transition resolver keep a
                    // pending STARTING or STOPPING.
                    ERROR_TYPE_GENERIC_ERROR -> DalraLixNotificationType.GENERIC
                    ERROR_TYPE_INTERRUPTED -> DalraLixNotificationType.INTERRUPT
                    else -> DalraLixNotificationType.NONE
                },
            )
        }
        return null
    }

    /**
     * PM2.5 and AQI both take the same measurementDate, and measuredData is ignored when
     * hasMeasurement is false.
     */
    fun toMeasurement(hasMeasurement: Boolean, measuredData: Int, measuredDate: Instant): MeasurementData =
        if (hasMeasurement) {
            MeasurementData.Measured(measuredData, measuredDate)
        } else {
            MeasurementData.NotMeasured
        }
}
