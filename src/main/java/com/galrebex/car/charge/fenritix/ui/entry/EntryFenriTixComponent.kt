/*
 * Renders the entry view inside its own Koin scope, tied to the identifier and the parent
 * lifecycle owner. It picks a lifecycle owner and then builds or reuses the scope. While the
 * composition holds that scope, the scope's Orchestrator is registered as a lifecycle observer.
 * The scope is then provided through LocalScope before the entry content is drawn. Leaving the
 * composition removes the observer and deletes the scope by its id.
 */
package com.galrebex.car.charge.fenritix.ui.entry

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
public fun EntryFenriTixComponent(identifier: EntryFenriTixModel) {
    // In inspection mode nothing is composed, so no scope is created and no observer is attached.
    if (LocalInspectionMode.current) {
        return
    }
    val parentScope = LocalScope.current

    val view = LocalView.current
    val parentLifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    // Prefer the lifecycle of the hosting fragment, fall back to the composition's owner.
    val lifecycleOwner: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            parentLifecycleOwner
        }
    }

    // The id joins the identifier's scope id and the parent owner's scope id, for example "A@B",
    // so the same identifier under another owner gets a separate scope.
    val scopeId = identifier.getScopeId() + "@" + parentLifecycleOwner.getScopeId()
    // Reuse an existing scope for this id, otherwise create one holding the identifier and the store owner.
    val scope = remember(scopeId, parentScope, parentLifecycleOwner) {
        parentScope.getKoin().getScopeOrNull(scopeId) ?: parentScope.getKoin()
            .createScope<EntryFenriTixModel>(scopeId).apply {
                declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
                declare<ViewModelStoreOwner>(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Linking to the parent lets lookups that are not declared here fall back to the
                // parent scope.
                linkTo(parentScope)
            }
    }

    // The effect is keyed on identifier and scope, so a new scope re-attaches the observer, and
    // the old scope is deleted when the effect is disposed.
    DisposableEffect(identifier, scope) {
        val parchObserver = scope.get<Orchestrator>()
        lifecycleOwner.lifecycle.addObserver(parchObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(parchObserver)
            parentScope.getKoin().deleteScope(scopeId)
        }
    }
    CompositionLocalProvider(LocalScope provides scope) {
        ComposableSingletons.composableLambda(scope)
    }
}
