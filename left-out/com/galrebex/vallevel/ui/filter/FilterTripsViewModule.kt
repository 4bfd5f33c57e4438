/*
 * Builds a Koin module that wires the trip-filter screen inside a scope tied to FilterTripsView.
 * The scope registers two screen names, a navigation object, an analytics object, a view data
 * mapper and an orchestrator. The orchestrator is where these meet: it takes the mapper,
 * navigation, analytics, dispatchers and eight filter use cases. The analytics entry reads back
 * the screen names declared at the top of the same scope.
 */
package com.galrebex.vallevel.ui.filter

import com.galrebex.vallevel.domain.usecase.filterTripsDateRangeEnd
import com.galrebex.vallevel.domain.usecase.filterTripsDateRangeStart
import com.galrebex.vallevel.domain.usecase.filterTripsOnApplyClick
import com.galrebex.vallevel.domain.usecase.filterTripsOnResetClick
import com.galrebex.vallevel.domain.usecase.filterTripsProvider
import com.galrebex.vallevel.domain.usecase.filterTripsSelectedVehicles
import com.galrebex.vallevel.domain.usecase.filterTripsTripCount
import com.galrebex.vallevel.domain.usecase.filterTripsUpdate
import com.galrebex.vallevel.ui.filter.orchestrator.FilterTripsOrchestrator
import com.galrebex.vallevel.ui.filter.orchestrator.invoke
import com.galrebex.vallevel.ui.filter.view.FilterTripsView
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewMapper
import com.galrebex.vallevel.ui.filter.viewmapper.FilterViewFormatter
import com.galrebex.vallevel.ui.filter.viewmapper.invoke
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.dispatchers
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import filteranalytics.FilterAnalytics
import filternavigation.FilterNavigation
import org.koin.dsl.module
import java.time.Clock

/**
 * The long-function warning is silenced because every registration for this screen sits in one
 * builder lambda.
 */
@Suppress("LongMethod")
fun filterTripsViewModule() = module {
    viewScope<FilterTripsView> {
        // The screen gets two names, one in snake case and one in spaced words, and both are
        // passed to FilterAnalytics, so editing either changes what is reported.
        screenName { "driving_journal_filter_view" }
        firebaseScreenName { "driving journal filter" }

        navigation<FilterNavigation> {
            // get() resolves the constructor argument by type from the container, and creation
            // fails if nothing matching is registered.
            FilterNavigation(get())
        }

        analytics<FilterAnalytics> {
            FilterAnalytics(
                screenName = screenName(),
                analyticsTracker = get(),
                firebaseScreenName = firebaseScreenName(),
            )
        }

        viewDataMapper { viewModelScope ->
            FilterTripsViewMapper(
                clock = Clock.systemDefaultZone(),
                formatter = FilterViewFormatter(),
                viewModelScope = viewModelScope,
            )
        }

        orchestrator<FilterTripsOrchestrator> {
            // navigation and analytics are resolved by parameter type, while each use case comes
            // from its own helper call.
            FilterTripsOrchestrator(
                viewDataMapper = getViewDataMapper(),
                navigation = get(),
                analytics = get(),
                dispatchers = dispatchers(),
                filterTripsProvider = filterTripsProvider(),
                filterTripsUpdate = filterTripsUpdate(),
                filterTripsDateRangeStart = filterTripsDateRangeStart(),
                filterTripsDateRangeEnd = filterTripsDateRangeEnd(),
                filterTripsSelectedVehicles = filterTripsSelectedVehicles(),
                filterTripsTripCount = filterTripsTripCount(),
                filterTripsOnApplyClick = filterTripsOnApplyClick(),
                filterTripsOnResetClick = filterTripsOnResetClick(),
            )
        }
    }
}
