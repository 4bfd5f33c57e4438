/*
 * Sets up the Koin module for the trip detail screen, declaring inside the view scope of
 * TeltaVanTripDetailView its screen name, analytics, trip state mapper, view data mapper,
 * navigation and orchestrator. The orchestrator sits at the end of this chain and pulls in the
 * navigation, analytics, use case and coroutine scope from the scope, plus a presentable resolved
 * by resolvePresentable. Because of the trailing bind, the orchestrator can also be looked up by
 * the Orchestrator type.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import androidx.fragment.app.Fragment
import app.trip.state.TripStateMapper
import app.trip.state.createTripStateMapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun provideTeltaVanTripDetailModule(): Module = module {
    viewScope<TeltaVanTripDetailView> {
        screenName { "Safety coach trip details" }

        // The screen name comes from getAnalyticsScreenName, so analytics events carry the name
        // declared above.
        analytics {
            TeltaVanTripDetailAnalytics(
                getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        scoped {
            TripStateMapper.createTripStateMapper(
                distanceFormatter = get(),
                teltaVanArrivalTimeMapper = get(),
            )
        }

        // The coroutine scope handed to this lambda goes on to the mapper, so the mapper's work
        // runs in that scope.
        viewDataMapper { coroutineScope ->
            TeltaVanTripDetailContract.createViewDataMapper(get(), coroutineScope)
        }

        navigation {
            TeltaVanTripDetailNavigation(get())
        }

        orchestrator {
            // Vin and trip id come from the fragment's arguments, and requireArguments throws
            // IllegalStateException if the fragment has none.
            TeltaVanTripDetailOrchestrator.createOrchestrator(
                vin = TeltaVanTripDetailView.getVin(get<Fragment>().requireArguments()),
                tripId = TeltaVanTripDetailView.getTripId(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getTeltaVanTripDetailUseCase = get(),
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
