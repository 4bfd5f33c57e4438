package app.dalralix

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow

/**
 * Data holder of purification status which defines typical content of a
 * purification status view.
 */
sealed class PurificationStatus {
    /**
     * Cabin Air Quality Status.
     *
     * @param airQualityStatusColor air quality color of AirQualityImage.
     * @param statusTextRes resource id of the status text.
     * @param measurementData data from the car
     */
    data class CabinAirQualityStatus(
        val airQualityStatusColor: AirQualityStatusColor,
        val measurementData: MeasurementData,
        val statusTextRes: StringResourceId
    ) : PurificationStatus()

    /**
     * Purification Running status.
     *
     * @param countDown remaining count down time.
     * @param countDownTextRes text resource of the count down text.
     */
    data class PurificationRunningStatus(
        val countDown: Flow<Long>,
        val countDownTextRes: StringResourceId
    ) : PurificationStatus()
}
