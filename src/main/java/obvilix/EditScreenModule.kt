/*
 * Wires the driving journal edit screen into Koin through a scope tied to SymeLioView. That scope
 * registers a screen name, back navigation, analytics, a UI mapper, a view-data mapper and an
 * orchestrator. The view-data mapper is built on top of the scoped SymeLioViewMapper. The
 * orchestrator gathers the navigation delegate, analytics, the presentable view actions and ten
 * trip use cases from that same scope. The Fragment, CoroutineScope, DistanceFormatter,
 * ScreenCloser, ScreenEventTracker and all use cases must be resolvable from this scope.
 */
package obvilix

import androidx.fragment.app.Fragment
import com.galrebex.vallevel.domain.usecase.DeleteTripsUseCase
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.MergeTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.UnmergeTripUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase
import com.galrebex.vallevel.ui.edit.orchestrator.SymeLioViewOrchestrator
import com.galrebex.vallevel.ui.edit.orchestrator.create
import com.galrebex.vallevel.ui.edit.view.SymeLioView
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewContract
import com.galrebex.vallevel.ui.edit.viewmapper.SymeLioViewMapper
import com.galrebex.vallevel.ui.edit.viewmapper.createSymeLioViewDataMapper as createViewMapper
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import units.format.DistanceFormatter
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import app.journal.analytics2.ValleVelAnalytics
import navigation6.BackNavigationDelegate
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable as presentableAs
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Definitions sit in the SymeLioView scope, so each screen instance gets its own mapper and
 * orchestrator.
 */
internal fun createEditModule(): Module {
    return module {
        viewScope<SymeLioView> {
            screenName { "driving journal edit" }

            // The orchestrator below resolves a BackNavigationDelegate by type; this one closes
            // the screen through ScreenCloser.
            navigation { BackNavigationDelegate(get<ScreenCloser>()) }
            // Analytics wraps the shared ScreenEventTracker under the name returned by
            // getAnalyticsScreenName.
            analytics {
                ValleVelAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get<ScreenEventTracker>()
                )
            }

            // Locale and zone are read from the device when this mapper is built; the view-data
            // mapper reads its own zone separately, so changing one means changing both.
            scoped {
                SymeLioViewMapper(
                    locale = Locale.getDefault(),
                    zoneId = ZoneId.systemDefault(),
                    distanceFormatter = get<DistanceFormatter>()
                )
            }
            // The coroutine scope is supplied by viewDataMapper, while the zone and clock come
            // from the system default.
            viewDataMapper { coroutineScope ->
                SymeLioViewContract.createViewMapper(
                    symeLioViewUiMapper = get<SymeLioViewMapper>(),
                    coroutineScope = coroutineScope,
                    zoneId = ZoneId.systemDefault(),
                    clock = Clock.systemDefaultZone()
                )
            }

            // The bind lets the same instance also be resolved by the generic Orchestrator type.
            orchestrator {
                // The VIN is read from the Fragment's arguments, and requireArguments throws
                // IllegalStateException when the Fragment has none. Arguments are positional, so
                // their order must match the parameters of create.
                SymeLioViewOrchestrator.create(
                    SymeLioView.getVin(get<Fragment>().requireArguments()),
                    presentableAs<SymeLioViewContract.ViewActions>(),
                    get<BackNavigationDelegate>(),
                    get<ValleVelAnalytics>(),
                    get<CoroutineScope>(),
                    get<MergeTripsUseCase>(),
                    get<UnmergeTripUseCase>(),
                    get<DeleteTripsUseCase>(),
                    get<UpdateTripCategoryUseCase>(),
                    get<TripListUseCase>(),
                    get<GetTripFilterOptionsUseCase>(),
                    get<TripCategoryCheckedUseCase>(),
                    get<ObserveTripDurationUseCase>(),
                    get<ObserveTripDateUseCase>(),
                    get<LatestTripDateUseCase>(),
                )
            } bind Orchestrator::class
        }
    }
}
