/*
 * Copies the odometer block of a GetOdometerResponse field by field into DataOdometerStatus
 * without converting units, so odometer stays in meters while trip meters and speeds keep their km
 * and km/h values.
 */
package app.odometer

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse

internal class OdometerResponseMapperImpl : OdometerResponseMapper {
    /**
     * Two names change on the way: the SinceCharge fields land in the LastCharge ones.
     */
    override fun map(value: GetOdometerResponse): DataOdometerStatus =
        DataOdometerStatus(
            odometer = value.odometer.odometerMeters,
            tripMeterManualKm = value.odometer.tripMeterManualKm,
            tripMeterAutomaticKm = value.odometer.tripMeterAutomaticKm,
            tripMeterLastChargeKm = value.odometer.tripMeterSinceChargeKm,
            averageSpeedKmPerHour = value.odometer.averageSpeedKmPerHour,
            averageSpeedAutomaticKmPerHour = value.odometer.averageSpeedKmPerHourAutomatic,
            averageSpeedLastChargeKmPerHour = value.odometer.averageSpeedKmPerHourSinceCharge,
        )
}
