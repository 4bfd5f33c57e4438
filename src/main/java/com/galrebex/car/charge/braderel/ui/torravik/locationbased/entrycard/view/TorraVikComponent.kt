/*
 * Hosts one entry card inside its own Koin scope, keyed by the identifier together with the
 * lifecycle owner. During composition the scope is found or created, seeded with the identifier
 * and the ViewModelStoreOwner, and linked to the scope from LocalKoinScope. A DisposableEffect
 * then makes the scope's Orchestrator observe the Fragment's lifecycle, or the local one, and
 * hands cleanup to ScopeDisposable. The content runs with LocalKoinScope set to the new scope.
 */
package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.view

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
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikIdentifier
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import org.koin.core.qualifier.TypeQualifier
import Uo.NavigationDestination
import org.koin.core.scope.Scope

@Composable
internal fun TorraVikComponent(
    identifier: TorraVikIdentifier,
) {
    // In inspection mode, such as previews, nothing is rendered and no scope is created.
    if (LocalInspectionMode.current) {
        return
    }

    val parentScope = LocalKoinScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    val viewLifecycleOwner = remember(view) {
        // Use the enclosing Fragment as lifecycle owner; outside a Fragment,
        // fall back to the local lifecycle owner.
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    // For example, scope ids "A" and "B" give "A@B", so the same card under another lifecycle
    // owner gets a separate scope.
    val screenIdentifier = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"

    val screenScope = remember(screenIdentifier, parentScope, lifecycleOwner) {
        val viewModelStoreOwner = viewModelStoreOwner
        val screenIdentifier = screenIdentifier
        val parentScope = parentScope

        val parentKoin = parentScope.getKoin()
        // An existing scope with this id is reused, because creating a second scope with the same
        // id fails in Koin.
        val existingScope = parentKoin.getScopeOrNull(screenIdentifier)
        if (existingScope != null) return@remember existingScope

        val newScope = parentKoin.createScope(
            scopeId = screenIdentifier,
            qualifier = TypeQualifier(TorraVikIdentifier::class),
        )

        // allowOverride lets a new declaration replace an earlier one, and the identifier also
        // resolves as a NavigationDestination.
        newScope.declare<TorraVikIdentifier>(
            identifier,
            secondaryTypes = listOf(NavigationDestination::class),
            allowOverride = true,
        )
        newScope.declare<ViewModelStoreOwner>(
            viewModelStoreOwner,
            secondaryTypes = listOf(ViewModelStoreOwner::class),
            allowOverride = true,
        )

        // After linking, definitions not found in this scope resolve from parentScope.
        newScope.linkTo(parentScope)

        return@remember newScope
    }

    // Runs again whenever the screen scope or its lifecycle owner changes; disposal detaches the
    // orchestrator and deletes the scope by id.
    DisposableEffect(screenScope, screenIdentifier, viewLifecycleOwner) {
        val orchestrator = screenScope.get<Orchestrator>()
        // The same viewLifecycleOwner is handed to ScopeDisposable, so the observer is removed
        // from the owner it was added to.
        viewLifecycleOwner.lifecycle.addObserver(orchestrator)
        ScopeDisposable(viewLifecycleOwner, parentScope, screenIdentifier, orchestrator)
    }


    CompositionLocalProvider(
        LocalKoinScope.provides(screenScope),
    ) {
        // The content runs with the scope as its receiver, so each get() inside it resolves from
        // screenScope and its linked parent.
        torraVikComponentContent(screenScope)
    }
}

// Content of the amperage limit entry card; orchestrator and view data are resolved from the Koin scope.
internal val torraVikComponentContent: @Composable Scope.() -> Unit = {
    TorraVikComposeView(get(), get())
}
