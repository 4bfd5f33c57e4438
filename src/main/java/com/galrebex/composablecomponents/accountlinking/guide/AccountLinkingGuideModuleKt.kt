/*
 * Builds the Koin module for the account-linking guide, with every definition living in a scope
 * keyed by AccountLinkingGuideArgs. The scope registers a navigator, screen analytics, a
 * not-linked state holder kept in a view model, and the orchestrator. The orchestrator pulls those
 * same scoped instances back through get(), together with the vin taken from the args.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

fun createModule(): Module = module {
    scope<AccountLinkingGuideArgs> {
        registerScopeDefinitions(wrapScopeDsl(this))
    }
}

private fun registerScopeDefinitions(parchScope: ScopeDslOwner) {
    with(parchScope.scopeDsl) {
        scoped<GuideNavigator> { createNavigation() }
        scoped<AccountLinkingGuideAnalytics> { createAnalytics() }
        // scopedHolder creates the state inside a HolderViewModel and passes in that view model's
        // coroutine scope. createViewDataMapper only forwards that scope to the factory.
        scopedHolder { coroutineScope -> createViewDataMapper(coroutineScope) }
        // bind makes this same scoped instance resolvable under the general Orchestrator type too.
        scoped<AccountLinkingGuideOrchestrator> { createOrchestrator() } bind Orchestrator::class
    }
}

private fun Scope.createNavigation(): GuideNavigator = GuideNavigator(
    backNavigation = get(),
    navigation = get(),
)

private fun Scope.createAnalytics(): AccountLinkingGuideAnalytics {
    val screenName = this.getAnalyticsScreenName()
    val tracker = get<ScreenEventTracker>()

    return AccountLinkingGuideAnalytics(
        screenName = screenName,
        baseAnalytics = tracker,
    )
}

private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): AccountLinkingPresentable.NotLinkedStateHolder {
    return AccountLinkingPresentable.create(coroutineScope)
}

/**
 * presentable resolves as NotLinkedWriter, which scopedHolder binds among the holder's supertypes.
 * isCarNotLinkedUseCase is the imported value itself, not a lookup in the scope.
 */
private fun Scope.createOrchestrator(): AccountLinkingGuideOrchestrator = AccountLinkingGuideOrchestrator.create(
    vin = get<AccountLinkingGuideArgs>().vin,
    presentable = get(),
    navigation = get(),
    analytics = get(),
    isCarNotLinkedUseCase = isCarNotLinkedUseCase,
    getCarInformationFlowUseCase = get(),
    viewCoroutineScope = get(),
)
