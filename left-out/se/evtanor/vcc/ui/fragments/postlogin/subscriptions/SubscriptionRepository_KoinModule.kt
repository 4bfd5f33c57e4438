/*
 * Registers five Koin singleton definitions, each built by a factory call whose service
 * dependencies are fetched from the same container with get(). Definitions are resolved only when
 * first requested, so the order of declarations here does not matter. A type that no loaded module
 * defines makes get() fail at that first request.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.NaSubscriptionRepository
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionAction
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionDetails
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionDomainFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionFilterFactory
import app.subscriptions.SubscriptionRepository
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionRepositoryFactory
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.SubscriptionSummary

val subscriptionRepositoryModule = module {
    // Koin single keeps one instance per container, and get() infers the type to fetch from the
    // factory parameter's declared type.
    single<SubscriptionRepository> {
        SubscriptionRepositoryFactory.create(
            subscriptionListService = get()
        )
    }

    // Only naDataSource is looked up in the container here, while baseRepo receives the
    // NaSubscriptionRepository object directly.
    single<NaSubscriptionRepository> {
        SubscriptionFilterFactory.create(
            baseRepo = NaSubscriptionRepository,
            naDataSource = get()
        )
    }

    single<SubscriptionDetails> {
        SubscriptionDomainFactory.createDetails(
            subscriptionService = get()
        )
    }

    single<SubscriptionAction> {
        SubscriptionRepositoryFactory.createAction(
            subscriptionService = get()
        )
    }

    // As with the other definitions, an undeclared service surfaces as a resolution error when
    // SubscriptionSummary is first injected, not when the module loads.
    single<SubscriptionSummary> {
        SubscriptionDomainFactory.createSummary(
            subscriptionStoreService = get()
        )
    }
}
