package se.evtanor.vcc.servicebooking.domain.mappers

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem

class LuxeProblemMapper : ModelMapper<Problem, LuxeApiError> {
    override fun map(from: Problem): LuxeApiError {
        // A missing problem type becomes TYPE_UNKNOWN, and the status passes through unchanged.
        return LuxeApiError(from.status, type = from.type ?: "TYPE_UNKNOWN")
    }
}
