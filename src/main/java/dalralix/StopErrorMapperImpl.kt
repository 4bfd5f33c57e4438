package dalralix

import com.galrebex.car.dalralix.domain.error.DalraLixStopError
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError

class StopErrorMapperImpl : StopErrorMapper {
    override fun map(value: PreCleaningError): DalraLixStopError {
        // All cases yield the same DalraLixStopError. The explicit list makes any new case
        // fail to compile until it is handled here.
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
                DalraLixStopError()
            }
        }
    }
}
