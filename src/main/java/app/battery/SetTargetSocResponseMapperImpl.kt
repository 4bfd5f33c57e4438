/*
 * Converts a SetTargetSocResponse into a SetChargeLimitResult. Statuses that report the request as
 * sent, delivered or applied count as Saved. Failure statuses, and a null status, go through
 * toStatusError, which pairs a SetChargeLimitError from toSetChargeLimitError with the response's
 * raw statusValue.
 */
package app.battery

import app.charge.SetChargeLimitResult
import com.galrebex.car.charge.braderel.data.model.SetChargeLimitError
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.SetTargetSocResponse

/**
 * Implementation for [SetTargetSocResponseMapper] that maps from an SetTargetSocResponse to a SetChargeLimitResult
 */
class SetTargetSocResponseMapperImpl() : SetTargetSocResponseMapper {
    override fun map(value: SetTargetSocResponse): SetChargeLimitResult {
        return when (value.status) {
            // Five statuses count as Saved, not only SUCCESS.
            Status.SENT,
            Status.DELIVERED,
            Status.SUCCESS,
            Status.REPLACED,
            Status.SYNCED,
            -> SetChargeLimitResult.Saved

            Status.CAR_OFFLINE,
            Status.CAR_ERROR,
            Status.ERROR,
            Status.UNRECOGNIZED,
            Status.UNKNOWN_ERROR,
            -> value.toStatusError()

            null -> value.toStatusError()
        }
    }

    /**
     * statusValue is the raw wire integer, so the failure code is kept even when status is
     * UNRECOGNIZED.
     */
    fun SetTargetSocResponse.toStatusError() =
        SetChargeLimitResult.Failure(this.status.toSetChargeLimitError(), this.statusValue)

    /**
     * Only the five failure statuses have an error model, and any other status throws
     * IllegalStateException. map reaches this helper only from failure branches.
     */
    fun Status.toSetChargeLimitError() = when (this) {
        Status.CAR_OFFLINE -> SetChargeLimitError.CarOffline
        Status.CAR_ERROR -> SetChargeLimitError.CarError
        Status.ERROR -> SetChargeLimitError.GenericError
        Status.UNRECOGNIZED -> SetChargeLimitError.UnrecognizedError
        Status.UNKNOWN_ERROR -> SetChargeLimitError.UnknownError
        else -> error("Not an Error status")
    }
}
