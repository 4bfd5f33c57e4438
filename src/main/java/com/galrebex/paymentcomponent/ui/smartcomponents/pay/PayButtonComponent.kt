/*
 * Outside preview mode, this composable gets or creates a Koin scope for one pay button and
 * renders the button inside it. The scope id joins the identifier's scope id and the lifecycle
 * owner's scope id. The new scope holds the identifier (also as NavigationDestination) and the
 * ViewModelStoreOwner, and links to the scope from LocalScope. An effect then attaches the scope's
 * Orchestrator to the hosting lifecycle. On dispose it detaches the Orchestrator and deletes the
 * scope.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun PayButtonComponent(identifier: PayScopeQualifier, modifier: Modifier = Modifier) {
    // Returns before any Koin or view lookup, so previews render nothing.
    if (LocalInspectionMode.current) {
        return
    }

    val scope = LocalScope.current

    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }
    // Prefer the hosting fragment as lifecycle owner, fall back to the local one
    val rootNavigationLifecycleOwner =
        remember(view) {
            // findFragment throws IllegalStateException when the view has no hosting fragment,
            // which the catch turns into the local owner.
            try {
                view.findFragment<Fragment>()
            } catch (
                @Suppress("SwallowedException", "UNUSED_EXPRESSION")
                e: IllegalStateException,
            ) {
                lifecycleOwner
            }
        }

    // Joined with '@', so one identifier under two lifecycle owners gives two distinct scopes.
    val scopeId = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"

    // Reuse an existing scope for this id or create one holding the identifier and the ViewModelStoreOwner
    val composeScopedScope =
        remember(scopeId, scope, lifecycleOwner) {
            // Looking up first lets recompositions, or a second caller with the same id, share one
            // scope instead of creating another.
            scope.getKoin().getScopeOrNull(scopeId)
                ?: scope.getKoin().createScope<PayScopeQualifier>(scopeId).also {
                    it.declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
                    it.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    // Linking lets anything not declared here resolve from the parent scope.
                    it.linkTo(scope)
                }
        }

    // Re-runs, detaching and deleting the old scope first, whenever the identifier or the resolved
    // scope changes.
    DisposableEffect(identifier, composeScopedScope) {
        // Resolved from the child scope so its definition can see the declared identifier and
        // store owner.
        val orchestrator = composeScopedScope.get<Orchestrator>()
        rootNavigationLifecycleOwner.lifecycle.addObserver(orchestrator)

        onDispose {
            rootNavigationLifecycleOwner.lifecycle.removeObserver(orchestrator)
            // Deletes by the captured id, so a later composition with the same id builds a fresh
            // scope.
            scope.getKoin().deleteScope(scopeId)
        }
    }

    // Descendants reading LocalScope get the child scope rather than the parent.
    CompositionLocalProvider(LocalScope provides composeScopedScope) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Both get() calls infer their type from PayButtonComposeView's parameters.
            PayButtonComposeView(
                composeScopedScope.get(),
                composeScopedScope.get(),
            )
        }
    }
}
