/*
 * Registers six consent use cases with Koin so callers can inject them by use-case type, with each
 * one built by a factory object's create call and its arguments filled by Koin.
 */
package se.evtanor.vcc.servicebooking.usecase.consent.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.consent.AcceptUserLocalConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentClearFactory
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentClearUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentResetFactory
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentStatusFactory
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentStoreFactory
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentSyncFactory
import se.evtanor.vcc.servicebooking.usecase.consent.ConsentUpdateFactory
import se.evtanor.vcc.servicebooking.usecase.consent.CreateUserConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.FindAndAggregateUserConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RejectUserLocalConsentUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.RevokeUserConsentsUseCase

/**
 * Must be loaded alongside modules that declare every type these create calls need, or resolution
 * fails when a use case is first injected.
 */
val consentModule = module {

    // Each injection gets a fresh instance, and each get() resolves the parameter type of create
    // at its position.
    factory<AcceptUserLocalConsentUseCase> { ConsentResetFactory.create(get()) }
    factory<ConsentClearUseCase> { ConsentSyncFactory.create(get(), get()) }
    factory<CreateUserConsentUseCase> { ConsentClearFactory.create(get(), get()) }
    factory<FindAndAggregateUserConsentUseCase> { ConsentStatusFactory.create(get()) }
    factory<RejectUserLocalConsentUseCase> { ConsentStoreFactory.create(get(), get()) }
    factory<RevokeUserConsentsUseCase> { ConsentUpdateFactory.create(get()) }

}
