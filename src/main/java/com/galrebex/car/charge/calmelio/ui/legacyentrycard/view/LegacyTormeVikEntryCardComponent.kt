/*
 * Renders the legacy entry card inside its own Koin child scope, keyed by card identifier and
 * lifecycle owner. The scope is reused or created, then linked to the surrounding scope. An effect
 * ties the scope's orchestrator to a lifecycle and disposes both together.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCardIdentifier
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun LegacyTormeVikEntryCardComponent(
    identifier: LegacyEntryCardIdentifier
) {
    // Inspection mode, used by previews, renders nothing and creates no scope or observer.
    if (LocalInspectionMode.current) {
        return
    }

    val scope = scopeLocal.current

    val itemView = LocalView.current

    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current

    val viewModelStoreOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    // Prefer the hosting fragment as lifecycle owner; fall back to the composition's owner.
    val orchestratorLifecycleOwner: LifecycleOwner = remember(itemView) {
        try {
            // findFragment throws IllegalStateException when the view isn't hosted in a fragment,
            // which selects the fallback owner.
            FragmentManager.findFragment<Fragment>(itemView)
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }
    // For example, identifier scope id A and owner scope id B give "A@B", so the same card under
    // another lifecycle owner gets a separate scope.
    val scopeId = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"

    val scoped = remember(scopeId, scope, lifecycleOwner) {
        // Reusing an existing scope avoids the error Koin's createScope raises for a duplicate
        // scope id.
        scope.getKoin().getScopeOrNull(scopeId) ?: scope.getKoin().createScope<LegacyEntryCardIdentifier>(scopeId).apply {
            declare(instance = identifier, secondaryTypes = listOf(NavigationDestination::class))
            declare(instance = viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            // Linking lets lookups not declared in this scope fall through to the surrounding
            // scope.
            linkTo(scope)
        }
    }

    // Keyed on the identifier and the scope, so a new scopeId alone re-registers the observer.
    DisposableEffect(identifier, scoped) {
        val observer = scoped.get<Orchestrator>()
        orchestratorLifecycleOwner.lifecycle.addObserver(observer)
        // The handle uses the outer scope only to reach Koin. It deletes the child scope by its
        // scopeId.
        DisposableEffectHandle(orchestratorLifecycleOwner, scope, scopeId, observer)
    }
    // Provide the scoped scope to the content.
    CompositionLocalProvider(scopeLocal provides scoped) {
        ComposableSingletons.content(scoped)
    }
}
