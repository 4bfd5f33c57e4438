package app.common.functional

import booking.model.VehicleModel2
import kotlinx.coroutines.flow.StateFlow

/**
 * A fun interface, so a lambda returning a StateFlow of VehicleModel2 can stand in.
 */
fun interface PriceFlowSupplier {
    operator fun invoke(): StateFlow<VehicleModel2?>

    companion object
}
