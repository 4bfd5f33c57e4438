/*
 * Registers, in a Koin module, the objects tied to the FilterTripsView screen scope: a view data
 * mapper, an orchestrator, a screen name string, a back navigator and an analytics object. The
 * orchestrator is built from this same scope. It takes the navigator and analytics declared here,
 * plus a coroutine scope, the screen inputs and the trip use cases, so all of them must be
 * resolvable when it is created.
 */
package app.vallevel.filter

import app.di7.declareOrchestrator
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declareViewModel
import app.di7.declareViewScope
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.navigation.back.DelegatingBackNavigation
import app.tracking.ScreenEventTracker
import com.galrebex.vallevel.domain.usecase.CountFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase2
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.SyncTripsUseCase
import com.galrebex.vallevel.ui.filter.orchestrator.FilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.orchestrator.createFilterTripsViewOrchestrator
import com.galrebex.vallevel.ui.filter.view.FilterTripsView
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsUiMapper
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import com.galrebex.vallevel.ui.filter.viewmapper.createFilterTripsViewDataMapper
import com.galrebex.presentation.ScreenCloser
import vallevel.analytics.ValleVelAnalytics
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import org.koin.dsl.module

@Suppress("MagicNumber")
object ValleVelFilterModule2 {
    val module =
        module {
            // Everything in this block belongs to the FilterTripsView scope rather than to the
            // application.
            declareViewScope<FilterTripsView> {
                // define all classes that should be scoped to a specific screen
                declareViewModel { coroutineScope -> createViewDataMapper(coroutineScope) }

                // The orchestrator resolves the navigator and analytics declared below, so all
                // three must stay in this block.
                declareOrchestrator { createOrchestrator() }

                declareScopedString { screenName() }

                declareScoped<DelegatingBackNavigation> { createNavigator() }

                declareScoped<ValleVelAnalytics> { createAnalytics() }
            }
        }

    private fun Scope.createAnalytics(): ValleVelAnalytics {
        // The screen name comes from getAnalyticsScreenName, and the tracker is a
        // ScreenEventTracker from the scope.
        val screenNameIdentifier = getAnalyticsScreenName()
        val tracker = get<ScreenEventTracker>()
        return ValleVelAnalytics(screenNameIdentifier, tracker)
    }

    /**
     * Back navigation delegates closing the screen to the ScreenCloser resolved from the scope.
     */
    private fun Scope.createNavigator(): DelegatingBackNavigation {
        val closeDelegate = get<ScreenCloser>()
        return DelegatingBackNavigation(closeDelegate)
    }

    /**
     * Fixed screen name string that this block registers through declareScopedString.
     */
    private fun Scope.screenName() = "driving journal filter"

    /**
     * The mapper receives the coroutine scope that declareViewModel hands to the lambda, along
     * with a fresh FilterTripsUiMapper.
     */
    private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): FilterTripsViewContract.ViewDataMapper {
        val holder = FilterTripsViewContract.Holder
        // Uses the device's default time zone, so any dates the mapper derives follow the device's
        // zone setting.
        val clock: Clock = Clock.systemDefaultZone()

        return createFilterTripsViewDataMapper(holder, clock, FilterTripsUiMapper(), coroutineScope)
    }

    /**
     * The inputs come from resolvePresentable, while every other argument is looked up with get in
     * the current scope.
     */
    private fun Scope.createOrchestrator(): FilterTripsViewOrchestrator =
        FilterTripsViewOrchestrator.createFilterTripsViewOrchestrator(
            inputs = resolvePresentable<FilterTripsViewContract.FilterTripsInputs>(),
            backNavigation = get<DelegatingBackNavigation>(),
            analytics = get<ValleVelAnalytics>(),
            viewModelScope = get<CoroutineScope>(),
            exportTripUseCase = get<ExportTripsUseCase2>(),
            syncTripsUseCase = get<SyncTripsUseCase>(),
            observeTripDateUseCase = get<ObserveTripDateUseCase>(),
            latestTripDateUseCase = get<LatestTripDateUseCase>(),
            tripFilterOptionsUseCase = get<GetTripFilterOptionsUseCase>(),
            countFilteredTripsUseCase = get<CountFilteredTripsUseCase>(),
            observeTripTotalUseCase = get<ObserveTripTotalUseCase>(),
            observeTripCountUseCase = get<ObserveTripCountUseCase>(),
        )
}
