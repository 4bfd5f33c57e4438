package app.battery

import app.charge.RemoteChargeResult
import mapping.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus

/**
 * Mapper to map from a ResponseStatus to a RemoteChargeResult
 */
interface ResponseStatusMapper: Mapper<ResponseStatus, RemoteChargeResult> {
    /**
     * Empty companion gives createResponseStatusMapper a receiver to hang from.
     */
    companion object
}
