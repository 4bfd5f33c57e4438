/*
 * Registers one shared mapper that turns Problem objects into ProblemModel values.
 */
package se.evtanor.vcc.servicebooking.koin.xtime

import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.mappers.ProblemMapper

val problemMapperModule = module {
    // Lookups must pass this same named qualifier, as the consent module does. An unnamed request
    // for this type will not match it.
    single<ModelMapper<Problem, ProblemModel>>(named("SERVICE_BOOKING_PROBLEM_MAPPER")) {
        ProblemMapper()
    }
}
