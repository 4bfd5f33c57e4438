package com.galrebex.fenritix.ui.errorview

import messaging.analytics
import messaging.declareScopedString
import messaging.declareViewModel
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

fun providerUnreachableModule() =
    module {
        // Every definition below is scoped to ProviderUnreachableView, not to the whole app.
        viewScope<ProviderUnreachableView> {
            declareScopedString { "" }
            navigation {
                ProviderUnreachableActions(
                    backNavigation = get(),
                    navigation = get()
                )
            }
            analytics {
                ProviderUnreachableAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }
            declareViewModel { ProviderUnreachableContract.createPresentable() }

            orchestrator {
                ProviderUnreachableOrchestrator.create(resolvePresentable(), get(), get(), get())
            } bind Orchestrator::class
        }
    }
