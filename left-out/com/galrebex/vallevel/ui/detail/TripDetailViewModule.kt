/*
 * Builds the Koin module for the trip detail screen by registering, under the TripDetailView
 * scope, its screen names, navigation, error audit, view-data mapper, orchestrator and UI mapper.
 * The VIN and trip id are read from the resolved Fragment's arguments, so that fragment must be
 * available in the scope and carry arguments before these definitions resolve. The orchestrator
 * receives the view-data mapper declared here, the view-model scope and one instance of each trip
 * use case: detail, viewed, favorite, ignore status, soft delete, merge and unmerge.
 */
package com.galrebex.vallevel.ui.detail

import androidx.fragment.app.Fragment
import com.galrebex.vallevel.domain.usecase.getTripDetail
import com.galrebex.vallevel.domain.usecase.mergeTrip
import com.galrebex.vallevel.domain.usecase.setTripViewed
import com.galrebex.vallevel.domain.usecase.softDeleteTrip
import com.galrebex.vallevel.domain.usecase.unmergeTrip
import com.galrebex.vallevel.domain.usecase.updateFavorite
import com.galrebex.vallevel.domain.usecase.updateTripIgnoreStatus
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailOrchestrator
import com.galrebex.vallevel.ui.detail.orchestrator.invoke
import com.galrebex.vallevel.ui.detail.view.TripDetailView
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailUiMapper
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailViewMapper
import com.galrebex.vallevel.ui.detail.viewmapper.invoke
import com.galrebex.featureflags.features.vallevel.supportElectricConsumption
import com.galrebex.featureflags.features.vallevel.supportElectricRegeneration
import com.galrebex.featureflags.features.vallevel.supportFuelConsumptionForiCup
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.getViewModelScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import org.koin.core.module.Module
import org.koin.dsl.module
import routing.TripDetailNavigation
import tracking.DrivingJournalErrorAudit

public fun tripDetailViewModule(): Module =
    module {
        viewScope<TripDetailView> {
            // The snake_case name is what getScreenName() returns in the analytics definition
            // below, and the spaced name that follows is what getFirebaseScreenName() returns
            // there.
            screenName {
                "driving_journal_trip_details_view"
            }
            firebaseScreenName {
                "driving journal trip details"
            }
            navigation { TripDetailNavigation(get()) }
            // Built from both screen names declared above, so renaming either one changes what
            // this audit reports.
            analytics { DrivingJournalErrorAudit(getScreenName(), get(), getFirebaseScreenName()) }

            // The lambda receives the view-model scope and passes it to the mapper.
            // requireArguments() throws if the fragment has no arguments. The clock uses the
            // device's default zone as it stands when this mapper is created.
            viewDataMapper { viewModelScope ->
                TripDetailViewMapper(
                    vin = TripDetailView.getVin(get<Fragment>().requireArguments()),
                    uiMapper = get(),
                    viewModelScope = viewModelScope,
                    clock = Clock.systemDefaultZone(),
                )
            }
            orchestrator {
                // screenTitle is the VIN from the arguments, not a trip name. getViewDataMapper()
                // supplies the mapper defined above instead of building a second one.
                TripDetailOrchestrator(
                    screenTitle = TripDetailView.getVin(get<Fragment>().requireArguments()),
                    tripId = TripDetailView.getTripId(get<Fragment>().requireArguments()),
                    viewDataMapper = getViewDataMapper(),
                    navigator = get(),
                    valleVelErrorAudit = get(),
                    csf = getViewModelScope(),
                    getTripDetail = getTripDetail(),
                    setTripViewed = setTripViewed(),
                    updateFavoriteUseCase = updateFavorite(),
                    updateTripIgnoreStatusUseCase = updateTripIgnoreStatus(),
                    softDeleteTrip = softDeleteTrip(),
                    mergeTripUseCase = mergeTrip(),
                    unmergeTripUseCase = unmergeTrip(),
                )
            }
            // Koin creates a scoped definition once per scope instance. The locale, time zone and
            // three feature flags are therefore read on first resolution and stay fixed for that
            // scope's lifetime, even if device settings change.
            scoped {
                TripDetailUiMapper(
                    distanceFormatter = get(),
                    volumeFormatter = get(),
                    electricFormatter = get(),
                    locale = Locale.getDefault(),
                    zoneId = ZoneId.systemDefault(),
                    supportFuelConsumptionForiCup = supportFuelConsumptionForiCup(),
                    supportElectricConsumption = supportElectricConsumption(),
                    supportElectricRegeneration = supportElectricRegeneration(),
                )
            }
        }
    }
