/*
 * Declares the same subscription details definitions as SubscriptionDetailFragmentModule, but in a
 * scope for SubscriptionDetailDestination, and reads the subscription id and vin from that
 * destination instead of fragment arguments. The view data mapper is not scoped directly.
 * SubscriptionDetailViewModelDefinition builds it inside a HolderViewModel, and
 * SubscriptionDetailViewModelFactory hands it out by fetching that holder through
 * getOrCreateViewModel with the owner's view model store. The orchestrator then resolves the
 * navigator, analytics and Actions from this scope.
 */
package com.galrebex.subscriptions.ui.detail

import com.galrebex.navigation.destinations.payment.SubscriptionDetailDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.subscriptions.domain.usecase.GetBestOffersUseCase
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import subscriptions.ui.items.AttSubscriptionItems
import subscriptions.ui.items.SxmItems
import subscriptions.ui.items.WarrantyItems
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import app.tracking.ScreenEventTracker
import java.util.Locale
import kotlin.reflect.KClass

private fun registerDefinitions(
    parchScope: ScopeDslOwner,
) {
    parchScope.screenName { subscriptionDetailScreenName() }
    parchScope.scopeDsl.scoped { createNavigator(it) }
    parchScope.scopeDsl.scoped { createAnalytics(it) }
    // A single qualifier serves two purposes: it links the holder registration to the factory's
    // lookup, and it names the mapper's coroutine scope.
    val viewDataMapperQualifier = TypeQualifier(SubscriptionDetailsContract.ViewModel::class)
    // This is a factory, so each direct Koin resolution builds a new holder; any reuse comes from
    // the view model store lookup in SubscriptionDetailViewModelFactory.
    parchScope.scopeDsl.factory<HolderViewModel<SubscriptionDetailsContract.ViewModel>>(
        viewDataMapperQualifier,
        SubscriptionDetailViewModelDefinition(viewDataMapperQualifier) { createViewDataMapper(it) },
    )
    // Exposes the view data mapper held by the view model under every supertype of the contract's view model.
    parchScope.scopeDsl.factory<Any>(definition = SubscriptionDetailViewModelFactory(viewDataMapperQualifier))
        .binds(
            SubscriptionDetailsContract.ViewModel::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray(),
        )
    parchScope.scopeDsl.scoped { createOrchestrator(it) } bind Orchestrator::class
}

private fun Scope.subscriptionDetailScreenName() = ""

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

/**
 * No fragment bundle is involved here, because the id and vin come from the destination resolved
 * out of this scope.
 */
private fun Scope.createOrchestrator(
    params: ParametersHolder,
): SubscriptionDetailsViewOrchestrator {
    val destination = get<SubscriptionDetailDestination>()
    return SubscriptionDetailsViewOrchestrator.createSubscriptionDetailsOrchestrator(
        get<SubscriptionDetailsContract.Actions>(),
        get<SubscriptionDetailNavigator>(),
        get<SubscriptionDetailsAnalytics>(),
        get<GetBestOffersUseCase>(),
        destination.subscriptionId,
        destination.vin,
        Locale.getDefault().toLanguageTag(),
        get(),
    )
}

/**
 * The destination must be resolvable inside this scope, since createOrchestrator asks for it.
 */
fun declareSubscriptionDetailsDiModule(): Module = parchScope<SubscriptionDetailDestination> {
    registerDefinitions(this)
}
