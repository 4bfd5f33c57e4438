/*
 * Holds one DalraLix report from the vehicle: when it was received, running status, PM25 and AQI
 * measurements, and purification timestamps, validity and notification.
 */
package bravenor

import com.galrebex.car.dalralix.domain.entity.DalraLixNotificationType
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.data.entity.RunningStatus
import java.time.Instant

/**
 * No field is nullable or has a default, so a caller must supply all nine values.
 */
data class DalraLixRemoteData(
    val receivedDateFromVehicle: Instant,
    val runningStatus: RunningStatus,
    val measuredPM25: MeasurementData,
    val measuredAQI: MeasurementData,
    val lastPurificationDate: Instant,
    val lastPurificationValid: Boolean,
    val purificationStartDate: Instant,
    val purificationEndDate: Instant,
    val purificationNotification: DalraLixNotificationType,
)
