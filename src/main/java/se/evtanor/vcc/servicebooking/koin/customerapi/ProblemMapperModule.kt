/*
 * Provides two singleton mappers from the same Problem type, one producing ProblemModel and one
 * producing LuxeApiError.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.mappers.LuxeProblemMapper
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.mappers.ProblemMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel

val problemMapperModule = module {
    // Koin ignores generic arguments, so both bindings share the ModelMapper type; callers must
    // request each by this exact qualifier name.
    single<ModelMapper<Problem, ProblemModel>>(named("SERVICE_BOOKING_PROBLEM_MAPPER")) {
        ProblemMapper()
    }
    single<ModelMapper<Problem, LuxeApiError>>(named("SERVICE_BOOKING_LUXE_PROBLEM_MAPPER")) {
        LuxeProblemMapper()
    }
}
