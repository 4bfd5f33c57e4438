/*
 * Registers the credits screen's dependencies inside a Koin scope tied to CreditsView. It provides
 * the navigator, the screen analytics, the view model as view-data mapper, and the orchestrator.
 * The orchestrator takes its presentable from resolvePresentable() and pulls its other
 * collaborators from the same scope.
 */
package com.galrebex.settings.ui.credits

import com.galrebex.parch.Orchestrator
import com.galrebex.settings.credits.domain.usecase.getOpenSourceLibrariesUseCase
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

private fun ScopeDslWrapper.registerDefinitions() {
    screenName { "" }
    navigation { CreditsNavigator(get(), get()) }
    analytics { ScreenAnalytics(getAnalyticsScreenName(), get()) }
    viewDataMapper { CreditsContract.createViewModel() }
    // The trailing bind also makes this definition resolvable as the Orchestrator base type.
    orchestrator {
        CreditsOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getOpenSourceLibrariesUseCase()
        )
    } bind Orchestrator::class
}

/**
 * Every definition lives only within viewScope<CreditsView>.
 */
internal fun module() = module { viewScope<CreditsView> { registerDefinitions() } }
