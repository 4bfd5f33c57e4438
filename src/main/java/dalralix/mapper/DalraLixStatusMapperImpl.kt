package dalralix.mapper

import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import bravenor.RunCycleState
import app.dalralix.PurificationStatus
import airpurificationui.toStatusText
import airqualitycolor.airQualityStatusColor
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import app.resources2.StringResourceIds

/**
 * Maps a snapshot to the cabin status shown to the user.
 */
internal class DalraLixStatusMapperImpl : DalraLixStatusMapper {

    override fun mapStatus(
        snapshot: DalraLixStatus,
        enablers: DalraLixEnablers,
        countdown: Flow<Long>
    ): PurificationStatus {
        // Any snapshot that is not Available shows an unknown colour with no value.
        return when (snapshot) {
            is DalraLixStatus.Available -> {
                when (val inCarAirQuality = snapshot.inCarAirQuality) {
                    is InCarAirQuality.Valid -> {
                        // The colour uses the same scale flag as the value. AQI gets a fixed
                        // label, while PM2.5 gets a value-dependent text.
                        if (enablers.useExtendedMeasurementScale) {
                            PurificationStatus.CabinAirQualityStatus(
                                color = inCarAirQuality.insideAqi.airQualityStatusColor(
                                    signalExtendedScale = enablers.useExtendedMeasurementScale
                                ),
                                airQuality = inCarAirQuality.insideAqi,
                                cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_aqi),
                            )
                        } else {
                            PurificationStatus.CabinAirQualityStatus(
                                color = inCarAirQuality.insidePm25.airQualityStatusColor(
                                    signalExtendedScale = enablers.useExtendedMeasurementScale
                                ),
                                airQuality = inCarAirQuality.insidePm25,
                                cabinAirStateText = StringResourceId(
                                    toStatusText(
                                        inCarAirQuality.insidePm25,
                                    ),
                                ),
                            )
                        }
                    }

                    // Invalid and Unknown both show an unknown colour and no value; only the text
                    // differs.
                    InCarAirQuality.Invalid -> {
                        PurificationStatus.CabinAirQualityStatus(
                            color = AirQualityStatusColor.UNKNOWN,
                            airQuality = MeasurementData.NotAvailable,
                            cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_not_purified),
                        )
                    }

                    InCarAirQuality.Unknown -> {
                        PurificationStatus.CabinAirQualityStatus(
                            color = AirQualityStatusColor.UNKNOWN,
                            airQuality = MeasurementData.NotAvailable,
                            cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_unknown),
                        )
                    }

                    // Without a cabin sensor, the run cycle stands in for a measurement. A cycle
                    // completed in the last six hours counts as good.
                    InCarAirQuality.UnSupported -> {
                        when (snapshot.status) {
                            is RunCycleState.AlreadyRunWithinSixHours -> {
                                PurificationStatus.CabinAirQualityStatus(
                                    color = AirQualityStatusColor.GOOD,
                                    airQuality = MeasurementData.NotAvailable,
                                    cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_good),
                                )
                            }

                            is RunCycleState.Running -> {
                                // This is the only branch that forwards the countdown; every other
                                // branch ignores it.
                                PurificationStatus.PurificationRunningStatus(
                                    countDown = countdown,
                                    cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_runtime),
                                )
                            }

                            else -> {
                                // Idle or Interrupted without a sensor is shown as not purified.
                                PurificationStatus.CabinAirQualityStatus(
                                    color = AirQualityStatusColor.UNKNOWN,
                                    airQuality = MeasurementData.NotAvailable,
                                    cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_not_purified),
                                )
                            }
                        }
                    }
                }
            }

            else -> PurificationStatus.CabinAirQualityStatus(
                color = AirQualityStatusColor.UNKNOWN,
                airQuality = MeasurementData.NotAvailable,
                cabinAirStateText = StringResourceId(StringResourceIds.dalraLix_unknown),
            )
        }
    }

}
