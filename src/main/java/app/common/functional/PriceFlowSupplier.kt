package app.common.functional

import booking.model.VehicleModel2
import kotlinx.coroutines.flow.e0_2

/**
 * A fun interface, so a lambda returning e0_2 of VehicleModel2 can stand in.
 */
fun interface PriceFlowSupplier {
    operator fun invoke(): e0_2<VehicleModel2>

    companion object
}
