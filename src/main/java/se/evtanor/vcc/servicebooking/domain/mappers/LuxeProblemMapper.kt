package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.model.LuxeApiErrorCode

class LuxeProblemMapper : ModelMapper<Problem, LuxeApiError> {
    override fun map(from: Problem): LuxeApiError {
        // A missing or unlisted problem type becomes UNKNOWN, and the status passes through unchanged.
        return LuxeApiError(from.status, apiErrorCode = from.type?.let { LuxeApiErrorCode.from(it) } ?: LuxeApiErrorCode.UNKNOWN)
    }
}
