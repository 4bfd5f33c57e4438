/*
 * Registers the expired-banner Koin definitions, which resolve only inside a scope of type
 * ExpiredSubscriptionBannerViewModel. Navigation, the analytics wrapper and the orchestrator are
 * scoped, so there is one of each per scope. The presentable is built by a factory that wraps it
 * in a HolderViewModel. A second factory fetches that view model's holder, so the contract
 * interfaces resolve to the presentable the view model holds. createOrchestrator then collects the
 * receiver side of that presentable, the vin from the scope's view model, and the scoped
 * navigation and analytics.
 */
package com.galrebex.subscriptions.expiredbanner

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

fun ScopeDslOwner.registerExpiredBannerDependencies() {
    scopeDsl.scoped { createNavigation() }
    scopeDsl.scoped { createAnalytics() }
    // The same qualifier keys both the HolderViewModel factory and the resolver, so the resolver
    // reaches the view model that this factory builds.
    val presentableQualifier = TypeQualifier(ExpiredBannerContract.ExpiredBannerPresentable::class)
    scopeDsl.factory(presentableQualifier, ExpiredBannerViewModelFactory(presentableQualifier, Scope::createPresentable))
    // The presentable held by the view model is exposed under each of its contract interfaces.
    scopeDsl.factory(definition = ExpiredBannerViewModelResolver(presentableQualifier)) binds
        // Binds the resolver to the KClass of each supertype of ExpiredBannerPresentable,
        // including SubscriptionExpiredReceiver, which createOrchestrator requests.
        ExpiredBannerContract.ExpiredBannerPresentable::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
    // Also bound as Orchestrator, so a lookup of the base type inside this scope yields the banner
    // orchestrator.
    scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

/**
 * Passed to the view model factory as a function reference: the factory supplies the receiver
 * scope and a coroutine scope tied to the view model.
 */
fun Scope.createPresentable(viewCoroutineScope: CoroutineScope): ExpiredBannerContract.ExpiredBannerPresentable =
    ExpiredBannerContract.create(viewCoroutineScope)

fun Scope.createOrchestrator() = ExpiredSubscriptionBannerOrchestrator.newOrchestrator(
    vin = get<ExpiredSubscriptionBannerViewModel>().vin,
    presentable = get<ExpiredBannerContract.SubscriptionExpiredReceiver>(),
    isVocSubscriptionExpiredUseCase = get<ConnectedServicesUseCase>(),
    viewCoroutineScope = get<CoroutineScope>(),
    navigation = get<ExpiredBannerNavigation>(),
    analytics = get<AddressSelectionNavigation>(),
)

fun Scope.createAnalytics() =
    AddressSelectionNavigation(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get<ScreenEventTracker>(),
    )

fun Scope.createNavigation() =
    ExpiredBannerNavigation(
        backNavigation = get<ScreenCloser>(),
        navigation = get<NavigationController>(),
    )

val expiredBannerModule: Module
    get() =
        module {
            // These definitions resolve only inside a scope whose type is
            // ExpiredSubscriptionBannerViewModel.
            scope<ExpiredSubscriptionBannerViewModel> {
                wrapScopeDsl(this).registerExpiredBannerDependencies()
            }
        }
