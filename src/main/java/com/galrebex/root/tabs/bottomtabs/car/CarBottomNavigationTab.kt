/*
 * Renders the car bottom-navigation tab inside its own Koin scope. The scope id joins the
 * qualifier's id and the lifecycle owner's id. An existing scope with that id is reused; otherwise
 * a new one is created that declares the qualifier and the view-model store owner and links to the
 * parent scope. The scope's Orchestrator observes the hosting lifecycle until disposal, when it is
 * removed and the scope is deleted. Child content gets the scope through LocalScope and resolves
 * its orchestrator and view state from it.
 */
package com.galrebex.root.tabs.bottomtabs.car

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

import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator

import Uo.NavigationDestination

import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
public fun RowScope.CarBottomNavigationTab(
    isSelected: Boolean,
) {
    val qualifier = CarTabQualifier
    // In inspection mode the whole body is skipped, so no Koin lookup runs and nothing is drawn.
    if (!LocalInspectionMode.current) {
        val parentScope = LocalScope.current
        val currView = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Without a provided owner, error throws IllegalStateException before any scope work
        // starts.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
        )
        // Keyed on the view, so the fragment lookup runs again only when the hosting view changes.
        val viewTreeLifecycleOwner = remember(currView) {
            try {
                currView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                // No fragment hosts the view: fall back to the composition's lifecycle owner
                lifecycleOwner
            }
        }
        // Because the lifecycle owner's id is part of the key, each lifecycle owner gets a
        // separate scope for the same qualifier.
        val scopeIdentifier = "${qualifier.getScopeId()}@${lifecycleOwner.getScopeId()}"
        // Looking the scope up first means a live scope with this id is reused instead of being
        // created a second time.
        val scope: Scope = remember(scopeIdentifier, parentScope, lifecycleOwner) {
            parentScope.getKoin().getScopeOrNull(scopeIdentifier)
                ?: parentScope.getKoin().createScope<CarTabQualifier>(scopeIdentifier).apply {
                    // Declare the qualifier object as a scoped instance, also reachable as a NavigationDestination
                    declare(qualifier, secondaryTypes = listOf(NavigationDestination::class))
                    // Declare the current ViewModelStoreOwner as a scoped instance
                    declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    // Linking makes definitions missing from this scope resolve from the parent
                    // scope.
                    linkTo(parentScope)
                }
        }
        // CarTabQualifier is a fixed object, so this effect does not run again on recomposition,
        // only when the scope is rebuilt.
        DisposableEffect(qualifier, scope) {
            // This is the same instance that onDispose removes, because it comes from the same
            // scope.
            val orchestrator = scope.get<Orchestrator>()

            viewTreeLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                viewTreeLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Once the scope is deleted, a later composition with the same id builds a fresh
                // scope with fresh scoped instances.
                parentScope.getKoin().deleteScope(scopeIdentifier)
            }
        }
        CompositionLocalProvider(
            LocalScope provides scope,
        ) {
            // The tab's selection flag is passed through as the tab-bar enabled flag.
            CarBottomNavigationTabView(
                orchestrator = scope.get<CarTabOrchestrator>(),
                viewData = scope.get<CarTabViewContracts.CarTabViewStateProvider>(),
                isTabBarEnabled = isSelected,
            )
        }
    }
}
