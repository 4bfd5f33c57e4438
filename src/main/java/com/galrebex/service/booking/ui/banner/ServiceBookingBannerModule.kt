/*
 * Registers the banner's Koin bindings: navigation, analytics, a view data mapper and the
 * orchestrator. Each binding is built by a private Scope extension below that resolves its own
 * inputs from the same scope with get().
 */
package com.galrebex.service.booking.ui.banner

import com.galrebex.car.maintenance.domain.usecase.getServiceBookingEnablersUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.screens.supportsMaintenanceInCarTab
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Every binding here lives in the ServiceBookingBannerState scope.
 */
internal fun serviceBookingBannerModule() = parchScope<ServiceBookingBannerState> {
    navigation { createNavigation() }
    analytics { createAnalytics() }
    // The coroutine scope that viewDataMapper supplies is handed to
    // BannerContract.createViewDataMapper, which builds the instance.
    viewDataMapper<BannerContract.BannerViewModel> { coroutineScope ->
        BannerContract.createViewDataMapper(coroutineScope)
    }
    // bind also registers the orchestrator under the general Orchestrator type, so lookups by that
    // type get this same instance.
    orchestrator { createOrchestrator() } bind Orchestrator::class
}

/**
 * Both arguments are resolved by type from the scope: a NavigationController for forward moves and
 * a ScreenCloser for closing.
 */
private fun Scope.createNavigation(): ServiceBookingBannerNavigation {
    return ServiceBookingBannerNavigation(
        get(),
        get(),
    )
}

/**
 * The screen name comes from getAnalyticsScreenName, and the ScreenEventTracker comes from the
 * scope.
 */
private fun Scope.createAnalytics(): ServiceBookingBannerAnalytics {
    return ServiceBookingBannerAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

private fun Scope.createOrchestrator(): ServiceBookingBannerContract {
    // The VIN comes from the scoped ServiceBookingBannerState, tying this orchestrator to that vehicle.
    val clientVin = get<ServiceBookingBannerState>().vin

    // Most inputs are resolved from the scope by type; the enablers use case and the in-car-tab
    // feature flag come from helper calls instead.
    return ServiceBookingBannerContract.createBannerOrchestrator(
        vin = clientVin,
        presentable = get(),
        navigation = get(),
        analytics = get(),
        fetchedAppointmentListUseCase = get(),
        serviceBookingEnablersUseCase = getServiceBookingEnablersUseCase(),
        supportsMaintenanceInCarTabFeatureFlag = supportsMaintenanceInCarTab(),
        dismissStatusWidgetUseCase = get(),
        getDismissedStatusWidgetIdsUseCase = get(),
        viewCoroutineScope = get(),
    )
}
