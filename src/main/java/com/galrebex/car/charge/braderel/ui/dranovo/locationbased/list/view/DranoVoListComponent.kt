/*
 * Creates or reuses a Koin scope named from the identifier's and lifecycle owner's scope ids,
 * declares the identifier and the ViewModelStoreOwner in it, and links it to the scope from
 * LocalScope. The scope's Orchestrator observes the hosting fragment's lifecycle, or the
 * composition's owner when no fragment is found, until disposal removes it and deletes the scope.
 * The scope is then provided through LocalScope to DranoVoListComposeView.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.view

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
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

/**
 * Charge Timer List component backed by a Koin scope tied to the identifier and the lifecycle owner.
 */
@Composable
fun DranoVoListComponent(
    identifier: DranoVoListIdentifier
) {
    // In inspection mode the function returns at once, so nothing is rendered.
    if (LocalInspectionMode.current) {
        return
    }

    val parentKoin = LocalScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val savedStateRegistryOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    // Prefer the hosting fragment; fall back to the composition's lifecycle owner
    val localLifecycleOwner: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    // Both ids form the key, so the same identifier under another lifecycle owner gets its own
    // scope.
    val scopeId = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"

    val koinScope = remember(scopeId, parentKoin, lifecycleOwner) {
        val koin = parentKoin.getKoin()
        // An existing scope with this id is reused as is, so the declarations and link run only on
        // first creation.
        koin.getScopeOrNull(scopeId) ?: koin.createScope<DranoVoListIdentifier>(scopeId).also { scope ->
            scope.declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
            scope.declare(savedStateRegistryOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            scope.linkTo(parentKoin)
        }
    }

    // Lifecycle
    DisposableEffect(identifier, koinScope) {
        val orchestrator = koinScope.get<Orchestrator>()
        localLifecycleOwner.lifecycle.addObserver(orchestrator)

        // Runs when identifier or koinScope changes or the composable leaves, so each scope's
        // observer is removed before its scope is deleted.
        onDispose {
            localLifecycleOwner.lifecycle.removeObserver(orchestrator)
            parentKoin.getKoin().deleteScope(scopeId)
        }
    }

    CompositionLocalProvider(
        LocalScope provides koinScope
    ) {
        DranoVoListComposeView(
            orchestrator = koinScope.get(),
            viewData = koinScope.get()
        )
    }
}
