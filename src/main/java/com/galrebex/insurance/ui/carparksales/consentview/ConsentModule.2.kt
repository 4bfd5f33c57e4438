package com.galrebex.insurance.ui.carparksales.consentview

import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import consent.state.ConsentStateFactory
import consent.createConsentStateFactory
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.parchScope
import messaging.scoped
import messaging.screenName
import messaging.viewDataMapper
import extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun module(): Module = module {
    parchScope<ExternalPartnerConsentDestination> {
        screenName { "idd disclaimer" }
        navigation {
            ConsentNavigation(
                screenCloser = get(),
                navController = get(),
                emailNavigation = get()
            )
        }
        analytics {
            IDDDisclaimerAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        // The mapper receives the coroutine scope from the DSL and passes it on unchanged.
        viewDataMapper { coroutineScope ->
            ConsentContract.createViewDataMapper(
                iDDConsentStateFactory = get(),
                coroutineScope = coroutineScope
            )
        }

        orchestrator {
            ConsentOrchestrator.createOrchestrator(
                baseConsentActions = get(),
                navigation = get(),
                analytics = get(),
                coroutineScope = get(),
                getUserConsentsUseCase = get(),
                userConsentUseCase = get(),
                isFeatureEnabled = { isNetworkAvailable(androidContext()) }
            )
        }

        // The viewDataMapper's get() resolves its ConsentStateFactory from this scoped
        // registration in the same scope.
        scoped { ConsentStateFactory.createConsentStateFactory(get()) }
    }
}
