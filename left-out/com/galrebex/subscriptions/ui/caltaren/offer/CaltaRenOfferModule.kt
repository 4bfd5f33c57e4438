/*
 * Wires the offer screen into Koin through a module scoped to CaltaRenOfferDestination, which runs
 * declareDependencies to register six builders through the parch DSL helpers. Each private Scope
 * extension builds one piece and resolves its collaborators with get() from that same scope. The
 * destination supplies the vin for the orchestrator and the previousRoute for the navigation. The
 * view data mapper is built from the coroutine scope that its registration lambda receives.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import com.galrebex.navigation.destinations.subscription.CaltaRenOfferDestination
import com.galrebex.payment.domain.usecase.getDocuments as getDocumentsFunction
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.di7.ScopeDslOwner as ParchScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import parchdsl.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.warranty.offer.StateFactory
import warrantyoffer.create

/**
 * Each DSL call takes a builder lambda, and only the viewDataMapper lambda receives an argument:
 * the coroutine scope, which it passes on to createViewDataMapper.
 */
internal fun ParchScopeDsl.declareDependencies() {
    screenName { createScreenName() }
    navigation { createNavigationState() }
    analytics { createAnalytics() }
    scoped { createStateFactory() }
    viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
    orchestrator { createOrchestrator() }
}

private fun Scope.createScreenName(): String = ""

private fun Scope.createNavigationState() = CaltaRenOfferNavigation(
    screenCloser = get(),
    navigationController = get(),
    webBrowserNavigation = get(),
    previousRoute = get<CaltaRenOfferDestination>().previousRoute
)

private fun Scope.createAnalytics() = CaltaRenOfferViewAnalytics(
    screenName = analyticsScreenName,
    screenEventTracker = get(),
    ecommerceTracker = get(),
    getEcommerceProductUseCase = get(),
)

/**
 * StateFactory.create is given a single dependency resolved from this scope, and the result is
 * registered with scoped.
 */
private fun Scope.createStateFactory() = StateFactory.create(get())

// The coroutine scope is the one handed in by the view data mapper holder.
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) = CaltaRenOfferContract.toViewDataMapper(
    caltaRenOfferStateFactory = get(),
    coroutineScope = coroutineScope
)

/**
 * Unlike the view data mapper, the orchestrator resolves its coroutine scope with get().
 * getDocumentsFunction is called directly here rather than resolved from the scope.
 */
private fun Scope.createOrchestrator() = CaltaRenOfferView2.create(
    eventHandler = get(),
    navigation = get(),
    analytics = get(),
    coroutineScope = get(),
    vin = get<CaltaRenOfferDestination>().vin,
    getOffersUseCase = get(),
    getOfferUseCase = get(),
    getDocumentsFunction = getDocumentsFunction(),
    getBestOfferByProductUseCase = get(),
    getProductAssetsUseCase = get()
)

/**
 * Because this is declared with a getter, each read builds a new module definition.
 */
internal val CaltaRenOfferModule
    get() = module {
        // Scoping to the destination lets get<CaltaRenOfferDestination>() resolve the
        // destination that carries vin and previousRoute.
        parchScope<CaltaRenOfferDestination> {
            declareDependencies()
        }
    }
