/*
 * Hosts the departure time composable in its own Koin scope, keyed by identifier and lifecycle
 * owner. The scope is found or created once per key, seeded with the identifier and view model
 * store owner, and linked to the parent scope for fallback lookups. Its Orchestrator observes the
 * hosting lifecycle until disposal, which also deletes the scope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeViewIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import Uo.NavigationDestination

@Composable
fun DepartureTimeViewComponent(identifier: DepartureTimeViewIdentifier) {
    // Renders nothing in tooling previews.
    if (LocalInspectionMode.current) return
    val parentScope = LocalScope.current
    val parentView = LocalView.current
    val lco = LocalLifecycleOwner.current
    val vmsp = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // Prefer the hosting fragment, falling back to the composition's lifecycle owner
    val viewLifecycleOwner = remember(parentView) {
        try {
            // findFragment throws IllegalStateException when the view has no fragment, which
            // triggers the fallback.
            parentView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lco
        }
    }
    // With identifier scope id A and owner id B this gives A@B, so one identifier under two owners
    // gets separate scopes.
    val containingScopeId = identifier.getScopeId() + "@" + lco.getScopeId()
    val containingScope = remember(containingScopeId, parentScope, lco) {
        val koin = parentScope.getKoin()
        // Reusing an existing scope matters because createScope fails on an id already in use.
        koin.getScopeOrNull(containingScopeId) ?: run {
            koin.createScope<DepartureTimeViewIdentifier>(containingScopeId).apply {
                // The secondary type lets dependents resolve the identifier as a
                // NavigationDestination.
                declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
                declare(vmsp, secondaryTypes = listOf(ViewModelStoreOwner::class))
                linkTo(parentScope)
            }
        }
    }
    // Keyed on the containing scope, so a new scope detaches the old observer and deletes its scope.
    DisposableEffect(containingScope) {
        val orchestrator = containingScope.get<Orchestrator>()
        viewLifecycleOwner.lifecycle.addObserver(orchestrator)
        onDispose {
            viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
            parentScope.getKoin().deleteScope(containingScopeId)
        }
    }

    // Descendants see the new scope as LocalScope, so nested lookups resolve here first.
    CompositionLocalProvider(LocalScope provides containingScope) {
        ComposableSingletons.content(containingScope)
    }
}
