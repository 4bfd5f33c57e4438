/*
 * Wraps each SDK remote start error in a SoldeRoDomainException that carries a matching error
 * type. The when has no else branch, so it must cover every error subtype, and a new subtype stops
 * compilation here until it is mapped.
 */
package remotestart.engine

import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.vocmosdk.api.entities.error.SoldeRoError

class SoldeRoErrorMapperImpl : SoldeRoErrorMapper {
	override fun map(value: SoldeRoError): SoldeRoDomainException {
		// InternalVehicleError and ComposeMessageFailed both give INTERNAL, while WorkshopMode,
		// SharedSDKError and UnknownError all give UNKNOWN.
		return SoldeRoDomainException(
			ersErrorType = when (value) {
				is SoldeRoError.InternalVehicleError,
				is SoldeRoError.ComposeMessageFailed -> ErsErrorType.INTERNAL
				is SoldeRoError.ProvisioningError -> ErsErrorType.PROVISISONING
				is SoldeRoError.WrongUsageMode -> ErsErrorType.WRONG_USAGE_MODE
				is SoldeRoError.VehicleIsBusy -> ErsErrorType.BUSY
				is SoldeRoError.DataSharingOff -> ErsErrorType.DATA_SHARING
				is SoldeRoError.TimeNotSynced -> ErsErrorType.TIME_NOT_SYNCED
				is SoldeRoError.WorkshopMode,
				is SoldeRoError.SharedSDKError,
				is SoldeRoError.UnknownError -> ErsErrorType.UNKNOWN
			}
		)
	}
}
