/*
 * Converts a protobuf ResponseStatus into a RemoteChargeResult. SUCCESS becomes Success, and every
 * other status becomes a Failure that carries an Error model from toErrorModel and a numeric code
 * from toErrorCode.
 */
package app.battery

import app.charge.RemoteChargeResult
import com.galrebex.car.charge.braderel.data.model.Error
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus

/**
 * Implementation for [ResponseStatusMapper] that maps from a ResponseStatus to a RemoteChargeResult
 */
class ResponseStatusMapperImpl() : ResponseStatusMapper {
    /**
     * The when must cover every enum constant, so adding a ResponseStatus constant breaks
     * compilation until it is given a branch.
     */
    override fun map(value: ResponseStatus): RemoteChargeResult {
        return when(value) {
            ResponseStatus.SUCCESS -> RemoteChargeResult.Success
            // These four statuses share one Failure path, where the helpers pick the model and
            // code per status.
            ResponseStatus.UNKNOWN_ERROR,
            ResponseStatus.VALIDATION_ERROR,
            ResponseStatus.INTERNAL_ERROR,
            ResponseStatus.UNRECOGNIZED ->
                RemoteChargeResult.Failure(toErrorModel(value), toErrorCode(value))
        }
    }

    fun toErrorModel(status: ResponseStatus): Error {
        return when (status) {
            // error() throws IllegalStateException here, and map never passes SUCCESS to this
            // helper, so direct callers must filter it out first.
            ResponseStatus.SUCCESS -> error("Not an Error status")
            ResponseStatus.UNKNOWN_ERROR -> Error.UnknownError
            ResponseStatus.VALIDATION_ERROR -> Error.ValidationError
            ResponseStatus.INTERNAL_ERROR -> Error.InternalError
            ResponseStatus.UNRECOGNIZED -> Error.UnrecognizedError
        }
    }

    // UNRECOGNIZED has no usable number, so it maps to -1
    fun toErrorCode(status: ResponseStatus) =
        status.takeUnless { it == ResponseStatus.UNRECOGNIZED }?.number ?: -1

    companion object
}
