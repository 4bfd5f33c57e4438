/*
 * Builds the Koin module for the screen reached through SydeRelDestination, with every definition
 * placed in a scope qualified by that destination type. registerSydeRelDefinitions registers the
 * screen name and adds the back-navigation delegate and the analytics as scoped instances. It then
 * wires TripsExportViewModel twice: a qualified factory wraps a new model in a HolderViewModel,
 * and an unqualified factory returns the model held in the ViewModelStore under the model's direct
 * supertypes. The scoped orchestrator draws the actions, the delegate, the analytics and the use
 * cases from that same scope.
 */
package app.syderel.di

import org.koin.core.module.Module as DiModule
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.journal.analytics.ValleVelAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import app.navigation3.BackNavigationDelegate
import app.tracking.ScreenEventTracker
import com.galrebex.vallevel.domain.usecase.EarliestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportEndDateUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportedCategoriesUseCase
import com.galrebex.vallevel.domain.usecase.ObserveFilteredTripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripCountFlowUseCase
import com.galrebex.vallevel.domain.usecase.TripCountUseCase
import com.galrebex.vallevel.domain.usecase.TripStatusFlowUseCase
import com.galrebex.navigation.destinations.syderel.SydeRelDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.syderel.ui.orchestrator.SydeRelViewOrchestrator
import com.galrebex.syderel.ui.orchestrator.create
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import com.galrebex.syderel.ui.viewmapper.TripsExportViewUiMapper
import com.galrebex.syderel.ui.viewmapper.create
import java.time.Clock
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * The scoped definitions give one instance per scope instance, while the factory definitions build
 * again on every request.
 */
fun ScopeDslOwner.registerSydeRelDefinitions() {

    // The screen name is registered from the fixed string in provideScreenName.
    screenName(provideScreenName)

    scopeDsl.scoped(definition = provideNavigator)
    scopeDsl.scoped(definition = provideAnalytics)

    // The view data mapper is held by a HolderViewModel; the holder is exposed under the mapper's supertypes
    val qualifierOfViewModel = TypeQualifier(TripsExportContract.TripsExportViewModel::class)

    // A new HolderViewModel and TripsExportViewModel are created each time this qualifier is
    // resolved directly. Reuse comes only through the ViewModelStore lookup in
    // SydeRelViewModelFactory, which receives the same qualifier.
    scopeDsl.factory(qualifierOfViewModel, ViewModelDefinition(qualifierOfViewModel, provideViewDataMapper))

    // Each direct supertype of TripsExportViewModel is turned from its KType into a KClass and
    // bound, so a request for any of those types resolves to the held model. For example, the
    // orchestrator's TripsExportActions lookup is resolved this way if TripsExportActions is one
    // of those supertypes.
    scopeDsl.factory(definition = SydeRelViewModelFactory(qualifierOfViewModel))
        .binds(TripsExportContract.TripsExportViewModel::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray())

    // Because the orchestrator is also bound to Orchestrator, code asking for the generic
    // interface gets this one scoped instance.
    scopeDsl.scoped(definition = createViewOrchestrator) bind Orchestrator::class
}

/**
 * Both parameters are ignored, and every scope gets the same label.
 */
private val provideScreenName: Function2<Scope, ParametersHolder, String> = { scope, parametersHolder -> "driving journal export" }

/**
 * The delegate wraps whatever ScreenCloser the scope resolves.
 */
private val provideNavigator: Function2<Scope, ParametersHolder, BackNavigationDelegate> = { scope, parametersHolder ->
    val backNavigationDelegate = BackNavigationDelegate(
        scope.get<ScreenCloser>(qualifier = null, parameters = null)
    )
    backNavigationDelegate
}

/**
 * The screen name comes from scope.getAnalyticsScreenName() and the event sink from
 * ScreenEventTracker.
 */
private val provideAnalytics: Function2<Scope, ParametersHolder, ValleVelAnalytics> = { scope, parametersHolder ->
    val valleVelAnalytics = ValleVelAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get<ScreenEventTracker>(qualifier = null, parameters = null)
    )
    valleVelAnalytics
}

/**
 * This provider takes a CoroutineScope instead of a ParametersHolder because ViewModelDefinition
 * calls it with the holder's coroutine scope. The vin is read from the destination in scope, and
 * Clock.systemDefaultZone() uses the default zone in effect when the model is built.
 */
private val provideViewDataMapper: Function2<Scope, CoroutineScope, TripsExportContract.TripsExportViewModel> = { scope, coroutineScope ->
    val destination = scope.get<SydeRelDestination>(qualifier = null, parameters = null)
    TripsExportContract.create(
        vin = destination.vin,
        systemClock = Clock.systemDefaultZone(),
        tripsExportViewMapper = TripsExportViewUiMapper(),
        viewModelScope = coroutineScope,
    )
}

/**
 * Every dependency is looked up when the scoped orchestrator is first requested, so a missing
 * definition makes Koin throw at that point. applicationScope is the CoroutineScope found in the
 * DI graph, not the view-model scope.
 */
private val createViewOrchestrator: Function2<Scope, ParametersHolder, SydeRelViewOrchestrator> = { scope, parametersHolder ->
    val orchestrator = SydeRelViewOrchestrator.create(
        actions = scope.get<TripsExportContract.TripsExportActions>(qualifier = null, parameters = null),
        backNavigationDelegate = scope.get<BackNavigationDelegate>(qualifier = null, parameters = null),
        analytics = scope.get<ValleVelAnalytics>(qualifier = null, parameters = null),
        applicationScope = scope.get<CoroutineScope>(qualifier = null, parameters = null),
        observeTripStatusChangesUseCase = scope.get<TripStatusFlowUseCase>(qualifier = null, parameters = null),
        tripCountUseCase = scope.get<TripCountUseCase>(qualifier = null, parameters = null),
        tripCountFlowUseCase = scope.get<TripCountFlowUseCase>(qualifier = null, parameters = null),
        hasExportedTripsCategoriesUseCase = scope.get<ExportedCategoriesUseCase>(qualifier = null, parameters = null),
        lastExportDateUseCase = scope.get<ExportEndDateUseCase>(qualifier = null, parameters = null),
        earliestTripDateUseCase = scope.get<EarliestTripDateUseCase>(qualifier = null, parameters = null),
        observeFilteredTripCountUseCase = scope.get<ObserveFilteredTripCountUseCase>(qualifier = null, parameters = null),
        exportTripsUseCase = scope.get<ExportTripsUseCase>(qualifier = null, parameters = null)
    )
    orchestrator
}

public fun sydeRelModule(): DiModule {
    // Wraps the extension function as a receiver lambda so that it can run against the
    // ScopeDslOwner built from the Koin ScopeDSL.
    val definitions: ScopeDslOwner.() -> Unit = { registerSydeRelDefinitions() }
    return module {
        // Every definition lives in a scope named after SydeRelDestination; Module.scope records
        // the qualifier among the module's scopes.
        scope(TypeQualifier(SydeRelDestination::class)) { definitions(wrapScopeDsl(this)) }
    }
}
