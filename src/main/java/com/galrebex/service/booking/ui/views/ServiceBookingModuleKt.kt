/*
 * Declares the dependency scope for ServiceBookingDestination: a screen name, analytics, a
 * navigator, a state store and the orchestrator, each created inside its own block. The
 * orchestrator block fills every constructor argument with get().
 */
package com.galrebex.service.booking.ui.views

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.servicebooking2.ServiceBookingNavigator
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingDestination

public fun serviceBookingModule() = parchScope<ServiceBookingDestination> {
    screenName {
        "service booking"
    }
    // Analytics combines the scope's analytics screen name with a base analytics instance obtained
    // through get().
    analytics<ServiceBookingAnalytics> {
        ServiceBookingAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    navigation<ServiceBookingNavigator> {
        ServiceBookingNavigator(
            navigation = get(),
        )
    }
    // Registers a StateStore, which is both StateReader and StateWriter, so one object has the
    // view-side reader and the orchestrator's setState writer; it starts in
    // ViewState.LoadingState.
    viewDataMapper<ServiceBookingContract.StateStore> {
        ServiceBookingContract.createStateHolder()
    }
    orchestrator<ServiceBookingOrchestrator> {
        // All twelve parameters use named arguments, so the order of these lines does not affect
        // which dependency reaches which parameter.
        ServiceBookingOrchestrator.createServiceBookingOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            isUnderMaintenance = get(),
            getVehicleModel = get(),
            vehicleInfoCache = get(),
            updateVehicleInfoBookingUseCase = get(),
            isUserConsentNeeded = get(),
            getPreferredRetailerUseCase = get(),
            setBookingCacheRetailerUseCase = get(),
            selectedRetailerFlowUseCase = get(),
        )
    }
}
