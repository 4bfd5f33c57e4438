/*
 * Composes the climate timers screen inside its own Koin scope, keyed by the timer params and the
 * lifecycle owner. The scope holds the params and the ViewModelStoreOwner. A DisposableEffect then
 * attaches the scope's Orchestrator to the host lifecycle, and EffectDisposable undoes both steps
 * when the effect leaves.
 */
package com.galrebex.car.climate.ui.timer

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
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun ClimateTimersComponent(identifier: ClimateTimersParams) {
    // In inspection mode nothing is composed, so no Koin lookups run.
    if (!LocalInspectionMode.current) {
        val localScope = scopeLocal.current
        val view = LocalView.current
        val localLifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Prefer the fragment hosting the view; fall back to the composition's lifecycle owner
        val lifecycleOwner = remember<LifecycleOwner>(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                localLifecycleOwner
            }
        }

        // Combining both ids gives the same params a separate scope under each lifecycle owner.
        val scopeId =
            identifier.getScopeId() + "@" + localLifecycleOwner.getScopeId()

        // An existing scope with this id is reused as it is; only a newly created one gets the
        // declarations and the link to localScope, so lookups it cannot satisfy fall back to the
        // parent.
        val scope = remember(scopeId, localScope, localLifecycleOwner) {
            val koin = localScope.getKoin()
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<ClimateTimersParams>(scopeId).apply {
                    val handleDefinitions = listOf(NavigationDestination::class)

                    // The params can also be resolved as NavigationDestination.
                    this.declare<ClimateTimersParams>(identifier, secondaryTypes = handleDefinitions)

                    this.declare<ViewModelStoreOwner>(
                        viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class)
                    )

                }.apply { linkTo(localScope) }
        }

        // A change of identifier or scope disposes the old effect, which deletes its scope, before
        // the new orchestrator is observed.
        DisposableEffect(identifier, scope) {
            val orchestrator = scope.get<com.galrebex.parch.Orchestrator>()

            lifecycleOwner.lifecycle.addObserver(orchestrator)

            EffectDisposable(
                lifecycleOwner = lifecycleOwner,
                scope = localScope,
                scopeId = scopeId,
                orchestrator = orchestrator
            )
        }

        CompositionLocalProvider(scopeLocal provides scope) {
            TimersComposableSingletons.composable(scope)
        }
    }
}
