/*
 * Registers the main tab destination's Koin scope and wires its navigator and orchestrator.
 */
package com.galrebex.root.tabs.main

import com.galrebex.marketing.consent.usecase.getMarketingConsentUseCase
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.dsl.bind
import org.koin.dsl.module

fun tabsModule() = module {
    parchScope<MainTabDestination> {
        navigation { MainTabNavigator(get()) }
        // Bound as Orchestrator so the scope can resolve it by that type.
        orchestrator {
            // Each orchestrator gets its own scope on the Default dispatcher with a SupervisorJob,
            // so one failing background check does not cancel the other. This scope is separate
            // from the view scope, so launched work outlives the screen.
            MainBottomTabOrchestrator(
                navigation = get(),
                getSelectedAppMode = get(),
                getPendingDeeplink = get(),
                consumePendingDeeplink = get(),
                getMarketingConsentUseCase = getMarketingConsentUseCase(),
                getDocumentsForConsent = get(),
                shouldShowUpdatedTerms = get(),
                shouldShowUpdatedTermsKoreaView = get(),
                viewCoroutineScope = get(),
                longRunningCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            )
        } bind Orchestrator::class
    }
}
