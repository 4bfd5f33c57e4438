/*
 * Hosts the climate start/stop screen in a Koin scope of its own, linked to the caller's scope. It
 * reads the composition's scope, view, lifecycle owner and ViewModelStoreOwner. It then builds or
 * reuses a named child scope that holds the params and the store owner, and registers that scope's
 * Orchestrator as an observer of the chosen lifecycle. A DisposableEffect returns a
 * ScopeDisposable that removes the observer and deletes the scope. The content reads its
 * orchestrator and state from that scope, which is also provided to descendants.
 */
package com.galrebex.car.climate.ui.startstop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.climate.ui.startstop.composable.ClimateStartStopComposeView
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

/**
 * Entry composable of the climate start/stop component, hosted in its own Koin scope.
 *
 * @param identifier Identifies the component; it is declared in the component's scope.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
internal fun ClimateStartStopComponent(
    identifier: ClimateStartStopParams,
    scope: AnimatedVisibilityScope? = null,
) {
    // Under inspection mode (previews) the function returns before touching Koin, so nothing is
    // rendered.
    if (LocalInspectionMode.current) return
    val parentScope = scopeLocal.current
    val view = LocalView.current
    val parentLifecycleOwner = LocalLifecycleOwner.current
    // A missing owner throws IllegalStateException via error; the owner found here is declared
    // into the component scope below.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(
        """ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner""",
    )
    // Prefer the hosting fragment's lifecycle; fall back to the composition's owner.
    val lifecycleOwner: LifecycleOwner = remember(view) {
        try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (e: IllegalStateException) {
            parentLifecycleOwner
        }
    }

    // There is one scope per pair of params and parent lifecycle owner: scope ids "P" and "L" give
    // the name "P@L".
    val scopeName = "${identifier.getScopeId()}@${parentLifecycleOwner.getScopeId()}"
    val componentScope = remember(scopeName, parentScope, parentLifecycleOwner) {
        val koin = parentScope.getKoin()
        // An existing scope with this name is reused as is, so the declarations below are made
        // only when the scope is first created.
        val existingScope = koin.getScopeOrNull(scopeName)
        existingScope ?: koin.createScope<ClimateStartStopParams>(scopeName).apply {
            declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
            declare<ViewModelStoreOwner>(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            // Linking lets lookups that are not declared in this scope resolve from the parent
            // scope.
            linkTo(parentScope)
        }
    }

    // Keyed on identifier and scope: when either changes, the old observer is removed and its scope
    // deleted before the new orchestrator is observed.
    DisposableEffect(identifier, componentScope) {
        val orchestrator = componentScope.get<Orchestrator>()
        lifecycleOwner.lifecycle.addObserver(orchestrator)
        ScopeDisposable(
            lifecycleOwner = lifecycleOwner,
            scope = parentScope,
            orchestrator = orchestrator,
            scopeId = scopeName
        )
    }

    // Descendants reading scopeLocal get the component scope instead of the parent scope.
    CompositionLocalProvider(scopeLocal provides componentScope) {
        ClimateStartStopComposeView(
            orchestrator = componentScope.get<ClimateStartStopView>(),
            viewData = componentScope.get<ClimateStartStopContract.ClimateStartStopState>(),
            scope = scope
        )
    }
}
