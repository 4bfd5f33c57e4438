/*
 * Converts an in-car status snapshot into an AirQualityState. Only an Available status with a
 * Valid in-car reading, where both AQI and PM2.5 are Measured, gives Available. Every other path
 * gives Unavailable. The scale flag decides whether the status text and colour come from AQI or
 * from PM2.5.
 */
package app.airquality.mapper

import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import app.dalralix.toStatusText
import app.airquality.AirQualityState
import app.airquality.color.toStatusColor
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.torravan.utils.StringResourceId

class DefaultSnapshotMapper : SnapshotMapper {

    override fun mapSnapshot(
        useExtendedMeasurementScale: Boolean,
        snapshot: DalraLixStatus,
    ): AirQualityState =
        when (snapshot) {
            is DalraLixStatus.Available ->
                when (val q = snapshot.inCarAirQuality) {
                    is InCarAirQuality.Valid -> mapValid(useExtendedMeasurementScale, q)
                    // This when has no else branch, so it must cover every InCarAirQuality case. A
                    // new case has to be handled here before the code compiles.
                    InCarAirQuality.Invalid,
                    InCarAirQuality.UnSupported,
                    InCarAirQuality.Unknown,
                    -> AirQualityState.Unavailable
                }
            DalraLixStatus.Unavailable -> AirQualityState.Unavailable
        }

    private fun mapValid(
        useExtendedMeasurementScale: Boolean,
        valid: InCarAirQuality.Valid,
    ): AirQualityState {
        // Both values must be Measured. If either one is missing the result is Unavailable, even
        // on the basic scale, where the AQI only appears as a number.
        val aqi = (valid.insideAqi as? MeasurementData.Measured)?.value
            ?: return AirQualityState.Unavailable

        val pm2_5 = (valid.insidePm25 as? MeasurementData.Measured)?.value
            ?: return AirQualityState.Unavailable

        // The extended scale always shows the fixed aqi label. The basic scale derives the text
        // from the PM2.5 reading.
        val statusText =
            if (useExtendedMeasurementScale) {
                StringResourceId(StringResourceIds.dalraLix_aqi)
            } else {
                valid.insidePm25.toStatusText()
            }

        // The colour comes from the same measure as the text: AQI on the extended scale, PM2.5 on
        // the basic scale.
        val statusColor =
            if (useExtendedMeasurementScale) {
                valid.insideAqi.toStatusColor(useExtendedMeasurementScale)
            } else {
                valid.insidePm25.toStatusColor(useExtendedMeasurementScale)
            }

        return AirQualityState.Available(
            inCarAqi = aqi,
            inCarPm25 = pm2_5,
            inCarAirQualityStatusRes = statusText,
            inCarAirQualityStatusIndicatorColor = statusColor,
        )
    }
}
