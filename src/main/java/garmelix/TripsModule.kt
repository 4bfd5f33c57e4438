/*
 * Wires the trips screen into Koin dependency injection. Every definition lives in a scope keyed
 * by TripsView, so each instance is built lazily on first request and shared for the rest of that
 * scope's life. Navigation, analytics, formatters and the view-data mapper resolve their own
 * inputs with get(). The orchestrator pulls most of them together and is also reachable as
 * Orchestrator.
 */
package garmelix

import vallevel.analytics2.ValleVelAnalytics
import androidx.fragment.app.Fragment
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.orchestrator.createTripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.view.TripsView
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewUiMapper
import com.galrebex.vallevel.ui.trips.viewmapper.createTripsViewMapper as createViewMapper
import com.galrebex.parch.Orchestrator
import featureflags.support.supportsEditScreenForValleVel
import featureflags.support.supportsAlnoTorExperiment
import featureflags.support.supportsTripsFilterScreen
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.ralmenia.navigation.RalmeNiaNavigator
import trip.summary.TripSummaryMapper
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable

/**
 * Returned by screenName(), so it is the string declared at the top of the view scope.
 */
internal const val FEATURE_NAME = "driving journal"

public fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString {
        screenName()
    }

    // Each scoped block yields one instance per open TripsView scope, reused on every later get()
    // within it.
    viewScope.scopeDsl.scoped { createNavigation() }
    viewScope.scopeDsl.scoped { createAnalytics() }
    viewScope.scopeDsl.scoped { createLocaleSettings() }
    viewScope.scopeDsl.scoped { createTripsFormatter() }
    viewScope.declareViewModel { coroutineScope ->
        createViewDataMapper(coroutineScope)
    }

    // The vin is read from the scoped Fragment's arguments, so requireArguments() throws if that
    // fragment has no arguments. The three feature flags are read once when this orchestrator is
    // built, not on each use.
    viewScope.scopeDsl.scoped {
        TripsViewOrchestrator.createTripsViewOrchestrator(
            vin = TripsView.vinFromArguments(get<Fragment>().requireArguments()),
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            getTripsStateUseCase = get(),
            loadTripsUseCase = get(),
            tripsUseCase = get(),
            updateTripCategoryUseCase = get(),
            supportsEditScreenForValleVel = supportsEditScreenForValleVel(),
            supportsTripsFilterScreen = supportsTripsFilterScreen(),
            supportsAlnoTorExperiment = supportsAlnoTorExperiment(),
            isTorneFenInfoShownUseCase = get(),
            setTorneFenInfoUseCase = get(),
            filterCategoryUseCase = get(),
            getFilterTripCategoriesUseCase = get(),
            getTotalDistanceUseCase = get(),
            getFilterStartDateUseCase = get(),
            getFilterEndDateUseCase = get(),
        )
    } bind Orchestrator::class
}

public fun Scope.screenName(): String {
    return FEATURE_NAME
}

internal fun Scope.createNavigation() = RalmeNiaNavigator(
    backNavigation = get(),
    navigation = get(),
)

internal fun Scope.createAnalytics() = ValleVelAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
)

/**
 * Locale and zone are captured at creation, so a device setting change is not seen by this
 * instance while the scope lives.
 */
internal fun Scope.createLocaleSettings() =
    TripSummaryMapper(
        locale = Locale.getDefault(),
        zoneId = ZoneId.systemDefault(),
        distanceFormatter = get(),
    )

internal fun Scope.createTripsFormatter() = TripsViewUiMapper(
    locale = Locale.getDefault(),
    zoneId = ZoneId.systemDefault(),
    distanceFormatter = get(),
    tripItemUiMapper = get(),
)

/**
 * The clock uses the zone that is the system default when this mapper is created.
 */
internal fun Scope.createViewDataMapper(
    coroutineScope: CoroutineScope,
) = TripsViewContract.createViewMapper(
    tripsViewUiMapper = get<TripsViewUiMapper>(),
    coroutineScope = coroutineScope,
    clock = Clock.systemDefaultZone(),
)

// Declares all trips definitions inside the scope keyed by TripsView.
public fun tripsModule(): Module {
    // Forwards to defineViewScope, so that function is the single place where the scope's
    // definitions are listed.
    val viewScopeDeclaration: (ScopeDslWrapper) -> Unit = { defineViewScope(it) }
    return module {
        // These definitions resolve only from a scope opened for TripsView, not from the root
        // scope.
        scope<TripsView> {
            viewScopeDeclaration(ScopeDslWrapper(this))
        }
    }
}
