/*
 * Wires the consent request source onto the ConsentService, then builds the consent repository
 * from that source and the Problem mapper. Each is kept as one shared instance.
 */
package se.evtanor.vcc.servicebooking.koin.xtime

import app.core.servicebooking.data.repository.ConsentRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.consent.ConsentService
import se.evtanor.vcc.servicebooking.api.source.xtime.ConsentRequestSource
import se.evtanor.vcc.servicebooking.api.source.xtime.ConsentRequestSourceImpl
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.ConsentRequestManagerImpl
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel

val requestConsentDataModule = module {

    single<ConsentRequestSource> { ConsentRequestSourceImpl(get<ConsentService>()) }

    single<ConsentRepository> {
        // The mapper is wrapped in lazy, so its lookup runs only when the manager first reads it.
        // A missing mapper then fails at that read, not when the repository is built.
        ConsentRequestManagerImpl(
            get<ConsentRequestSource>(), lazy { get<ModelMapper<Problem, ProblemModel>>(named("SERVICE_BOOKING_PROBLEM_MAPPER")) }
        )
    }
}
