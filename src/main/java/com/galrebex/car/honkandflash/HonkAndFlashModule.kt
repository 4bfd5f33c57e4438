/*
 * Registers the pieces of the honk-and-flash screen inside a scope keyed by MapMyCarDestination.
 * The orchestrator reads the VIN from that destination, so one scope serves one car. It also pulls
 * in the navigator, analytics, a presentable and the signal use cases, and becomes the screen's
 * logic. Feature flags decide which buttons are supported.
 */
package com.galrebex.car.honkandflash

import com.galrebex.navigation.destinations.map.MapMyCarDestination
import app.featureflags.support.supportsC3HonkAndFlash
import app.featureflags.support.supportsC3HonkOnly
import org.koin.core.qualifier.named
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.snackbar
import com.galrebex.parch.dependencyinjection.viewDataMapper

// Definitions of the honk-and-flash screen, scoped to the map-my-car destination.
val honkAndFlashModule = parchScope<MapMyCarDestination> {
    // The same "map tab" label is passed to the analytics object below, so change both together.
    screenName { "map tab" }
    navigation {
        // Forward navigation and back navigation come from two separately named bindings; swapping
        // the names would swap their roles.
        HonkAndFlashNavigator(
            get(named("mapNavigation")),
            get(named("mapBackNavigation")),
        )
    }
    analytics {
        HonkAndFlashScreenAnalytics(
            getAnalyticsScreenName(),
            "map tab",
            get(),
        )
    }
    // The view data is built inside the coroutine scope handed in here, so its lifetime follows
    // that scope.
    viewDataMapper { coroutineScope ->
        HonkAndFlashViewDataContract.create(
            coroutineScope,
            get(),
        )
    }
    orchestrator {
        // The three use-case lambdas come from plain calls, not get(). Each takes a VIN string and
        // returns nothing.
        HonkAndFlashView.create(
            vin = get<MapMyCarDestination>().vin,
            presentable = get(),
            analytics = get(),
            navigation = get(),
            viewCoroutineScope = get(),
            honkAndFlashUseCase = honkAndFlashUseCase(),
            flashUseCase = flashUseCase(),
            honkUseCase = honkUseCase(),
            honkAndFlashInvocationStatus = getCentralHonkAndFlashInvocationStatus(),
            getCarAddressUseCase = get(),
            carInformationUseCase = get(),
            supportsHonkAndFlash = supportsC3HonkAndFlash(),
            supportsHonkOnly = supportsC3HonkOnly(),
        )
    }
    // The snackbars make their own getCentralHonkAndFlashInvocationStatus() call, separate from the one
    // made for the orchestrator.
    snackbar {
        // These snackbars read the same kind of invocation status as the orchestrator's
        // presentable.
        HonkAndFlashSnackbars(
            get(),
            getCentralHonkAndFlashInvocationStatus(),
            get(),
        )
    }
}
