package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.view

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
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelIdentifier
import com.galrebex.koin.LocalScope as koinScopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

/**
 * Component for the `LanleRel` feature.
 *
 * The [identifier] together with the lifecycle owner determines the Koin scope in which the
 * minimum charge level entry card is rendered.
 */
@Composable
internal fun LanleRelComponent(identifier: LanleRelIdentifier) {
    val entryLambda: @Composable (Scope) -> Unit = { LanleRelComposeView(it.get(), it.get()) }

    // Nothing is rendered in inspection mode
    if (!LocalInspectionMode.current) {
        val koinScope = koinScopeLocal.current
        val view = LocalView.current
        val parentLifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
        val lifecycleOwner: LifecycleOwner =
            remember(view) {
                try {
                    // findFragment throws IllegalStateException when the view is not hosted by a
                    // Fragment.
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    // Without a hosting Fragment, fall back to the composition's LifecycleOwner
                    parentLifecycleOwner
                }
            }

        // Keying on the parent LifecycleOwner as well keeps one scope per identifier and host, so
        // the same identifier shown under two owners never shares a scope.
        val scopeId = "${identifier.getScopeId()}@${parentLifecycleOwner.getScopeId()}"

        // Creating Scope based on the Identifier, LifecycleOwner and Parent Scope
        val scope =
            remember(scopeId, koinScope, parentLifecycleOwner) {
                val koin = koinScope.getKoin()
                // Reusing an existing scope avoids Koin's error on creating a second scope with
                // the same id.
                koin.getScopeOrNull(scopeId)
                    ?: koin.createScope<LanleRelIdentifier>(scopeId).also {
                        // Also registered as NavigationDestination so lookups by that type resolve
                        // to this identifier.
                        it.declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
                        it.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                        // Definitions missing here are resolved from the enclosing scope.
                        it.linkTo(koinScope)
                    }
            }

        // Adding Orchestrator to the Lifecycle and removing it from Lifecycle and destroying the Koin Scope
        // when view is removed from the composition.
        DisposableEffect(identifier, scope) {
            // Get will be using the scope that we have created before.
            val orchestrator = scope.get<Orchestrator>()
            // The orchestrator follows the Fragment's lifecycle when one is found, not only the
            // composition's.
            lifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting the scope lets a later composition with this id create a fresh one.
                koinScope.getKoin().deleteScope(scopeId)
            }
        }

        // Nested components resolve from, and link to, this scope.
        CompositionLocalProvider(koinScopeLocal provides scope) {
            entryLambda(scope)
        }
    }
}
