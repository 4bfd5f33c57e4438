/*
 * Renders CarTeltaVanItemComposeView inside a Koin scope built for one vehicle's navigation and
 * the current lifecycle owner. The scope holds the navigation and the view model store owner,
 * links to the surrounding scope, and is passed to children through the scope composition local.
 * While the effect is active, an Orchestrator from that scope observes the lifecycle; disposal
 * removes the observer and deletes the scope.
 */
package com.galrebex.teltavan.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator

import org.koin.core.component.getScopeId

import Uo.NavigationDestination

@Composable
fun CarTeltaVanItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    val navigation = vin.let {
        CarSoftwareNavigation(
            vin = it,
        )
    }
    // Nothing is rendered in inspection mode.
    if (!LocalInspectionMode.current) {
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val localLifecycleOwner = LocalLifecycleOwner.current
        // checkNotNull throws IllegalStateException with this message when no owner has been
        // provided.
        val localViewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }
        // Prefer the hosting fragment as lifecycle owner, else fall back to the composition's owner.
        val lifecycleOwner = remember(view) {
            try {
                // findFragment throws IllegalStateException when the view is not attached to a
                // fragment, which the catch turns into the fallback.
                view.findFragment<Fragment>()
            } catch (error: IllegalStateException) {
                localLifecycleOwner
            }
        }
        // Joining both scope ids with "@" gives the same navigation a separate scope under each
        // composition lifecycle owner.
        val scopeId = "${navigation.getScopeId()}@${localLifecycleOwner.getScopeId()}"
        // Reuse an existing scope with this id, or create one holding the navigation and view model store owner.
        val scope = remember(scopeId, parentScope, localLifecycleOwner) {
            val koin = parentScope.getKoin()
            // The apply block runs only on a newly created scope, so an existing scope keeps its
            // earlier declarations.
            koin.getScopeOrNull(scopeId) ?: koin.createScope<CarSoftwareNavigation>(scopeId)
                .apply {
                    declare(navigation, secondaryTypes = listOf(NavigationDestination::class), allowOverride = true)
                    declare(
                        localViewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class),
                        allowOverride = true,
                    )
                    // Linking lets lookups this scope cannot satisfy resolve from the parent
                    // scope.
                    linkTo(parentScope)
                }
        }
        DisposableEffect(navigation, scope) {
            val orchestrator = scope.get<Orchestrator>()
            lifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting by id means a later composition with the same id builds a fresh scope.
                parentScope.getKoin().deleteScope(scopeId)
            }
        }
        CompositionLocalProvider(scopeLocal provides scope) {
            CarTeltaVanItemComposeView(
                modifier,
                scope.get(),
                scope.get(),
            )
        }
    }
}
