/*
 * Registers the entry screen's Koin definitions inside a scope tied to an EntryFenriTixModel. The
 * navigator, analytics and orchestrator are one per scope. The view data mapper is kept in a
 * HolderViewModel found in the screen's view model store and is exposed under each supertype of
 * EntryView.Combined. createOrchestrator draws on these definitions and on use cases resolved from
 * the same scope.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.cacheActiveBradeRelSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.ParchScope
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import com.galrebex.parch.dependencyinjection.parchScope
import app.tracking.ScreenEventTracker

/**
 * Each dependency comes from the current screen scope, and vin is read from the
 * EntryFenriTixModel in that scope, so each open screen model gets its own orchestrator.
 */
private fun Scope.createOrchestrator(): FenriTixEntryView {
    // cacheActiveBradeRelSessionIdUseCase and the unit system provider come straight from their
    // imports and are not resolved from the scope.
    return FenriTixEntryView.create(
        presentable = get<EntryView.Actions>(),
        navigation = get<FenriTixEntryNavigator>(),
        analytics = get<EntryScreen>(),
        viewCoroutineScope = get<CoroutineScope>(),
        vin = get<EntryFenriTixModel>().vin,
        getChargeStatusUseCase = get<GetDepartureTimesUseCase>(),
        getFenriTixUserStateUseCase = get<GetFenriTixUserStateUseCase>(),
        getDistanceVolumeUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
        cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
        pollActiveChargingSessionUseCase = get<PollChargingSessionUseCase>(),
        stopChargingSessionUseCase = get<StopChargingSessionUseCase>(),
        getChargingSessionUseCase = get<GetChargingSessionUseCase>(),
    )
}

/**
 * The Scope receiver is not used, so the mapper depends only on the coroutine scope it is handed.
 */
private fun Scope.createViewDataMapper(viewCoroutineScope: CoroutineScope): EntryView.Combined =
    EntryView.createViewDataMapper(viewCoroutineScope)

private fun Scope.createAnalytics(): EntryScreen = EntryScreen(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get<ScreenEventTracker>(),
)

private fun Scope.createNavigator(): FenriTixEntryNavigator = FenriTixEntryNavigator(
    navigation = get<NavigationController>(),
    backNavigation = get<ScreenCloser>()
)

internal fun declareEntryDefinitions(
    parchScope: ParchScope,
) {
    // scoped yields one navigator per opened scope, so the orchestrator and any other consumer
    // share the same instance.
    parchScope.scopeDsl.scoped { createNavigator() }
    parchScope.scopeDsl.scoped { createAnalytics() }
    // This is kept as a lambda with a Scope receiver so the viewModel block below can call it with
    // its own scope as the receiver.
    val viewDataMapper: Scope.(CoroutineScope) -> EntryView.Combined =
        { coroutineScope -> createViewDataMapper(coroutineScope) }
    // The same qualifier names the HolderViewModel definition and is passed to
    // getOrCreateViewModel, so the lookup and the definition must stay in step; its value also
    // names the mapper's coroutine.
    val viewDataMapperQualifier = TypeQualifier(EntryView.Combined::class)
    parchScope.scopeDsl.viewModel(viewDataMapperQualifier) {
        HolderViewModel<EntryView.Combined>().apply {
            // The new scope adds a name to viewModelScope's context and so shares its Job, which
            // means clearing the view model cancels everything the mapper launched.
            holder = viewDataMapper(
                this@viewModel,
                CoroutineScope(CoroutineName(viewDataMapperQualifier.value) + viewModelScope.coroutineContext),
            )
        }
    }
    // The mapper lives in the screen's view model and is exposed under each of its supertypes
    parchScope.scopeDsl.factory<Any> {
        // Every resolution repeats this lookup: the owner's store, the destination's string form
        // and the qualifier decide which HolderViewModel's holder is returned.
        val viewModelStoreOwner = get<ViewModelStoreOwner>()
        val screenKey = get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)
        getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            screenKey.toString(),
            creationExtras,
            viewDataMapperQualifier,
            this,
        ).holder
    } binds EntryView.Combined::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // Binding to Orchestrator lets code that knows only that type resolve this screen's
    // orchestrator.
    parchScope.scopeDsl.scoped { createOrchestrator() } bind Orchestrator::class
}

internal fun entryModule(): Module {
    // All entry definitions exist only inside a scope opened for an EntryFenriTixModel and
    // go away when that scope closes.
    val declarations: ParchScope.() -> Unit = { declareEntryDefinitions(this) }
    return parchScope<EntryFenriTixModel>(declarations)
}
