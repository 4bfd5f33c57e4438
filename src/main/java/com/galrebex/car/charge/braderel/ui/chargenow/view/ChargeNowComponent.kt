/*
 * Hosts the charge-now UI in its own Koin scope, keyed by the model's and the lifecycle owner's
 * scope ids. An existing scope with that id is reused; otherwise one is created holding the model
 * and the ViewModelStoreOwner and linked to the surrounding scope. An Orchestrator from that scope
 * observes the fragment's lifecycle, or the composition's owner if there is no fragment. On
 * disposal the observer is removed and the scope deleted. The content then renders with this scope
 * as LocalScope.
 */
package com.galrebex.car.charge.braderel.ui.chargenow.view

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
import com.galrebex.car.charge.braderel.ui.chargenow.ChargeNowModel
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import Uo.NavigationDestination

@Composable
internal fun ChargeNowComponent(identifier: ChargeNowModel) {
    // In previews none of this runs, so nothing is rendered.
    if (LocalInspectionMode.current.not()) {
        val scope = LocalScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // findFragment throws IllegalStateException when the view has no fragment, so the
        // composition's lifecycle owner is used instead.
        val resolvedLifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        val id = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"
        val resolvedScope = remember(id, scope, lifecycleOwner) {
            scope.getKoin().run {
                getScopeOrNull(id) ?: createScope<ChargeNowModel>(id).apply {
                    declare(instance = identifier, secondaryTypes = listOf(NavigationDestination::class))
                    declare(instance = viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    linkTo(scope)
                }
            }
        }
        // A change in identifier or scope disposes the old effect, which detaches the orchestrator
        // and deletes that scope id, then registers again.
        DisposableEffect(identifier, resolvedScope) {
            val orchestrator = resolvedScope.get<Orchestrator>()
            resolvedLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                resolvedLifecycleOwner.lifecycle.removeObserver(orchestrator)
                scope.getKoin().deleteScope(id)
            }
        }
        CompositionLocalProvider(LocalScope provides resolvedScope) {
            ChargeNowSingletons.content(resolvedScope)
        }
    }
}
