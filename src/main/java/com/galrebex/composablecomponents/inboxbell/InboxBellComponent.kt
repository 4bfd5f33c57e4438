/*
 * Shows the inbox bell from its own Koin scope, which is keyed to the current lifecycle owner and
 * linked to the scope in LocalParchScope. The scope supplies an Orchestrator that observes the
 * hosting lifecycle, along with the view and data for InboxBellComposeView. The new scope is
 * passed down through LocalParchScope, and it is deleted when the bell leaves composition.
 */
package com.galrebex.composablecomponents.inboxbell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as LocalParchScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

/**
 * Add an inbox bell in your screen.
 *
 * @param modifier Modifier for styling.
 */
@Composable
fun InboxBellComponent(
    modifier: Modifier = Modifier
) {
    val qualifier = InboxBellQualifier
    // In inspection mode, such as previews, the whole block is skipped, so no scope is created and
    // nothing is drawn.
    if (!LocalInspectionMode.current) {
        val localScope = LocalParchScope.current
        val currentLifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }

        // Prefer the lifecycle found for the hosting view, fall back to the composition's owner
        val viewLifecycleOwner: LifecycleOwner = run {
            val view = LocalView.current
            remember(view) {
                try {
                    // findFragment throws IllegalStateException when the view sits outside any
                    // fragment, and the catch turns that case into the composition's owner.
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    currentLifecycleOwner
                }
            }
        }

        // Joining both ids gives each lifecycle owner its own scope, while recompositions under
        // the same owner reach the same id.
        val scopeId = "${qualifier.getScopeId()}@${currentLifecycleOwner.getScopeId()}"
        val composableScope = remember(scopeId, localScope, currentLifecycleOwner) {
            // An existing scope with this id is reused, and only a newly created one receives the
            // declarations below.
            localScope.getKoin().getScopeOrNull(scopeId) ?: localScope.getKoin().createScope<InboxBellQualifier>(
                scopeId
            ).apply {
                declare(qualifier, secondaryTypes = listOf(NavigationDestination::class))
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            }.also {
                // Linking makes lookups this scope cannot resolve fall back to the parent scope.
                it.linkTo(localScope)
            }
        }

        // The qualifier is a constant object, so the effect runs once per entry into composition
        // and per scope.
        DisposableEffect(qualifier, composableScope) {
            val orchestrator: Orchestrator = composableScope.get()

            viewLifecycleOwner.lifecycle.addObserver(orchestrator)

            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting the scope means the next entry into composition builds a fresh one.
                localScope.getKoin().deleteScope(scopeId)
            }
        }

        CompositionLocalProvider(
            LocalParchScope provides composableScope
        ) {
            InboxBellComposeView(
                view = composableScope.get(),
                viewData = composableScope.get(),
                modifier = modifier
            )
        }
    }
}
