/*
 * Registers the trips view's objects in a Koin module, all inside a scope tied to the
 * TripsDestination type. Scoped definitions give one navigator, analytics, summary mapper, UI
 * mapper and orchestrator per scope instance, and the orchestrator pulls the others, plus use
 * cases and feature flags, from that same scope. The view mapper is built inside a
 * HolderViewModel, so its coroutines run in that view model's scope. A second factory fetches the
 * mapper back from the owner's ViewModelStore by destination key and binds it to the mapper type
 * and its supertypes.
 */
package app.vallevel.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import Uo.NavigationController
import Uo.NavigationDestination
import app.tracking.ScreenEventTracker
import app.ralmenia.navigation.RalmeNiaNavigator
import com.galrebex.vallevel.domain.usecase.DeleteAllTripsUseCase
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.LoadTripsUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDurationUseCase
import com.galrebex.vallevel.domain.usecase.TripCategoryCheckedUseCase
import com.galrebex.vallevel.domain.usecase.TripListUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusUseCase
import com.galrebex.vallevel.domain.usecase.UpdateTripCategoryUseCase2
import com.galrebex.vallevel.domain.usecase.VehicleHasTripsUseCase
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.orchestrator.createTripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewUiMapper
import com.galrebex.vallevel.ui.trips.viewmapper.createTripsViewMapper as createViewMapper
import com.galrebex.navigation.destinations.vallevel.TripsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import vallevel.analytics2.ValleVelAnalytics
import featureflags.support.supportsEditScreenForValleVel
import featureflags.support.supportsAlnoTorExperiment
import featureflags.support.supportsTripsFilterScreen
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import trip.summary.TripSummaryMapper
import units.format.DistanceFormatter
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Each block below adds one definition to the wrapped scope DSL; this runs while the module is
 * built, not on each scope instance.
 */
fun declareDefinitions(parchScope: ScopeDslOwner) {
    // Registers the screen name with a lambda that forwards the scope and parameters to
    // screenName, which ignores both.
    parchScope.declareScopedString { parameters -> screenName(this, parameters) }

    parchScope.scopeDsl.apply {
        // One navigator per scope instance, built from that scope's ScreenCloser and
        // NavigationController.
        scoped(definition = ::createNavigator)
    }

    parchScope.scopeDsl.apply {
        scoped(definition = ::createAnalytics)
    }

    parchScope.scopeDsl.apply {
        scoped(definition = ::createLocaleInfo)
    }

    parchScope.scopeDsl.apply {
        scoped(definition = ::createTripsFormatter)
    }

    // Holding the builder as a typed function value lets the holder factory call it with its own
    // Koin scope and a coroutine scope it creates.
    val viewDataMapper: (Scope, CoroutineScope) -> TripsViewContract.TripsViewMapper = ::createViewDataMapper
    // The same qualifier keys the holder factory, goes to getOrCreateViewModel below, and its
    // value names the mapper's coroutines.
    val mapperQualifier = TypeQualifier(TripsViewContract.TripsViewMapper::class)

    parchScope.scopeDsl.apply {
        // The mapper lives inside a view model so that it runs in that view model's coroutine scope
        factory(mapperQualifier) {
            // Declared as factory, not scoped, so each resolution by this qualifier builds a new
            // holder and a new mapper.
            HolderViewModel<TripsViewContract.TripsViewMapper>().apply {
                // Adds the name to viewModelScope's context, so the mapper's coroutines share that
                // scope's Job and are cancelled when the holder view model is cleared.
                holder = viewDataMapper(
                    this@factory,
                    CoroutineScope(CoroutineName(mapperQualifier.value) + viewModelScope.coroutineContext)
                )
            }
        }
    }

    parchScope.scopeDsl.apply {
        // Resolves the mapper from the holder view model kept per destination and binds it to the mapper's type and supertypes
        factory<Any> {
            val owner = get<ViewModelStoreOwner>()
            val destination = get<NavigationDestination>()
            val viewModelStore = owner.viewModelStore
            val extras = creationExtrasOf(owner)
            // Keyed by toString, so two destinations with equal string forms map to the same
            // stored holder.
            val key = destination.toString()
            // The returned view model's holder is what this factory yields; binds registers it
            // under TripsViewMapper plus each direct supertype's class, so get for any of them
            // reaches this factory.
            getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, extras, mapperQualifier, this).holder
        } binds (TripsViewContract.TripsViewMapper::class.supertypes
            .map { it.classifier as KClass<*> } + TripsViewContract.TripsViewMapper::class)
            .toTypedArray()
    }

    parchScope.scopeDsl.apply {
        // Scoped and bound to Orchestrator, so get<TripsViewOrchestrator>() and
        // get<Orchestrator>() in one scope instance return the same object.
        scoped(definition = ::createOrchestrator) bind Orchestrator::class
    }
}

