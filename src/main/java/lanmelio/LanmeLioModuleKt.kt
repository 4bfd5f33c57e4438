/*
 * Registers Koin definitions for the LanmeLio interior view, resolvable only inside a
 * LanmeLioViewIdentifier scope. A qualified view model builds the view state once and holds it. A
 * factory fetches that holder through the current ViewModelStoreOwner, keyed by the navigation
 * destination, and serves the state under its supertypes. A scoped orchestrator runs on the
 * scope's CoroutineScope. ViewModelStoreOwner, NavigationDestination and CoroutineScope must be
 * resolvable in that scope.
 */
package lanmelio

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.car.climate.ui.common.carinteriorview.LanmeLioViewContract
import com.galrebex.car.climate.ui.common.carinteriorview.LanmeLioViewIdentifier
import com.galrebex.car.climate.ui.common.carinteriorview.LanmeLioViewLifecycleObserver
import com.galrebex.car.climate.ui.common.carinteriorview.createLanmeLioViewData
import com.galrebex.car.climate.ui.common.carinteriorview.createLanmeLioViewOrchestrator
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import Uo.NavigationDestination

fun ScopeDslOwner.defineLanmeLioDefinitions() {
    val mapViewData: (Scope, CoroutineScope) -> LanmeLioViewContract.LanmeLioViewState = { scope, coroutineScope ->
        scope.mapLanmeLioViewData(coroutineScope)
    }
    // The same qualifier names both the view model definition and the lookup in the factory below,
    // and its value also names the state's coroutines.
    val viewDataQualifier = TypeQualifier(LanmeLioViewContract.LanmeLioViewState::class)

    scopeDsl.viewModel(viewDataQualifier) {
        val viewModel = HolderViewModel<LanmeLioViewContract.LanmeLioViewState>()
        // The state's coroutine scope reuses the view model's context, so its Job is cancelled
        // when the view model is cleared.
        viewModel.holder = mapViewData(
            this,
            CoroutineScope(CoroutineName(viewDataQualifier.value) + viewModel.viewModelScope.coroutineContext),
        )
        viewModel
    }

    // Resolves the holder view model of the current store owner and exposes its view data under all of its supertypes
    scopeDsl.factory<Any> {
        val owner = get<ViewModelStoreOwner>()
        val destination = get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The destination's string form is passed as the view model key.
        val key = destination.toString()
        // KClass.supertypes lists only direct supertypes, and the state class itself is not among
        // them.
        getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, extras, viewDataQualifier, this).holder
    } binds LanmeLioViewContract.LanmeLioViewState::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    // Scoped, so there is one orchestrator per LanmeLioViewIdentifier scope, running on that
    // scope's CoroutineScope.
    scopeDsl.scoped<LanmeLioViewLifecycleObserver> {
        LanmeLioViewLifecycleObserver.createLanmeLioViewOrchestrator(
            viewCoroutineScope = get<CoroutineScope>(),
        )
    } bind Orchestrator::class
}

/**
 * Reads the VIN, driver side and running flag from the scope's LanmeLioViewIdentifier, so Koin
 * throws if this runs outside such a scope.
 */
fun Scope.mapLanmeLioViewData(coroutineScope: CoroutineScope): LanmeLioViewContract.LanmeLioViewState {
    val lanmeLioViewIdentifier = get<LanmeLioViewIdentifier>()

    return LanmeLioViewContract.createLanmeLioViewData(
        vin = lanmeLioViewIdentifier.vin,
        getCarTopViewProfile = getCarTopViewProfileUseCase(),
        driverSide = lanmeLioViewIdentifier.driverSide,
        isRunning = lanmeLioViewIdentifier.isRunning,
    )
}

fun lanmeLioModule(): Module = module {
    // These definitions resolve only inside a scope opened for a LanmeLioViewIdentifier.
    scope<LanmeLioViewIdentifier> {
        // wrapScopeDsl adapts Koin's scope DSL so the shared definition function can register into
        // it.
        wrapScopeDsl(this).defineLanmeLioDefinitions()
    }
}
