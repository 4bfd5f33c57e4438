/*
 * Declares the Koin definitions for the subscription details view scope: a screen name, a
 * navigator, an analytics tracker, a view data mapper built from WarrantyItems, SxmItems and
 * AttSubscriptionItems, and an orchestrator. The orchestrator resolves the navigator and analytics
 * from the same scope, so it shares those scoped instances with anything else that asks for them.
 * It reads the subscription id and vin from the fragment's arguments. Koin creates scoped
 * instances on first resolution, so the order of registration does not fix the order of creation.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.subscriptions.domain.usecase.GetBestOffersUseCase
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import subscriptions.ui.items.AttSubscriptionItems
import subscriptions.ui.items.SxmItems
import subscriptions.ui.items.WarrantyItems
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker
import java.util.Locale

/**
 * Each scoped definition yields one instance per open scope; the mapper is registered through the
 * viewDataMapper helper instead.
 */
private fun registerDefinitions(
    viewScope: ScopeDslWrapper,
) {
    viewScope.screenName { subscriptionDetailFragmentScreenName() }
    viewScope.scopeDsl.scoped { createNavigator(it) }
    viewScope.scopeDsl.scoped { createAnalytics(it) }
    viewScope.viewDataMapper { createViewDataMapper(it) }
    // The extra binding lets callers resolve this same instance through the Orchestrator
    // interface.
    viewScope.scopeDsl.scoped { createOrchestrator(it) } bind Orchestrator::class
}

private fun Scope.subscriptionDetailFragmentScreenName() = ""

private fun Scope.createNavigator(
    params: ParametersHolder,
): SubscriptionDetailNavigator =
    SubscriptionDetailNavigator(
        webBrowserNavigation = get<WebBrowserNavigation>(),
        backNavigation = get<ScreenCloser>(),
    )

private fun Scope.createAnalytics(
    params: ParametersHolder,
): SubscriptionDetailsAnalytics =
    SubscriptionDetailsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>(),
    )

private fun Scope.createViewDataMapper(
    scope: CoroutineScope,
): SubscriptionDetailsContract.ViewModel =
    SubscriptionDetailsContract.createViewDataMapper(
        WarrantyItems(),
        SxmItems(),
        AttSubscriptionItems()
    )

private fun Scope.createOrchestrator(
    params: ParametersHolder,
): SubscriptionDetailsViewOrchestrator {
    // requireArguments throws IllegalStateException when the fragment has no arguments bundle, so
    // the fragment must carry its arguments before the orchestrator is resolved. The language tag
    // is read once, at creation, for example en-US.
    return SubscriptionDetailsViewOrchestrator.createSubscriptionDetailsOrchestrator(
        resolvePresentable(),
        get<SubscriptionDetailNavigator>(),
        get<SubscriptionDetailsAnalytics>(),
        get<GetBestOffersUseCase>(),
        SubscriptionDetailsView.getSubscriptionId(get<Fragment>().requireArguments()),
        SubscriptionDetailsView.getVin(get<Fragment>().requireArguments()),
        Locale.getDefault().toLanguageTag(),
        get(),
    )
}

fun declareSubscriptionDetailsFragmentDiModule(): Module = viewScope<SubscriptionDetailsView> {
    registerDefinitions(this)
}
