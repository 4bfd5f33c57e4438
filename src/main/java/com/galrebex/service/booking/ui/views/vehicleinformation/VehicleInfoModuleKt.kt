/*
 * Defines two Koin modules that wire the vehicle information screen. One registers bindings inside
 * a parch scope tied to VehicleInfoDestination; the other registers a view scope tied to
 * VehicleInformationView, using the standalone factory objects. Both register a screen name,
 * navigation, analytics, a view data mapper and an orchestrator. They differ in navigation: the
 * parch scope builds VehicleInformationNavigationImpl, while the view scope uses
 * VehicleInfoNavigator.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.navigation.destinations.servicebooking.VehicleInfoDestination
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import app.di7.ScopeDslOwner as DiScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This file contains the DI modules for the Vehicle Info sub-flow.
 */
private fun DiScopeDsl.registerParchScope() {
    screenName { ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value }
    navigation<VehicleInformationNavigation> {
        VehicleInformationNavigationImpl(navigation = get())
    }
    analytics {
        VehicleInformationScreenAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    // The Compose navigation flag is read when the mapper is created and is passed in as a plain
    // value.
    viewDataMapper {
        VehicleInformationContract.createState(
            mileageTextHelper = get(),
            fieldErrorDetailTextHelper = get(),
            supportsComposeNavigation = supportsComposeNavigation().invoke(),
        )
    }

    // Every dependency except the unit system provider is resolved by type from this scope, so
    // each one must be resolvable there when the orchestrator is built.
    orchestrator<VehicleInfoView> {
        VehicleInfoView.createOrchestrator(
            presentable = get(),
            observable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getPreferredRetailerUseCase = get(),
            updateCachedVehicleInfo = get(),
            bookingCache = get(),
            getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
        )
    }
}

/**
 * These registrations apply only within the VehicleInfoDestination parch scope.
 */
fun createVehicleInfoModule(): Module {
    return module {
        parchScope<VehicleInfoDestination> {
            registerParchScope()
        }
    }
}

fun createViewScopeModule(): Module {
    return module {
        viewScope<VehicleInformationView>(VehicleInfoViewScopeModule)
    }
}
