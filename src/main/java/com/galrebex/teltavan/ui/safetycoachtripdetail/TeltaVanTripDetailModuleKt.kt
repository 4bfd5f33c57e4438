/*
 * Wires the trip detail screen into dependency injection. Each block supplies one piece, and get()
 * resolves the others from the same destination scope. The presenter that viewDataMapper builds
 * implements ViewActions, which is the type the orchestrator requests as its presentable. The
 * TripStateMapper registered with scoped is the one the presenter factory pulls in with get().
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import com.galrebex.navigation.destinations.teltavan.TeltaVanTripDetailDestination
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.trip.state.TripStateMapper
import app.trip.state.createTripStateMapper

/**
 * Registers this screen's analytics, mappers, navigation and orchestrator in a scope tied to
 * TeltaVanTripDetailDestination.
 */
internal fun teltaVanTripDetailModule() = parchScope<TeltaVanTripDetailDestination> {
    screenName { "Safety coach trip details" }
    analytics {
        TeltaVanTripDetailAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    scoped {
        // Scoped, so the viewDataMapper block below can resolve this mapper with get() for as long
        // as the destination scope lives.
        TripStateMapper.createTripStateMapper(get(), get())
    }
    // The coroutine scope handed to this block is passed on to the presenter, which ties its work
    // to that scope.
    viewDataMapper { coroutineScope ->
        TeltaVanTripDetailContract.createViewDataMapper(
            get(),
            coroutineScope,
        )
    }
    navigation {
        TeltaVanTripDetailNavigation(
            backNavigation = get(),
        )
    }
    // The bind at the end also registers this orchestrator under the generic Orchestrator type.
    orchestrator {
        // The destination that opened the screen supplies the vin and trip id that the
        // orchestrator works with.
        val destination: TeltaVanTripDetailDestination = get()
        TeltaVanTripDetailOrchestrator.createOrchestrator(
            vin = destination.vin,
            tripId = destination.tripId,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            getTeltaVanTripDetailUseCase = get(),
            coroutineScope = get(),
        )
    } bind Orchestrator::class
}
