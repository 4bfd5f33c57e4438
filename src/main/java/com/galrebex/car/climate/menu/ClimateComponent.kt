/*
 * Shows the climate menu item for one vehicle. It builds or reuses a Koin scope named after the
 * VIN scope and the lifecycle owner, and declares the VIN scope and view model store in it. It
 * ties the scope's Orchestrator to the host lifecycle and renders ClimateComposeView with objects
 * resolved from that scope. The scope is provided to descendants through LocalKoinScope and is
 * deleted when the effect is disposed.
 */
package com.galrebex.car.climate.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun ClimateComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    val vinScope = VinScope(vin)
    // In inspection mode nothing is resolved from Koin, so previews draw nothing here.
    if (LocalInspectionMode.current) return
    val lifeCycleOwner = LocalLifecycleOwner.current
    val parentScope = LocalKoinScope.current
    val view = LocalView.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error(
            "ParchComposable requires a ViewModelStoreOwner to be provided " +
                "via LocalViewModelStoreOwner",
        )
    // Prefer the hosting fragment's lifecycle; fall back to the composition's owner.
    val scopeOwner: LifecycleOwner = remember(view) {
        // findFragment throws IllegalStateException when the view is not inside a fragment, and
        // that case falls back to the composition's owner.
        try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (e: IllegalStateException) {
            lifeCycleOwner
        }
    }

    // Each VIN and lifecycle owner pair gets its own scope name, so a repeat call for the same
    // pair finds the existing scope.
    val scopeName = vinScope.getScopeId() + "@" + lifeCycleOwner.getScopeId()
    val childScope = remember(scopeName, parentScope, lifeCycleOwner) {
        val koin = parentScope.getKoin()
        // The apply block binds to createScope, so declarations and the parent link happen only
        // when the scope is new.
        koin.getScopeOrNull(scopeName) ?: koin.createScope<VinScope>(scopeName)
            .apply {
                declare(vinScope, secondaryTypes = listOf(NavigationDestination::class))
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                linkTo(parentScope)
            }
    }
    // When a key changes or the composable leaves, ScopeDisposable removes the observer and
    // deletes the scope by name.
    DisposableEffect(vinScope, childScope) {
        val orchestrator = childScope.get<Orchestrator>()
        scopeOwner.lifecycle.addObserver(orchestrator)
        ScopeDisposable(scopeOwner, parentScope, scopeName, orchestrator)
    }

    CompositionLocalProvider(
        LocalKoinScope provides childScope,
    ) {
        val viewModel: ClimateViewOrchestrator = childScope.get()
        val viewData: ClimateMenuContract.ClimateMenuFlows = childScope.get()
        ClimateComposeView(viewModel, viewData, modifier = modifier)
    }
}
