/*
 * Chooses the cabin status to show from a status snapshot. With a valid in-car reading, it shows a
 * colored measurement, using AQI or PM2.5 depending on the enabler flag. Without an in-car sensor,
 * the run cycle state decides, and the countdown flow is forwarded, not collected, only while a
 * cycle runs. All other cases produce an UNKNOWN color and no measurement and differ only in their
 * text.
 */
package dalralix.mapper

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import bravenor.RunCycleState
import app.dalralix.PurificationStatus
import app.dalralix.toStatusText
import app.airquality.color.toStatusColor
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import app.resources2.StringResourceIds

internal class DalraLixStatusMapperImpl : DalraLixStatusMapper {

    override fun mapStatus(
        snapshot: DalraLixStatus,
        enablers: DalraLixEnablers,
        countdown: Flow<Long>
    ): PurificationStatus {
        // A snapshot that is not Available goes to the final else and is shown as unknown.
        return when (snapshot) {
            is DalraLixStatus.Available -> {
                // This `when` is used as a value, so it must cover every InCarAirQuality case. A
                // new subtype would need its own branch here.
                when (val inCarAirQuality = snapshot.inCarAirQuality) {
                    is InCarAirQuality.Valid -> {
                        // On the extended scale the AQI value is shown with a fixed AQI label. The
                        // color conversion still receives the flag, which is true in this branch.
                        if (enablers.useExtendedMeasurementScale) {
                            PurificationStatus.CabinAirQualityStatus(
                                airQualityStatusColor = inCarAirQuality.insideAqi.toStatusColor(
                                    useExtendedMeasurementScale = enablers.useExtendedMeasurementScale
                                ),
                                measurementData = inCarAirQuality.insideAqi,
                                statusTextRes = StringResourceId(StringResourceIds.dalraLix_aqi),
                            )
                        } else {
                            // On the standard scale PM2.5 is used instead. Its label comes from
                            // the measurement itself, so the text changes with the level, unlike
                            // the fixed AQI label.
                            PurificationStatus.CabinAirQualityStatus(
                                airQualityStatusColor = inCarAirQuality.insidePm25.toStatusColor(
                                    useExtendedMeasurementScale = enablers.useExtendedMeasurementScale
                                ),
                                measurementData = inCarAirQuality.insidePm25,
                                statusTextRes = inCarAirQuality.insidePm25.toStatusText(),
                            )
                        }
                    }

                    // The sensor exists but the reading is invalid, which is shown as not
                    // purified.
                    InCarAirQuality.Invalid -> {
                        PurificationStatus.CabinAirQualityStatus(
                            airQualityStatusColor = AirQualityStatusColor.UNKNOWN,
                            measurementData = MeasurementData.NotAvailable,
                            statusTextRes = StringResourceId(StringResourceIds.dalraLix_not_purified),
                        )
                    }

                    // The reading state is unknown, so this uses the same unknown text as a
                    // snapshot that is not Available.
                    InCarAirQuality.Unknown -> {
                        PurificationStatus.CabinAirQualityStatus(
                            airQualityStatusColor = AirQualityStatusColor.UNKNOWN,
                            measurementData = MeasurementData.NotAvailable,
                            statusTextRes = StringResourceId(StringResourceIds.dalraLix_unknown),
                        )
                    }

                    // No in-car sensor is supported, so the run cycle state picks the result
                    // instead of a measurement.
                    InCarAirQuality.UnSupported -> {
                        when (snapshot.status) {
                            is RunCycleState.AlreadyRunWithinSixHours -> {
                                // A cycle that already ran within six hours is shown as GOOD even
                                // though there is no measurement.
                                PurificationStatus.CabinAirQualityStatus(
                                    airQualityStatusColor = AirQualityStatusColor.GOOD,
                                    measurementData = MeasurementData.NotAvailable,
                                    statusTextRes = StringResourceId(StringResourceIds.dalraLix_good),
                                )
                            }

                            is RunCycleState.Running -> {
                                // This is the only branch that returns a running status. The
                                // countdown flow is passed in unchanged.
                                PurificationStatus.PurificationRunningStatus(
                                    countDown = countdown,
                                    countDownTextRes = StringResourceId(StringResourceIds.dalraLix_runtime),
                                )
                            }

                            else -> {
                                // Idle, Interrupted and any other state without a sensor are shown
                                // as not purified.
                                PurificationStatus.CabinAirQualityStatus(
                                    airQualityStatusColor = AirQualityStatusColor.UNKNOWN,
                                    measurementData = MeasurementData.NotAvailable,
                                    statusTextRes = StringResourceId(StringResourceIds.dalraLix_not_purified),
                                )
                            }
                        }
                    }
                }
            }

            else -> PurificationStatus.CabinAirQualityStatus(
                airQualityStatusColor = AirQualityStatusColor.UNKNOWN,
                measurementData = MeasurementData.NotAvailable,
                statusTextRes = StringResourceId(StringResourceIds.dalraLix_unknown),
            )
        }
    }

}
