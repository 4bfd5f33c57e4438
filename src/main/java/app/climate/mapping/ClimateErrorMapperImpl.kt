/*
 * Converts each SDK climate error into a start/stop domain exception that carries a notification
 * type. map wraps the result of a private extension, which matches every error subtype to one
 * notification type. The class holds no fields, so each call depends only on its argument.
 */
package app.climate.mapping

import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.exception.ClimateStartStopDomainException
import com.galrebex.vocmosdk.api.entities.error.ClimateError

class ClimateErrorMapperImpl : ClimateErrorMapper {
    override fun map(value: ClimateError) = ClimateStartStopDomainException(value.toClimateNotificationType())

    /**
     * The when is an expression without an else branch, so a new error subtype fails compilation
     * until it is mapped here. UnknownError, WorkshopMode, SharedFasError and SharedSDKError all
     * produce UNKNOWN.
     */
    private fun ClimateError.toClimateNotificationType(): ClimateNotificationType = when (this) {
        is ClimateError.InternalVehicleError -> ClimateNotificationType.INTERNAL_VEHICLE_ERROR
        is ClimateError.ProvisioningError -> ClimateNotificationType.PROVISIONING_ERROR
        is ClimateError.WrongUsageMode -> ClimateNotificationType.WRONG_USAGE_MODE
        is ClimateError.VehicleIsBusy -> ClimateNotificationType.VEHICLE_IS_BUSY
        is ClimateError.ComposeMessageFailed -> ClimateNotificationType.COMPOSE_MESSAGE_FAILED
        is ClimateError.DataSharingOff -> ClimateNotificationType.DATA_SHARING_OFF
        is ClimateError.TimeNotSynced -> ClimateNotificationType.TIME_NOT_SYNCED
        is ClimateError.UnknownError,
        is ClimateError.WorkshopMode,
        is ClimateError.SharedFasError,
        is ClimateError.SharedSDKError -> ClimateNotificationType.UNKNOWN
    }
}
