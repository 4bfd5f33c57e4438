/*
 * Reduces every pre-cleaning error to the same start error with an unknown failure type.
 */
package dalralix

import com.galrebex.car.dalralix.domain.error.DalraLixStartError
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError

class StartErrorMapperImpl : StartErrorMapper {
    override fun map(value: PreCleaningError): DalraLixStartError {
        // Listing each subtype without an else branch means a new PreCleaningError subtype stops
        // compilation until it is handled here.
        return when (value) {
            is PreCleaningError.ProvisioningError,
            is PreCleaningError.NotAllowed,
            is PreCleaningError.ComposeMessageFailed,
            is PreCleaningError.OtaModeOngoing,
            is PreCleaningError.UnknownError,
            is PreCleaningError.SharedSDKError,
            is PreCleaningError.PreCleaningUnspecifiedError,
            is PreCleaningError.PreCleaningInterrupted,
            -> {
                // Interruption and provisioning errors alike report UnknownError.
                DalraLixStartError.Start(
                    actionFailureType = VehicleActionFailureType.UnknownError,
                )
            }
        }
    }
}
