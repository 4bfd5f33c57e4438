/*
 * Composes the insurance policies component inside a Koin scope kept per identifier and lifecycle
 * owner. It reads the parent scope, view, lifecycle owner and view model store owner from
 * composition locals, then finds or creates a child scope that holds the identifier and the store
 * owner. A disposable effect attaches that scope's Orchestrator to the chosen lifecycle and
 * returns a ScopeDisposer that undoes it. The content then composes with the child scope provided
 * as the current scope.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import androidx.compose.foundation.layout.Box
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
import com.galrebex.koin.LocalScope as currentScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier

/**
 * Entry point to only be used within Composables.
 */
@Composable
public fun InsurancePoliciesComponent(
    modifier: Modifier = Modifier,
    identifier: InsurancePoliciesIdentifier
) {
    // Nothing is composed in inspection mode (previews)
    if (!LocalInspectionMode.current) {
        val parentScope = currentScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current

        // Fails with an IllegalStateException carrying this message when no owner is provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }

        // Prefer the lifecycle of the enclosing fragment, else the composition's owner
        val componentLifecycleOwner = remember(view) {
            try {
                // Throws IllegalStateException when the view is not inside a fragment, which
                // selects the fallback; this runs again only when the view changes.
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }

        // One scope per identifier and lifecycle owner
        val scopeId = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"
        // Re-evaluated only when the id, parent scope or owner changes, so recompositions reuse
        // the same scope.
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            with(parentScope.getKoin()) {
                // An existing scope with this id is reused as it is, without declaring anything
                // again.
                getScopeOrNull(scopeId = scopeId) ?: run {
                    val scopeQualifier = TypeQualifier(InsurancePoliciesIdentifier::class)
                    logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$scopeQualifier" }
                    createScope(scopeId, scopeQualifier, null).apply {
                        // Also declared as NavigationDestination (the identifier is one), as the
                        // component's view model lookup reads it.
                        declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
                        declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                        // Definitions not declared in this scope are resolved through the parent
                        // scope.
                        linkTo(parentScope)
                    }
                }
            }
        }
        // The orchestrator observes the component lifecycle until this effect leaves the
        // composition or the identifier or scope changes.
        DisposableEffect(key1 = identifier, key2 = scope) {
            // Both the observer and the disposer use this same instance, so the observer that is
            // added is the one removed later.
            val orchestrator = scope.get<Orchestrator>()
            componentLifecycleOwner.lifecycle.addObserver(orchestrator)
            // Receives the parent scope, but only to reach its Koin instance, which deletes the
            // child scope by id.
            ScopeDisposer(
                scope = parentScope,
                lifecycleOwner = componentLifecycleOwner,
                scopeId = scopeId,
                orchestrator = orchestrator
            )
        }

        // Anything below that reads currentScope gets the child scope instead of the parent.
        CompositionLocalProvider(currentScope provides scope) {
            Box(modifier = modifier) {
                InsurancePoliciesComposeView(
                    orchestrator = scope.get<InsurancePoliciesOrchestrator>(),
                    viewData = scope.get<InsurancePoliciesContract.StateProvider>(),
                )
            }
        }
    }
}
