/*
 * Registers the banner feature in Koin inside a CarMaintenanceBannerScope scope, which supplies
 * the vin. Navigation, the tracker and the orchestrator are scoped objects. The presenter is
 * created inside a HolderViewModel and is then reached through a factory that fetches that view
 * model, so lookups under the same ViewModelStore and navigation destination return the same
 * presenter. The orchestrator receives the presenter through its BannerStatusSink side and pushes
 * status flows into it.
 */
package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.featureflags.screens.supportsMaintenanceInCarTab
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Everything fetched below, including the ViewModelStoreOwner and NavigationDestination that the
 * provider needs, must be resolvable from this scope when a definition is first requested.
 */
fun registerParchDefinitions(parchScope: ScopeDslOwner) {

    parchScope.scopeDsl.scoped { createNavigation(this, it) }
    parchScope.scopeDsl.scoped { createBannerTracker(this, it) }

    // The presenter lives in a view model and is exposed under each of its contract interfaces
    val presenterQualifier = TypeQualifier(CarMaintenanceBannerContract.CarMaintenanceBannerPresenter::class)
    // Registered under presenterQualifier so that BannerViewModelProvider can ask
    // getOrCreateViewModel for this exact definition; the same qualifier value also names the
    // presenter's coroutines.
    parchScope.scopeDsl.factory(
        presenterQualifier,
        BannerViewModelCreator(presenterQualifier, creator = ::createViewDataMapper)
    )
    // binds receives the supertypes that reflection reports for CarMaintenanceBannerPresenter,
    // which include BannerDataSource and BannerStatusSink, so a get for either of them runs the
    // provider and returns the presenter held by the view model.
    parchScope.scopeDsl.factory(definition = BannerViewModelProvider(presenterQualifier)) binds
        CarMaintenanceBannerContract.CarMaintenanceBannerPresenter::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

    // Exposed both as its own orchestrator type and as Orchestrator.
    parchScope.scopeDsl.scoped { createOrchestrator(this, it) } bind Orchestrator::class
}

/**
 * Screen closing is delegated to backNavigation, and forward moves go through navigation; both are
 * fetched from this scope.
 */
private fun createNavigation(scope: Scope, parameters: ParametersHolder) =
    CarMaintenanceBannerNavigation(
        backNavigation = scope.get(),
        navigation = scope.get()
    )

private fun createBannerTracker(scope: Scope, parameters: ParametersHolder) =
    CarMaintenanceBannerScreen(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get()
    )

/**
 * BannerViewModelCreator calls this with the view-model-bound coroutine scope instead of a scope
 * lookup; the vin is read from the current CarMaintenanceBannerScope instance.
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    CarMaintenanceBannerContract.createViewDataMapper(
        vin = scope.get<CarMaintenanceBannerScope>().vin,
        getUnsupportedWarningTypes = scope.get(),
        coroutineScope = coroutineScope
    )

/**
 * The presenter arrives as BannerStatusSink through the view-model provider, while
 * viewCoroutineScope is resolved from the Koin scope, separately from the presenter's own
 * coroutine scope.
 */
private fun createOrchestrator(scope: Scope, parameters: ParametersHolder) =
    CarMaintenanceBannerOrchestrator.createCarMaintenanceBannerOrchestrator(
        vin = scope.get<CarMaintenanceBannerScope>().vin,
        presentable = scope.get<CarMaintenanceBannerContract.BannerStatusSink>(),
        navigation = scope.get(),
        supportsMaintenanceInCarTabFeatureFlag = scope.supportsMaintenanceInCarTab(),
        getServiceAndWarningsUseCase = scope.getServiceAndWarningsUseCase(),
        getSubscriptionAndDataSharingUseCase = scope.get(),
        dismissStatusWidgetUseCase = scope.get(),
        getDismissedStatusWidgetIdsUseCase = scope.get(),
        viewCoroutineScope = scope.get()
    )

/**
 * Creates Module for DI
 */
fun createModule() =
    module {
        // These definitions exist only inside a CarMaintenanceBannerScope scope, which supplies
        // the vin.
        scope<CarMaintenanceBannerScope> {
            // wrapScopeDsl adapts Koin's scope DSL into the ScopeDslOwner that
            // registerParchDefinitions expects.
            registerParchDefinitions(wrapScopeDsl(this))
        }
    }