/**
 * Returns a fixed name; scope and parameters are unused.
 */
private fun screenName(scope: Scope, parameters: ParametersHolder):String = "driving journal"
private fun createNavigator(scope : Scope, parameters: ParametersHolder) = RalmeNiaNavigator(scope.get<ScreenCloser>(), scope.get<NavigationController>())
/**
 * Takes its screen name from getAnalyticsScreenName on the scope, with the scope's
 * ScreenEventTracker as base.
 */
private fun createAnalytics(scope : Scope, parameters: ParametersHolder) = ValleVelAnalytics(screenName = scope.getAnalyticsScreenName(), baseAnalytics = scope.get<ScreenEventTracker>())

/**
 * Locale and zone are read once, when the scope first resolves this scoped mapper; later device
 * changes don't reach that instance.
 */
private fun createLocaleInfo(scope: Scope, parameters: ParametersHolder) =
    TripSummaryMapper(Locale.getDefault(), ZoneId.systemDefault(), scope.get<DistanceFormatter>())

/**
 * Takes the scoped TripSummaryMapper declared above, so one summary mapper instance serves both
 * within a scope.
 */
private fun createTripsFormatter(scope: Scope, parameters: ParametersHolder) =
    TripsViewUiMapper(Locale.getDefault(), ZoneId.systemDefault(), scope.get<DistanceFormatter>(), scope.get<TripSummaryMapper>())

/**
 * Called by the holder factory with the holder's coroutine scope; the clock uses the system
 * default zone.
 */
private fun createViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): TripsViewContract.TripsViewMapper = TripsViewContract.createViewMapper(
    tripsViewUiMapper = scope.get<TripsViewUiMapper>(),
    coroutineScope = coroutineScope,
    clock = Clock.systemDefaultZone()
)

/**
 * Built once per scope instance, so the three feature flags are read at creation and not
 * re-checked afterwards.
 */
private fun createOrchestrator(scope: Scope, parameters: ParametersHolder): TripsViewOrchestrator {
    // The VIN comes from the TripsDestination resolved in this scope.
    val destination = scope.get<TripsDestination>()

    // presentable resolves TripsViewMapper through the bound factory, so it is the mapper held by
    // the stored holder view model.
    return TripsViewOrchestrator.createTripsViewOrchestrator(
        vin = destination.vin,
        presentable = scope.get<TripsViewContract.TripsViewMapper>(),
        navigation = scope.get<RalmeNiaNavigator>(),
        analytics = scope.get<ValleVelAnalytics>(),
        viewCoroutineScope = scope.get<CoroutineScope>(),
        getTripsStateUseCase = scope.get<TripStatusUseCase>(),
        loadTripsUseCase = scope.get<LoadTripsUseCase>(),
        tripsUseCase = scope.get<TripListUseCase>(),
        updateTripCategoryUseCase = scope.get<UpdateTripCategoryUseCase2>(),
        supportsEditScreenForValleVel = scope.supportsEditScreenForValleVel(),
        supportsTripsFilterScreen = scope.supportsTripsFilterScreen(),
        supportsAlnoTorExperiment = scope.supportsAlnoTorExperiment(),
        isTorneFenInfoShownUseCase = scope.get<VehicleHasTripsUseCase>(),
        setTorneFenInfoUseCase = scope.get<DeleteAllTripsUseCase>(),
        filterCategoryUseCase = scope.get<TripCategoryCheckedUseCase>(),
        getFilterTripCategoriesUseCase = scope.get<GetTripFilterOptionsUseCase>(),
        getTotalDistanceUseCase = scope.get<ObserveTripDurationUseCase>(),
        getFilterStartDateUseCase = scope.get<ObserveTripDateUseCase>(),
        getFilterEndDateUseCase = scope.get<LatestTripDateUseCase>(),
    )
}

/**
 * A getter with an expression body, so every read of tripsModule builds a new Module.
 */
val tripsModule get(): Module = module {
    // Definitions inside resolve only within scope instances qualified by the TripsDestination
    // type.
    scope<TripsDestination> {
        declareDefinitions(wrapScopeDsl(this))
    }
}
