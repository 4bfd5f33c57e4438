/*
 * Shows the lock menu inside a Koin scope for one VIN and the current lifecycle owner. It reuses
 * or creates that scope, declares the VIN key and ViewModelStoreOwner in it, and links it to the
 * parent scope from LocalScope. While in composition, the scope's Orchestrator observes the
 * hosting lifecycle. On dispose the observer is removed and the scope is deleted. The scope is
 * provided as LocalScope, and LockComposeView gets its orchestrator and state from it.
 */
package com.galrebex.car.locks.menu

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
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
internal fun LockComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    val scopeKey = VinScopeKey(vin)
    // Rendering is held in a lambda so the orchestrator and state are resolved only from the
    // per-VIN scope, after that scope exists.
    val composed: @Composable (Scope) -> Unit = { koinScope: Scope ->
        val koinOrchestrator = koinScope.get<LockMenuOrchestrator>()
        val koinMenuState = koinScope.get<LockMenuContract.LockMenuState>()
        LockComposeView(
            orchestrator = koinOrchestrator,
            viewData = koinMenuState,
            modifier = modifier,
        )
    }

    // In inspection mode (previews), the whole body is skipped, including scope creation, so
    // nothing is drawn.
    if (!LocalInspectionMode.current) {
        val parentScope = LocalScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // Prefer the hosting fragment; outside a fragment fall back to the composition's lifecycle owner.
        val viewLifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }
        // Joining both ids gives one scope per VIN per lifecycle owner, so the same VIN under two
        // hosts gets two separate scopes.
        val scopeId = scopeKey.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            with(parentScope.getKoin()) {
                // Looking up the id first lets recompositions reuse the existing scope, since
                // Koin's createScope rejects an id that is already in use.
                getScopeOrNull(scopeId) ?: createScope<VinScopeKey>(scopeId, null).apply {
                    declare(scopeKey, secondaryTypes = listOf(NavigationDestination::class))
                    declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    linkTo(parentScope)
                }
            }
        }
        // The effect is keyed on the VIN key and scope, so a new VIN disposes the old observer and
        // deletes the old scope before attaching to the new one.
        DisposableEffect(scopeKey, scope) {
            val orchestrator = scope.get<Orchestrator>()
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)

            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
                parentScope.getKoin()
                    .deleteScope(scopeId)
            }
        }
        CompositionLocalProvider(
            LocalScope provides scope,
        ) {
            composed.invoke(scope)
        }
    }
}
