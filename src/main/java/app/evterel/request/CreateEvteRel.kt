package app.evterel.request

import app.evterel.Coordinate2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest

/**
 * Represents the operation of creating a charge location
 */
fun interface CreateEvteRel {

    /**
     * Constructs a request to create a charge location at the given coordinate.
     */
    fun createEvteRel(
        vin: Vin,
        coordinate: Coordinate2,
    ): CreateEvteRelRequest

    /**
     * Empty companion that serves as the receiver for the createEvteRel factory extension.
     */
    companion object
}
