/*
 * Registers in a Koin module the objects scoped to one MarketingConsentDetailsView: two screen
 * names, a navigator, analytics, a view-data mapper and an orchestrator. Analytics reads both
 * screen names declared in this scope. The orchestrator gets the navigator and analytics from the
 * same scope, so each view shares one instance of each.
 */
package com.galrebex.marketing.consent.ui.readmore

import com.galrebex.marketing.consent.usecase.getRepositoryUseCases
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getArguments
import com.galrebex.parch.dependencyinjection.getCoroutineDispatcher
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.module

internal val marketingConsentDetailsViewModule = module {
    viewScope<MarketingConsentDetailsView> {
        // getScreenName passes this name to MarketingConsentAnalytics below.
        declareScreenName { _, _ -> "marketingConsentDetails_view" }

        declareFirebaseScreenName { _, _ -> "marketing communication read more" }

        scoped { MarketingConsentNavigator(get(), get(), get()) }
        scoped { MarketingConsentAnalytics(getScreenName(), get(), getFirebaseScreenName()) }

        declareViewDataMapper { _, _ ->
            MarketingConsentDetailsContract.createViewDataMapper()
        }

        // Details come from the scope's arguments. The bind lets a BackPressHandler lookup in this
        // scope return this same orchestrator instance.
        scoped {
            MarketingConsentDetailsOrchestrator.create(
                details = getArguments(),
                navigator = get(),
                analytics = get(),
                mcUseCases = getRepositoryUseCases(),
                coroutineDispatcher = getCoroutineDispatcher(),
            )
        } bind BackPressHandler::class
    }
}
