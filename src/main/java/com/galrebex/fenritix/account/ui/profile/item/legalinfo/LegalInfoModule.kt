/*
 * Registers the legal info item's dependencies in a Koin scope tied to LegalInfoItemViewModel:
 * navigation, analytics, view data mapper and orchestrator. The orchestrator resolves its
 * collaborators from that scope with get().
 */
package com.galrebex.fenritix.account.ui.profile.item.legalinfo

import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun legalInfoModule() = module {
    parchScope<LegalInfoItemViewModel> {

        navigation { createNavigation() }
        analytics { createAnalytics() }
        viewDataMapper { createViewDataMapper() }
        orchestrator { createOrchestrator() }
    }
}

private fun Scope.createNavigation(): LegalInfoNavigation {
    return LegalInfoNavigation(
        navigation = get(),
        backNavigation = get(),
    )
}

private fun Scope.createAnalytics(): LegalInfoAnalytics {
    return LegalInfoAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

/**
 * Returns one model that implements both the state and the presenter interfaces.
 */
private fun Scope.createViewDataMapper() = LegalInfoPresentation.createPresentation()

private fun Scope.createOrchestrator(): LegalInfoItemOrchestrator {
    // The VIN is read from the scoped view model, so the orchestrator fetches metadata for that
    // model's car.
    val viewModel: LegalInfoItemViewModel = get()
    return LegalInfoItemOrchestrator.createLegalInfoItemOrchestrator(
        presentable = get(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getMetaDataUseCase = get(),
        vin = viewModel.vin,
    )
}
