/*
 * Creates or reuses a per-item Koin scope for one vehicle's active-services entry and renders the
 * item view inside it. The scope holds the key and view model store owner, is linked to the
 * surrounding scope, and is provided to children through LocalScope. Its orchestrator observes the
 * host lifecycle until the composable is disposed, when the observer is removed and the scope
 * deleted.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun ActiveServicesComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    // The key is declared into the scope below and also forms part of the scope id.
    val scopeKey = ActiveServicesItemScope(vin)

    // Preview rendering shows nothing and skips all scope setup.
    if (LocalInspectionMode.current) {
        return
    }

    val baseScope = LocalScope.current
    val view = LocalView.current

    val lifecycleOwner = LocalLifecycleOwner.current
    // Fails with IllegalStateException when no owner is provided, because the owner is declared
    // into the scope.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }

    // Use the hosting fragment when the view belongs to one, otherwise the composition's lifecycle owner
    val lifecycleOfView: LifecycleOwner = remember(view) {
        // findFragment throws IllegalStateException when the view is not inside a fragment.
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    // Adding the owner's id gives each lifecycle owner its own scope for the same key.
    val scopeId = scopeKey.getScopeId() + "@" + lifecycleOwner.getScopeId()
    // Reuse an existing scope with this id or create one holding the key and the view model store owner
    val scope = remember(scopeId, baseScope, lifecycleOwner) {
        val koin = baseScope.getKoin()
        koin.getScopeOrNull(scopeId) ?: run {
            koin.createScope<ActiveServicesItemScope>(scopeId).apply {
                declare(scopeKey, secondaryTypes = listOf(NavigationDestination::class))
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))

                // Lookups that miss in this scope fall back to the surrounding scope.
                linkTo(baseScope)
            }
        }
    }

    DisposableEffect(scopeKey, scope) {
        val orchestrator = scope.get<Orchestrator>()
        lifecycleOfView.lifecycle.addObserver(orchestrator)

        onDispose {
            lifecycleOfView.lifecycle.removeObserver(orchestrator)
            // Deleting by id means a later composition with the same id builds a fresh scope.
            baseScope.getKoin().deleteScope(scopeId)
        }
    }

    CompositionLocalProvider(LocalScope provides scope) {
        ActiveServicesItemComposeView(
            modifier = modifier,
            orchestrator = scope.get(),
            viewData = scope.get(),
        )
    }
}
