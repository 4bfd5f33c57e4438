/*
 * Registers the trips screen's dependencies in a Koin scope tied to TripsView. The screen names
 * feed the analytics object, and a date formatter held in this scope feeds the view mapper. The
 * orchestrator is built last from the fragment's arguments, navigation, analytics, trip use cases
 * and two feature flags. It is also bound as a BackPressHandler.
 */
package com.galrebex.vallevel.ui.trips

import androidx.fragment.app.Fragment
import com.galrebex.vallevel.domain.usecase.getDataSharingStatus
import com.galrebex.vallevel.domain.usecase.getTrips
import com.galrebex.vallevel.domain.usecase.getTripsSummary
import com.galrebex.vallevel.domain.usecase.updateTrip
import com.galrebex.vallevel.ui.trips.orchestrator.TripsOrchestrator
import com.galrebex.vallevel.ui.trips.orchestrator.create
import com.galrebex.vallevel.ui.trips.view.TripsView
import com.galrebex.vallevel.ui.trips.viewmapper.TripDateFormatter
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewMapper
import com.galrebex.vallevel.ui.trips.viewmapper.create
import com.galrebex.featureflags.features.vallevel.supportsEditScreenForValleVel
import com.galrebex.featureflags.features.vallevel.supportsTripsFilterScreen
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.backPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getTripsViewMapperDependencies
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import qr.TripsAnalytics
import rr.TripsNavigation
import java.time.Clock
import java.time.ZoneId
import java.util.Locale

/** Koin module declaring the view scope of [TripsView]. */
fun tripsViewModule() = viewScope<TripsView> {
    // Two separate names are kept because analytics takes both, one through getScreenName() and
    // one through getFirebaseScreenName().
    screenName { "driving_journal_view" }
    firebaseScreenName { "driving journal" }
    navigation { TripsNavigation(get(), get()) }
    analytics { TripsAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
    // Locale and time zone are read once, when this instance is created, so later system changes
    // do not reach an existing formatter.
    scoped {
        TripDateFormatter(
            locale = Locale.getDefault(),
            timeZoneId = ZoneId.systemDefault(),
            distanceFormatter = get(),
        )
    }
    // The mapper takes the view-model coroutine scope passed in, plus a system clock in the
    // default zone, so it can relate trip dates to the current time.
    viewDataMapper { viewModelScope ->
        TripsViewMapper.create(
            tripDateFormatter = get(),
            viewModelScope = viewModelScope,
            clock = Clock.systemDefaultZone(),
        )
    }
    // requireArguments() throws IllegalStateException if the fragment was opened without an
    // arguments bundle. The bind lets lookups of BackPressHandler resolve to this orchestrator.
    orchestrator {
        TripsOrchestrator.create(
            arguments = TripsView.fromArguments(get<Fragment>().requireArguments()),
            tripsViewMapperDependencies = getTripsViewMapperDependencies(),
            navigation = get(),
            analytics = get(),
            backPressHandler = backPressHandler,
            getTrips = getTrips(),
            getTripsSummary = getTripsSummary(),
            updateTrip = updateTrip(),
            supportsEditScreen = supportsEditScreenForValleVel(),
            supportsFilterScreen = supportsTripsFilterScreen(),
            getDataSharingStatusUseCase = getDataSharingStatus(),
        )
    } bind BackPressHandler::class
}
