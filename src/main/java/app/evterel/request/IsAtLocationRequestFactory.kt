/*
 * Declares a single-method factory that turns a vehicle's Vin into an IsAtLocationRequest.
 */
package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest

internal fun interface IsAtLocationRequestFactory {
    fun createIsAtLocationRequest(vin: Vin): IsAtLocationRequest

    companion object
}
