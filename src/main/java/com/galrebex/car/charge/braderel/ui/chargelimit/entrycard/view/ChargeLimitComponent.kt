/*
 * Composes the charge-limit entry card inside its own Koin scope, built from the card identifier
 * and the current lifecycle owner. The scope is reused if it already exists; otherwise it is
 * created with the identifier and view-model store owner declared in it and linked to the parent
 * scope. An Orchestrator taken from that scope observes the hosting fragment's lifecycle, or the
 * composition's if there is no fragment, until disposal. Disposal removes the observer and deletes
 * the scope.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.view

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
import com.galrebex.car.charge.braderel.ui.chargelimit.entrycard.ChargeLimitEntryCard
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import Uo.NavigationDestination

@Composable
fun ChargeLimitComponent(identifier: ChargeLimitEntryCard) {
    val content: @Composable (Scope) -> Unit = { scope -> scope.chargeLimitLambda() }
    // In inspection mode the whole body is skipped, so nothing is composed and no scope is
    // created.
    if (!LocalInspectionMode.current) {
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // This owner is declared into the new scope below, so a missing one fails here.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        val viewLifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                // The view is not hosted in a Fragment; fall back to the composition's LifecycleOwner.
                lifecycleOwner
            }
        }

        // Two lifecycle owners showing the same card produce different ids and so get separate
        // scopes.
        val componentScopeId = identifier.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val componentScope = remember(componentScopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // The declarations and the parent link below run only when the scope is newly created.
            koin.getScopeOrNull(componentScopeId) ?: run {
                val qualifier = TypeQualifier(ChargeLimitEntryCard::class)
                koin.logger.log(Level.DEBUG) {
                    "|- create scope - id:'$componentScopeId' q:$qualifier"
                }
                val rootScope = koin.createScope(
                    componentScopeId,
                    qualifier, null
                )

                rootScope.declare(instance = identifier, secondaryTypes = listOf(NavigationDestination::class))
                rootScope.declare(instance = viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))

                // Lookups not satisfied in this scope fall through to the parent scope.
                rootScope.linkTo(parentScope)
                rootScope
            }
        }

        DisposableEffect(identifier, componentScope) {
            // Resolved from the component scope, so the Orchestrator can use the instances
            // declared above.
            val orchestrator: Orchestrator = componentScope.get()
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // After this deletion, the next composition with the same id creates a fresh
                // scope.
                parentScope.getKoin().deleteScope(componentScopeId)
            }
        }
        // Descendants reading scopeLocal get the component scope rather than the parent.
        CompositionLocalProvider(scopeLocal provides componentScope) {
            content(componentScope)
        }
    }
}
