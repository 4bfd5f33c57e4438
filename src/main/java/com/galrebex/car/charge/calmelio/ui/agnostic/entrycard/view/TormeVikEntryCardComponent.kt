package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.EntryCardIdentifier
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.EntryCardViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.entrycard.TormeVikEntryCardContract
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * [TormeVikEntryCardComponent] is the view component for displaying the smart charging entry card.
 * The composable creates a new scope into which sub UI components can be composed.
 *
 * @param identifier unique [EntryCardIdentifier]
 * @param isActive active state passed on to the card view
 */

@OptIn(KoinInternalApi::class)
@Composable
public fun TormeVikEntryCardComponent(
    identifier: EntryCardIdentifier,
    isActive: Boolean,
) {
    // Preview and inspection mode render nothing, because no Koin scope or ViewModelStoreOwner
    // exists there.
    if (!LocalInspectionMode.current) {
        // Getting the current Koin scope from the composition
        val parentScope = LocalKoinScope.current

        val view = LocalView.current

        // Its scope id goes into the card scope id, so the same identifier under two lifecycle
        // owners gets two separate scopes.
        val systemViewLifecycleOwner = LocalLifecycleOwner.current

        // Fetching the view model store owner
        val viewModelStoreOwner = checkNotNull(
            LocalViewModelStoreOwner.current,
        ) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }

        // Trying to find the fragment hosting the view, falling back to the local lifecycle owner
        val viewLifecycleOwner =
            remember(view) {
                try {
                    // findFragment throws IllegalStateException when the view is not inside a
                    // Fragment, so hosts without one use the composition's lifecycle owner
                    // instead.
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    systemViewLifecycleOwner
                }
            }

        // Creating a scope name which is a composition of the identifier's and the lifecycle owner's scope ids
        val scopeId =
            identifier.getScopeId() + "@" + systemViewLifecycleOwner.getScopeId()

        // Creating / restoring the entry card composition scope from Koin
        val entryCardScope: Scope =
            remember(scopeId, parentScope, systemViewLifecycleOwner) {
                val koin = parentScope.getKoin()
                // An existing scope with this id is reused as is; the declarations and parent link
                // below are made only when it is first created.
                var scope = koin.getScopeOrNull(scopeId)

                if (scope == null) {
                    val scopeQualifier = TypeQualifier(EntryCardIdentifier::class)
                    koin.logger.log(
                        Level.DEBUG,
                    ) { "|- create scope - id:'$scopeId' q:$scopeQualifier" }
                    // The scope is created with no source object, so it is tied to no instance's
                    // lifetime and lives until deleteScope runs on dispose.
                    scope = koin.createScope(scopeId, scopeQualifier, null)

                    // We are providing the identifier into the scope
                    scope.declare(identifier, secondaryTypes = listOf(NavigationDestination::class))

                    // We are providing the view model store owner into the scope
                    scope.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))

                    // Linking the new Koin scope to the parent scope
                    scope.linkTo(parentScope)
                }

                // And finally we return the scope
                scope
            }

        // Restoring / creating a disposal handler for the composition which closes the scope
        val composeViewRemovalHandler: DisposableEffectScope.() -> DisposableEffectResult =
            remember(entryCardScope, viewLifecycleOwner, parentScope, scopeId) {
                {
                    val listener =
                        entryCardScope.get<Orchestrator>()

                    // The orchestrator follows the fragment's view lifecycle when one was found,
                    // otherwise the composition's lifecycle owner.
                    viewLifecycleOwner.lifecycle.addObserver(listener)

                    onDispose {
                        // The observer is removed before the scope is deleted, so the lifecycle
                        // keeps no reference to an orchestrator whose scope is gone.
                        viewLifecycleOwner.lifecycle.removeObserver(listener)
                        parentScope.getKoin().deleteScope(scopeId)
                    }
                }
            }

        // The disposable effect is keyed on the identifier and the entry card scope
        DisposableEffect(identifier, entryCardScope, composeViewRemovalHandler)

        // Composing the card view with the entry card scope provided
        CompositionLocalProvider(LocalKoinScope provides entryCardScope) {
            // Both objects resolve from the card scope, so they see the identifier and
            // ViewModelStoreOwner declared there.
            TormeVikEntryCardComposeView(
                entryCardScope.get<EntryCardViewOrchestrator>(),
                entryCardScope.get<TormeVikEntryCardContract.EntryCardFlows>(),
                isActive,
            )
        }
    }
}
