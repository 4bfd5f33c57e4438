/*
 * Hosts the home bottom tab in its own Koin scope, but only outside inspection mode. It finds or
 * creates a scope keyed by the tab qualifier and the composition's lifecycle owner, links that
 * scope to the parent LocalScope and attaches the scope's Orchestrator to a lifecycle. The scope
 * is then provided to the tab view and deleted when the composable leaves composition.
 */
package com.galrebex.root.tabs.bottomtabs.home

import android.view.View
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
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
internal fun RowScope.HomeBottomNavigationTab(
    selected: Boolean,
) {
    // In preview or inspection mode nothing is drawn, so no scope is built.
    if (LocalInspectionMode.current.not()) {
        val rootScope = LocalScope.current
        val dataSourceView: View = LocalView.current
        val fallbackLifecycleOwner = LocalLifecycleOwner.current
        // Prefer the hosting fragment as lifecycle owner, otherwise use the composition's owner
        val viewLifecycleOwner: LifecycleOwner =
            remember(dataSourceView) {
                // findFragment throws IllegalStateException when no fragment owns the view, which
                // sends hosts without a fragment to the fallback owner.
                try {
                    dataSourceView.findFragment<Fragment>()
                } catch (exception: IllegalStateException) {
                    fallbackLifecycleOwner
                }
            }
        // The host owner is declared into a newly built scope, so it must be present before that
        // scope is created.
        val hostViewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
                )
        // The id has the form "<qualifier id>@<owner id>", so each lifecycle owner gets its own
        // tab scope.
        val koinScopeId =
            HomeTabQualifier.getScopeId() +
                "@" +
                fallbackLifecycleOwner.getScopeId()

        val localOwnershipScope =
            remember(koinScopeId, rootScope, fallbackLifecycleOwner) {
                val koin = rootScope.getKoin()
                // An existing scope with this id is reused, so its definitions are not declared
                // twice.
                koin.getScopeOrNull(koinScopeId)
                    ?: koin.createScope<HomeTabQualifier>(koinScopeId).apply {
                        declare(HomeTabQualifier, secondaryTypes = listOf(NavigationDestination::class))
                        declare(hostViewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                        // Definitions missing from this scope are resolved from the parent scope.
                        linkTo(rootScope)
                    }
            }
        // The qualifier key is constant, so the observer is added once per entry into composition
        // and per scope. Disposal deletes the scope, so the next entry builds a new one.
        DisposableEffect(HomeTabQualifier, localOwnershipScope) {
            val orchestrator = localOwnershipScope.get<Orchestrator>()
            val lifecycleOwner = viewLifecycleOwner
            // When a fragment was found, the Orchestrator receives that fragment's lifecycle
            // events.
            lifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting by id makes a later getScopeOrNull miss, so a fresh scope is built.
                rootScope.getKoin().deleteScope(koinScopeId)
            }
        }
        CompositionLocalProvider(LocalScope provides localOwnershipScope) {
            HomeBottomNavigationTabView(
                orchestrator = localOwnershipScope.get(),
                viewData = localOwnershipScope.get(),
                tabSelected = selected,
            )
        }
    }
}
