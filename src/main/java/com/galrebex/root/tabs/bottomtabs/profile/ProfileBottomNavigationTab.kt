/*
 * Creates a Koin scope for the profile tab for each lifecycle owner and renders the tab view from
 * objects resolved in that scope. The scope is found or created under an id that joins the
 * marker's scope id with the composition lifecycle owner's scope id. It declares the marker and
 * the view model store owner, and it links to the parent scope so lookups it cannot resolve fall
 * through to the parent. A disposable effect attaches the scope's orchestrator as a lifecycle
 * observer; on dispose, it removes the observer and deletes the scope.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import androidx.compose.foundation.layout.RowScope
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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
public fun RowScope.ProfileBottomNavigationTab(enabled: Boolean) {
    // Previews supply no Koin scope or view model store owner, so nothing is drawn in inspection
    // mode.
    if (LocalInspectionMode.current) {
        return
    }

    val scope = scopeLocal.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val rawView = LocalView.current
    val viewModelStoreOwner = checkNotNull(
        value = LocalViewModelStoreOwner.current
    ) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    val viewLifecycleOwner = remember(rawView) {
        // Prefer the lifecycle of the fragment hosting the view; fall back to the
        // composition's lifecycle owner when the view has no fragment.
        try {
            rawView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    // The id is keyed by lifecycle owner, so separate hosts get separate scopes, while
    // recompositions in one host reuse the same id.
    val scopeId = ProfileScopeMarker.getScopeId() + "@" + lifecycleOwner.getScopeId()

    val screenScope = remember(scopeId, scope, lifecycleOwner) {
        scope.getKoin().run {
            // The lookup comes first because Koin rejects creating a second scope under an id that
            // is already in use.
            getScopeOrNull(scopeId)
                ?: createScope<ProfileScopeMarker>(scopeId).apply {
                    declare(ProfileScopeMarker, secondaryTypes = listOf(NavigationDestination::class))
                    declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    linkTo(scope)
                }
        }
    }

    // Observe the orchestrator while in composition; on dispose, detach it and
    // delete the screen scope.
    DisposableEffect(ProfileScopeMarker, screenScope) {
        val orchestrationController = screenScope.get<Orchestrator>()

        viewLifecycleOwner.lifecycle.addObserver(orchestrationController)

        ScopeDisposable(viewLifecycleOwner, scope, scopeId, orchestrationController)
    }

    CompositionLocalProvider(scopeLocal provides screenScope) {
        ProfileBottomNavigationTabView(
            orchestrator = screenScope.get(),
            viewData = screenScope.get(),
            enabled = enabled
        )
    }
}
