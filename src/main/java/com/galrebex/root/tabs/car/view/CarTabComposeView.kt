/*
 * Shows the car tab for one VIN inside its own Koin scope. It reuses or creates a scope keyed by
 * the VIN holder and lifecycle owner, declares the VIN holder and ViewModelStoreOwner in it, and
 * links it to the parent scope from scopeLocal. The scope's Orchestrator observes the host
 * lifecycle until ScopeDisposableEffect unregisters it and deletes the scope.
 */
package com.galrebex.root.tabs.car.view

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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import vin2.VinTypes.VinProvider

/**
 * The car tab's scope source for one car: the car tab Koin module (cartab.createCarTabModule) is
 * scoped to CarTabVinProvider and reads the shown car's VIN through it.
 */
private data class CarTabVin(private val vin: String) : CarTabVinProvider, NavigationDestination {
    override fun vinValue(): String = vin
}

@Composable
fun CarTabComposeView(vin: String) {
    // This is rebuilt on every recomposition, but as a data class it is equal for the same VIN, so
    // the effect keyed on it restarts only when the VIN changes.
    val addressSelectionNavigation = CarTabVin(vin)
    val content: @Composable (Scope) -> Unit = { scope -> CarTabCardLayoutComposeView(scope.get<VinProvider>()) }

    // No Koin scope is built in preview / inspection mode
    if (!LocalInspectionMode.current) {
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Prefer the hosting fragment's lifecycle, fall back to the local lifecycle owner
        val hostLifecycleOwner: LifecycleOwner = remember(view) {
            // findFragment throws IllegalStateException when the view has no hosting fragment,
            // which selects the fallback.
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // Koin's getScopeId uses the object's hash code, which here follows the VIN, so the same
        // VIN under the same owner gives the same key.
        val scopeKey = addressSelectionNavigation.getScopeId() + "@" + lifecycleOwner.getScopeId()

        val scope = remember(scopeKey, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // An existing scope under this key is reused instead of being created twice.
            koin.getScopeOrNull(scopeKey) ?: koin.createScope<CarTabVinProvider>(scopeKey).also { newScope ->
                newScope.declare<CarTabVinProvider>(
                    addressSelectionNavigation,
                    secondaryTypes = listOf(NavigationDestination::class),
                )
                newScope.declare<ViewModelStoreOwner>(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                )
                // Lookups missing from this scope fall back to the parent scope.
                newScope.linkTo(parentScope)
            }
        }

        DisposableEffect(addressSelectionNavigation, scope) {
            val orchestrator = scope.get<Orchestrator>()
            hostLifecycleOwner.lifecycle.addObserver(orchestrator)
            // This is disposed when the VIN or scope changes or the composable leaves, and
            // deletion goes through the parent's Koin, which created the scope.
            ScopeDisposableEffect(hostLifecycleOwner, parentScope, scopeKey, orchestrator)
        }

        // In inspection mode nothing here runs, so nothing is drawn.
        CompositionLocalProvider(
            scopeLocal provides scope,
        ) {
            content(scope)
        }
    }
}
