/*
 * Builds UpdateEvteRelDepartureTimeRequest messages. The anonymous factory first converts the
 * domain departure time through the mapper's reverse direction. It then copies the mapped id and
 * active days, and also the time and enabled flag when they are present, next to the header and
 * location id.
 */
package app.evterel.request

import app.battery.DepartureTimeMapper
import app.charge.DepartureTime as DepartureTime2
import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeDsl
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest

internal fun UpdateEvteRelDepartureTimeRequestFactory
.Companion.createUpdateEvteRelDepartureTimeRequestFactory(
    departureTimeMapper: DepartureTimeMapper,
    chronosRequestBuilder: ChronosRequestFactory,
) = object : UpdateEvteRelDepartureTimeRequestFactory {
    override fun createUpdateEvteRelDepartureTimeRequest(
        vin: Vin,
        inputLocationId: String,
        inputDepartureTime: DepartureTime2,
    ): UpdateEvteRelDepartureTimeRequest {
        // The mapping runs before the builder is created, so an exception from the mapper means no
        // request is built.
        val departureTimeData = departureTimeMapper.reverse(inputDepartureTime)
        return UpdateEvteRelDepartureTimeDsl.create(UpdateEvteRelDepartureTimeRequest.newBuilder()).apply {
            setRequest(chronosRequestBuilder.createRequest(vin.value))
            setEvteRelId(inputLocationId)
            setDepartureTimeId(departureTimeData.id)
            getActiveDays().addAllActiveDays(departureTimeData.activeDaysList)
            // The presence checks leave optional fields unset when the mapped data lacks them, so
            // their default values are not copied in.
            if (departureTimeData.hasDepartureTime()) {
                setDepartureTime(departureTimeData.departureTime)
            }
            if (departureTimeData.hasActivated()) {
                setEnabled(departureTimeData.activated)
            }
        }.build()
    }
}
