/*
 * Registers the Koin definitions for a ServicePlanOfferView scope, so each object lives as long as
 * that view's scope. Scoped definitions are built lazily on the first get(), so the order of
 * declarations in defineViewScope does not set the order of construction, and each dependency is
 * resolved when it is first needed. Prices flow from the injected price formatter through
 * OfferPriceFormatter into ServicePlanOfferStateFactory, which the presenter is built on. The
 * navigator and orchestrator read the previous route and VIN from the Fragment's arguments, so the
 * fragment must carry them as ServicePlanOfferView.create writes them.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import messaging.declareScopedString
import messaging.declareViewModel
import messaging.getAnalyticsScreenName
import messaging.resolvePresentable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.pricing2.OfferPriceFormatter
import app.pricing2.ServicePlanOfferStateFactory
import pricing.createOfferPriceFormatter
import pricing.createServicePlanOfferStateFactory

fun ScopeDslWrapper.defineViewScope() {

    declareScopedString { getScreenName() }

    scopeDsl.scoped { createAnalytics() }
    scopeDsl.scoped { createNavigator() }
    scopeDsl.scoped { createOfferRepository() }
    scopeDsl.scoped { createOfferFacade() }

    declareViewModel { scope -> createPresenter(scope) }

    // The bind lets callers that ask for the Orchestrator type receive this same scoped instance.
    scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

fun Scope.getScreenName(): String = ""

fun Scope.createAnalytics(): ServicePlanOfferAnalytics = ServicePlanOfferAnalytics(
    screenName = getAnalyticsScreenName(),
    screenEventTracker = get(),
    ecomTracker = get(),
    getEcommerceProductUseCase = get()
)

/**
 * Throws NullPointerException at resolution if the arguments lack the previous route.
 */
fun Scope.createNavigator(): ServicePlanOfferNavigator = ServicePlanOfferNavigator(
    backNavigation = get(),
    navigation = get(),
    previousRoute = ServicePlanOfferView.getPreviousRoute(get<Fragment>().requireArguments())
)

fun Scope.createOfferRepository(): OfferPriceFormatter = OfferPriceFormatter.createOfferPriceFormatter(
    priceFormatter = get()
)

fun Scope.createOfferFacade(): ServicePlanOfferStateFactory =
    ServicePlanOfferStateFactory.createServicePlanOfferStateFactory(
        offerPriceFormatter = get()
    )

fun Scope.createPresenter(scope: CoroutineScope): ServicePlanOfferContract.ServicePlanOfferPresenter =
    ServicePlanOfferContract.createViewDataMapper(
        servicePlanOfferStateFactory = get(),
        scope = scope
    )

/**
 * Throws IllegalArgumentException at resolution if the arguments lack a VIN.
 */
fun Scope.createOrchestrator(): ServicePlanOfferOrchestrator = ServicePlanOfferOrchestrator.create(
    actions = resolvePresentable(),
    navigator = get(),
    analytics = get(),
    scope = get(),
    vin = ServicePlanOfferView.getVin(get<Fragment>().requireArguments()),
    loadOffersUseCase = get(),
    getOfferUseCase = get(),
    getBestOfferByProductUseCase = get(),
    getProductAssetsUseCase = get(),
)

fun servicePlanOfferModule(): Module = module {
    scope<ServicePlanOfferView> {
        // Wraps Koin's scope DSL so defineViewScope can be written as a reusable extension
        // function.
        ScopeDslWrapper(this).defineViewScope()
    }
}
