/*
 * Hosts the support tab in a bottom navigation row by building a Koin scope keyed by this
 * destination and the current lifecycle owner. The scope is seeded with the destination and the
 * ViewModelStoreOwner and is linked to the ambient scope. An Orchestrator resolved from that scope
 * observes the enclosing Fragment's lifecycle, or the composition's lifecycle owner when no
 * Fragment is found, until the composable leaves composition. The scope is then provided as the
 * local Koin scope while the view renders with the orchestrator and flows taken from it.
 */
package com.galrebex.root.tabs.bottomtabs.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
public fun RowScope.SupportBottomNavigationTab(
    selected: Boolean,
) {
    // Nothing is shown in inspection mode.
    if (LocalInspectionMode.current) return
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // findFragment throws IllegalStateException when the view is not inside a Fragment, so that
    // case falls back to the composition's lifecycle owner.
    val viewLifecycleOwner: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }
    val navDestination = SupportDestination
    // Joining both scope ids gives each lifecycle owner its own scope for this destination: ids A
    // and B yield "A@B".
    val scopeId = "${navDestination.getScopeId()}@${lifecycleOwner.getScopeId()}"
    val scope = LocalKoinScope.current
    val orchestratorScope = remember(scopeId, scope, lifecycleOwner) {
        val koin = scope.getKoin()
        // Reuse the scope with this id, or create it with the destination and the ViewModelStoreOwner declared in it.
        koin.getScopeOrNull(scopeId) ?: koin.createScope<SupportDestination>(scopeId).also { createdScope ->
            createdScope.declare(navDestination, secondaryTypes = listOf(NavigationDestination::class))
            createdScope.declare(localViewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            createdScope.linkTo(scope)
        }
    }
    DisposableEffect(navDestination, orchestratorScope) {
        val orchestrator = orchestratorScope.get<Orchestrator>()
        viewLifecycleOwner.lifecycle.addObserver(orchestrator)
        onDispose {
            viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
            // The scope is deleted here, so it lasts only while this composable stays in
            // composition.
            scope.getKoin().deleteScope(scopeId)
        }
    }
    CompositionLocalProvider(LocalKoinScope provides orchestratorScope) {
        SupportBottomNavigationTabView(
            orchestrator = orchestratorScope.get(),
            viewData = orchestratorScope.get(),
            selected = selected,
        )
    }
}
