package app.common.functional

import booking.model.VehicleModel2
import kotlinx.coroutines.flow.Flow

/**
 * A fun interface, so a lambda returning Flow of VehicleModel2 can stand in.
 */
fun interface PriceFlowSupplier {
    operator fun invoke(): Flow<VehicleModel2>

    companion object
}
