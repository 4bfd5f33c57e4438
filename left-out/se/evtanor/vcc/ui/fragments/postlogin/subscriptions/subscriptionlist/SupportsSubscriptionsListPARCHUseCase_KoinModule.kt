/*
 * Registers a Koin module that builds the subscription-list use cases and feature toggles, each
 * pulling its single repository dependency from the Koin graph.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.domain.featuretoggle.PARCHSubscriptionToggle
import se.evtanor.vcc.domain.featuretoggle.SubscriptionListToggle
import se.evtanor.vcc.domain.featuretoggle.SupportsSubscriptionsListToggle
import se.evtanor.vcc.featuretoggle.UserFeatureToggleRepository
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.domain.NaSubscriptionRepository
import app.subscriptions.SubscriptionRepository

/**
 * Every entry is a factory, so each injection gets a new instance. Any module loaded with this one
 * must also provide the three repository types, or Koin throws on first resolution.
 */
val supportsSubscriptionsListPARCHUseCaseKoinModule: Module = module {
    factory { PARCHSupportUseCase(userFeatureToggleRepository = get<UserFeatureToggleRepository>()) }
    // This use case and LoadSubscriptionsUseCase both resolve SubscriptionRepository, whatever
    // scope that definition has.
    factory { SubscriptionListUseCase(subscriptionRepository = get<SubscriptionRepository>()) }
    factory { NaSupportUseCase(naSubscriptionRepository = get<NaSubscriptionRepository>()) }
    factory { LoadSubscriptionsUseCase(subscriptionRepository = get<SubscriptionRepository>()) }
    factory { LoadNaSubscriptionsUseCase(naSubscriptionRepository = get<NaSubscriptionRepository>()) }
    // The three toggles below and PARCHSupportUseCase all depend only on
    // UserFeatureToggleRepository.
    factory { PARCHSubscriptionToggle(userFeatureToggleRepository = get<UserFeatureToggleRepository>()) }
    factory { SubscriptionListToggle(userFeatureToggleRepository = get<UserFeatureToggleRepository>()) }
    factory { SupportsSubscriptionsListToggle(userFeatureToggleRepository = get<UserFeatureToggleRepository>()) }
}
