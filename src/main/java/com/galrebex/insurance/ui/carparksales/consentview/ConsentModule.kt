/*
 * Declares two Koin modules that build the same consent screen parts: navigation, analytics, a
 * view data mapper, an orchestrator and a ConsentStateFactory. consentModule attaches them to a
 * view scope keyed by IDDConsentView, and module attaches them to a parchScope keyed by
 * ExternalPartnerConsentDestination. Each get() is resolved by Koin when its definition is built,
 * so the view data mapper's factory comes from the scoped ConsentStateFactory definition. The two
 * blocks call the same constructors, so a signature change must be made in both.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import app.android.extensions.isNetworkAvailable
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import consent.state.ConsentStateFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import consent.state.createConsentStateFactory
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.core.module.Module

fun consentModule() = module {
    viewScope<IDDConsentView> {
        screenName { "idd disclaimer" }
        navigation {
            // The three get() calls are positional, so they are matched to ConsentNavigation's
            // parameters in order: ScreenCloser, NavigationController, EmailNavigation.
            ConsentNavigation(
                get(),
                get(),
                get(),
            )
        }
        analytics {
            IDDDisclaimerAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }
        viewDataMapper { coroutineScope ->
            ConsentContract.createViewDataMapper(
                iDDConsentStateFactory = get(),
                coroutineScope = coroutineScope,
            )
        }
        // bind Orchestrator::class also registers this definition under the Orchestrator type, so
        // a lookup by that type in this scope finds it.
        orchestrator {
            // Connectivity is passed as a lambda, so the Android context is read each time the
            // orchestrator calls it, not once when the definition is built.
            ConsentOrchestrator.createConsentOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getMarketConfigUseCase = get(),
                acceptIDDConsentUseCase = get(),
            ) { hasNetworkConnection() }
        } bind Orchestrator::class
        scoped {
            ConsentStateFactory.createConsentStateFactory(
                insuranceErrorUiMapper = get(),
            )
        }
    }
}

/**
 * An extension on Koin's Scope so it can call androidContext(), which needs the Android context to
 * have been registered when Koin was started.
 */
private fun Scope.hasNetworkConnection(): Boolean {
    return androidContext().isNetworkAvailable()
}

fun module(): Module = module {
    parchScope<ExternalPartnerConsentDestination> {
        screenName { "idd disclaimer" }
        navigation {
            ConsentNavigation(
                backNavigation = get(),
                navigation = get(),
                emailNavigation = get()
            )
        }
        analytics {
            IDDDisclaimerAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        viewDataMapper { coroutineScope ->
            ConsentContract.createViewDataMapper(
                iDDConsentStateFactory = get(),
                coroutineScope = coroutineScope
            )
        }

        orchestrator {
            // The presentable comes from get() here instead of resolvePresentable(), and no
            // Orchestrator binding is added.
            ConsentOrchestrator.createConsentOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getMarketConfigUseCase = get(),
                acceptIDDConsentUseCase = get(),
                hasNetworkConnectivity = { hasNetworkConnection() }
            )
        }

        scoped { ConsentStateFactory.createConsentStateFactory(get()) }
    }
}
