/*
 * Renders one insight entry card inside its own Koin scope, and emits nothing in inspection mode.
 * The scope id joins the identifier's scope id with that of the local lifecycle owner. A scope
 * with that id is reused if it exists; otherwise a new one is created, holding the identifier and
 * the ViewModelStoreOwner and linked to the surrounding scope. A keyed effect takes the
 * Orchestrator from that scope and observes the fragment's or the local lifecycle. The content
 * then runs with the card scope as LocalScope.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard.EntryCardIdentifier
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.Koin
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier

/**
 * Composable for the `TormeVikInsightEntryCard` component. Creates (or reuses) a Koin scope
 * for the given [identifier] and renders the card content within it.
 *
 * @param identifier The identifier of the entry card.
 */
@Suppress("LongMethod")
@Composable
fun TormeVikInsightEntryCardComponent(
    identifier: EntryCardIdentifier,
) {
    // In previews the whole body is skipped, so nothing is drawn and no scope is created.
    if (!LocalInspectionMode.current) {
        val scope: Scope = LocalScope.current
        val view: View = LocalView.current
        val localLifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner: ViewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
            }
        // Prefer the enclosing fragment as lifecycle owner; outside a fragment fall back to the local one.
        val dynamicLifecycleOwner = remember(view) {
            try {
                // findFragment throws IllegalStateException when the view has no fragment, and
                // that case falls back to the local owner.
                FragmentManager.findFragment<Fragment>(view)
            } catch (e: IllegalStateException) {
                localLifecycleOwner
            }
        }

        // Example: card id "A" under owner id "B" gives "A@B", so the same card under two owners
        // gets two separate scopes.
        val scopeId = identifier.getScopeId() + "@" + localLifecycleOwner.getScopeId()
        val koinScope: Scope = remember(scopeId, scope, localLifecycleOwner) {
            val koin: Koin = scope.getKoin()
            // A reused scope keeps the declarations from its first creation, because declarations
            // are only made on a fresh scope.
            koin.getScopeOrNull(scopeId) ?: run {
                val qualifier = TypeQualifier(EntryCardIdentifier::class)
                koin.logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$qualifier" }

                koin.createScope(scopeId, qualifier, null).apply apply@{
                    this@apply.declare<EntryCardIdentifier>(
                        identifier,
                        secondaryTypes = listOf(NavigationDestination::class),
                    )
                    this@apply.declare<ViewModelStoreOwner>(
                        viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class),
                    )
                    // Lookups that find nothing in the card scope fall through to the enclosing
                    // scope.
                    this@apply.linkTo(scope)
                }
            }
        }

        // Keyed on the identifier and the card scope. A new key disposes the old observer and scope
        // before this runs again.
        DisposableEffect(
            identifier as EntryCardIdentifier,
            koinScope,
        ) {
            // Koin's get throws if neither the card scope nor its linked parent can supply an
            // Orchestrator.
            val orchestrator: Orchestrator = koinScope.get()
            dynamicLifecycleOwner.lifecycle.addObserver(orchestrator)

            // Disposal deletes the scope by the scopeId captured in this run, after removing the
            // observer.
            LifecycleObserverDisposable(
                lifecycleOwner = dynamicLifecycleOwner,
                scope = scope,
                scopeId = scopeId,
                orchestrator = orchestrator,
            )
        }

        CompositionLocalProvider(
            LocalScope provides koinScope,
        ) {
            // The view's two arguments are resolved from koinScope, the same scope that nested
            // composables read through LocalScope.
            TormeVikInsightEntryCardComposableSingletons
                .tormeVikInsightEntryCardLambda
                .invoke(koinScope)
        }
    }
}
