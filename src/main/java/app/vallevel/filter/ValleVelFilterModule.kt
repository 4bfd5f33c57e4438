/*
 * Registers the driving journal filter screen with Koin: createModule opens a scope for
 * FilterTripsView and passes it through scopeDslOwner to defineParchScope, which installs builders
 * for screen name, back navigation, analytics, view data mapper and orchestrator. The orchestrator
 * combines the navigation and analytics built here with the FilterTripsInputs presentable, eight
 * trip use cases and a coroutine scope that this module does not define. The view data mapper is
 * built around the coroutine scope handed to its builder.
 */
package app.vallevel.filter

import app.di7.ScopeDslOwner
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.scopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import vallevel.analytics.ValleVelAnalytics
import app.navigation.back.DelegatingBackNavigation
import app.tracking.ScreenEventTracker
import com.galrebex.vallevel.domain.usecase.CountFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase2
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.ui.filter.orchestrator.FilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.orchestrator.createFilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsUiMapper
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import com.galrebex.vallevel.ui.filter.viewmapper.createFilterTripsViewDataMapper
import com.galrebex.vallevel.ui.filter.view.FilterTripsView
import com.galrebex.presentation.ScreenCloser
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin definitions for the driving journal filter screen. All entries live in the
 * [FilterTripsView] fragment's scope, so each scope instance gets its own set.
 */
object ValleVelFilterModule {
    
    fun defineParchScope(parchScope: ScopeDslOwner) {
        with(parchScope) {
            screenName { valleVelFilterScreenName() }
            navigation { createNavigation() }
            analytics { createAnalytics() }
            // Unlike the other builders this one receives a CoroutineScope argument from
            // viewDataMapper and forwards it, so the mapper uses the scope that viewDataMapper
            // supplies rather than one fetched with get.
            viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
            orchestrator {
                // Every argument is looked up by type in this scope. [DelegatingBackNavigation]
                // and [ValleVelAnalytics] are the types that [createNavigation] and
                // [createAnalytics] return.
                FilterTripsViewOrchestrator.createFilterTripsViewOrchestrator(
                    presentable = get<FilterTripsViewContract.FilterTripsInputs>(),
                    navigation = get<DelegatingBackNavigation>(),
                    analytics = get<ValleVelAnalytics>(),
                    onFilterActionUseCase = get<ExportTripsUseCase2>(),
                    resetFiltersUseCase = get<ResetFiltersUseCase>(),
                    getFilterStartDateUseCase = get<ObserveTripDateUseCase>(),
                    getFilterEndDateUseCase = get<LatestTripDateUseCase>(),
                    getFilterTripCategoriesUseCase = get<GetTripFilterOptionsUseCase>(),
                    getTotalTripsCountByFilterUseCase = get<CountFilteredTripsUseCase>(),
                    getFilterTripsMinTimestampUseCase = get<ObserveTripTotalUseCase>(),
                    getFilterTripsMaxTimestampUseCase = get<ObserveTripCountUseCase>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                )
            }
        }
    }
    
    /**
     * This fixed string is what the screenName builder registers for the filter screen.
     */
    private fun Scope.valleVelFilterScreenName(): String = "driving journal filter"
    /**
     * Closing goes through the ScreenCloser resolved from this scope; if none is defined, the get
     * call throws.
     */
    private fun Scope.createNavigation() = DelegatingBackNavigation(get<ScreenCloser>())
    private fun Scope.createAnalytics() = ValleVelAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>())
    /**
     * Any time the mapper reads comes from the system clock in the device's default time zone, and
     * a new FilterTripsUiMapper is created on every call.
     */
    private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) =
        FilterTripsViewContract.createFilterTripsViewDataMapper(
            clock = Clock.systemDefaultZone(),
            filterTripsViewUiMapper = FilterTripsUiMapper(),
            coroutineScope = coroutineScope,
        )
    
    /**
     * Each call returns a new module; its scope definitions take effect only once the module is
     * loaded into Koin.
     */
    fun createModule() = module {
        scope<FilterTripsView> {
            defineParchScope(scopeDslOwner(this))
        }
    }
}
