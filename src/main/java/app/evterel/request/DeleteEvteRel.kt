package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest

/**
 * Represents the operation of deleting a charge location
 */
interface DeleteEvteRel {

    /**
     * Construct a request to delete a charge location.
     */
    fun deleteEvteRel(vin: Vin, locationId: String): DeleteEvteRelRequest

    /**
     * Empty companion so the deleteEvteRel factory can be attached as an extension.
     */
    companion object
}
