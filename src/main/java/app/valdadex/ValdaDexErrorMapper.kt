/*
 * Maps the SDK's VocmoError values onto VehicleActionFailureType values; the mapper holds no
 * state, so one instance can be shared.
 */
package app.valdadex

import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.entities.error.ValdaDexError

/**
 * Two of the names change in the mapping: DataSharingOff becomes DataSharingError, and
 * InternalVehicleError becomes InternalError.
 */
class ValdaDexErrorMapper {
    /**
     * Only the four ValdaDexError cases get specific types; any other VocmoError maps to
     * UnknownError.
     */
    fun toFailureType(vocmoError: VocmoError): VehicleActionFailureType =
        when (vocmoError) {
            is ValdaDexError.ProvisioningError -> VehicleActionFailureType.ProvisioningError
            is ValdaDexError.PersistencyError -> VehicleActionFailureType.PersistencyError
            is ValdaDexError.DataSharingOff -> VehicleActionFailureType.DataSharingError
            is ValdaDexError.InternalVehicleError -> VehicleActionFailureType.InternalError
            else -> VehicleActionFailureType.UnknownError
        }
}
