package app.common.functional

import booking.model.VehicleModel
import kotlinx.coroutines.flow.StateFlow

/**
 * A fun interface, so a lambda returning a StateFlow of VehicleModel can stand in.
 */
fun interface PriceFlowSupplier {
    operator fun invoke(): StateFlow<VehicleModel?>

    companion object
}
