/*
 * Declares a factory that builds an UpdateEvteRelDepartureTimeRequest from a Vin, a location id
 * and a domain DepartureTime2, imported under that alias.
 */
package app.evterel.request

import app.charge.DepartureTime as DepartureTime2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest

internal fun interface UpdateEvteRelDepartureTimeRequestFactory {
    fun createUpdateEvteRelDepartureTimeRequest(
        vin: Vin,
        locationId: String,
        departureTime: DepartureTime2,
    ): UpdateEvteRelDepartureTimeRequest

    companion object
}
