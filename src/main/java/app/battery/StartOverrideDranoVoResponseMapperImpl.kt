/*
 * Converts a StartOverrideDranoVoResponse into a SetStartOverrideTimerResult. SUCCESS gives Saved,
 * and any other ResponseStatus, or a null status, gives a Failure built by toErrorModel. That
 * failure pairs a SetSetStartOverrideDranoVoStatusError chosen by toStartOverrideStatusError with
 * the response's raw statusValue. Unlike ResponseStatusMapperImpl, an UNRECOGNIZED status keeps
 * its wire number as the code instead of -1.
 */
package app.battery

import app.charge.SetStartOverrideTimerResult
import com.galrebex.car.charge.braderel.data.model.SetSetStartOverrideDranoVoStatusError
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse

/**
 * Implementation for [StartOverrideDranoVoResponseMapper] that maps from an StartOverrideDranoVoResponse to a SetStartOverrideTimerResult
 */
class StartOverrideDranoVoResponseMapperImpl() : StartOverrideDranoVoResponseMapper {
    override fun map(value: StartOverrideDranoVoResponse): SetStartOverrideTimerResult {
        return when (value.status) {
            ResponseStatus.SUCCESS -> SetStartOverrideTimerResult.Saved

            // Every non-success status takes the same path, and the specific error is chosen later
            // in toStartOverrideStatusError.
            ResponseStatus.UNKNOWN_ERROR,
            ResponseStatus.VALIDATION_ERROR,
            ResponseStatus.INTERNAL_ERROR,
            ResponseStatus.UNRECOGNIZED,
            -> value.toErrorModel()

            null -> value.toErrorModel()
        }
    }

    /**
     * The code comes from statusValue rather than status.number, so an unknown wire value still
     * yields a usable integer.
     */
    fun StartOverrideDranoVoResponse.toErrorModel() = SetStartOverrideTimerResult.Failure(
        error = this.status.toStartOverrideStatusError(),
        code = this.statusValue,
    )

    /**
     * SUCCESS falls through to else and throws IllegalStateException. map calls this only for the
     * four failure statuses.
     */
    fun ResponseStatus.toStartOverrideStatusError() = when (this) {
        ResponseStatus.UNKNOWN_ERROR -> SetSetStartOverrideDranoVoStatusError.UnknownError
        ResponseStatus.VALIDATION_ERROR -> SetSetStartOverrideDranoVoStatusError.ValidationError
        ResponseStatus.INTERNAL_ERROR -> SetSetStartOverrideDranoVoStatusError.InternalError
        ResponseStatus.UNRECOGNIZED -> SetSetStartOverrideDranoVoStatusError.UnrecognizedError
        else -> error("Not an Error status")
    }
}
