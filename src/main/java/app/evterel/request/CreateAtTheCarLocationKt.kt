/*
 * Supplies a CreateAtTheCarLocation backed by a lambda that delegates to
 * buildCreateAtTheCarLocationRequest, whose request carries only a chronos header built from the
 * VIN.
 */
package app.evterel.request

import com.galrebex.car.cloud.chronos.ChronosRequestFactory
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.createAtTheCarLocationRequest

fun CreateAtTheCarLocation.Companion.createAtTheCarLocation(
    chronosRequestBuilder: ChronosRequestFactory,
): CreateAtTheCarLocation {
    return CreateAtTheCarLocation { vin: Vin ->
        buildCreateAtTheCarLocationRequest(chronosRequestBuilder, vin)
    }
}

/**
 * Can also be called directly; the result holds nothing but the header made from vin.value.
 */
fun buildCreateAtTheCarLocationRequest(
    chronosRequestFactory: ChronosRequestFactory,
    vin: Vin,
): CreateAtTheCarLocationRequest = createAtTheCarLocationRequest {
    chronosRequest = chronosRequestFactory.createRequest(vin.value)
}
