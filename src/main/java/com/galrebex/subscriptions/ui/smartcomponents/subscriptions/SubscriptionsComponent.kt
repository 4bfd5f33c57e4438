package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import Uo.NavigationDestination
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId

/**
 * Renders the Subscriptions Compose screen for [identifier].
 *
 * The component resolves a dedicated Koin scope, declares the identifier and the parent
 * [ViewModelStoreOwner] in it and links it to the embedding scope. Nothing is rendered in
 * inspection mode.
 */
@Composable
fun SubscriptionsComponent(
    modifier: Modifier = Modifier,
    identifier: SubscriptionsIdentifier,
) {
    // Returning before any Koin lookup keeps previews from creating or registering a scope.
    if (LocalInspectionMode.current) return
    val embeddingScope = LocalKoinScope.current
    val composeView = LocalView.current
    val composeLifecycleOwner = LocalLifecycleOwner.current
    val parentViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // Fall back to the composition's lifecycle owner when the lookup from the view fails.
    val lifecycleOwner: LifecycleOwner =
        remember(composeView) {
            try {
                composeView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                composeLifecycleOwner
            }
        }
    // The id has the form "<identifier id>@<lifecycle owner id>", so the same identifier under two
    // lifecycle owners gets two separate scopes.
    val scopeId = "${identifier.getScopeId()}@${composeLifecycleOwner.getScopeId()}"
    val scope =
        remember(scopeId, embeddingScope, composeLifecycleOwner) {
            // A reused scope keeps the identifier and ViewModelStoreOwner declared when it was
            // first created; the values passed in now are not declared again.
            with(embeddingScope.getKoin()) {
                // Reuse an existing scope with this id
                getScopeOrNull(scopeId)
                    // Or create it in Koin's scope registry.
                    ?: run {
                        createScope<SubscriptionsIdentifier>(scopeId, null).apply {
                            // Declare the identifier in the scope
                            declare(
                                instance = identifier,
                                secondaryTypes = listOf(NavigationDestination::class),
                            )
                            // Declare the parent ViewModelStoreOwner in the scope
                            declare(
                                instance = parentViewModelStoreOwner,
                                secondaryTypes = listOf(ViewModelStoreOwner::class),
                            )
                            // Link to the embedding composable scope
                            linkTo(embeddingScope)
                        }
                    }
            }
        }

    DisposableEffect(identifier, scope) {
        // The orchestrator observes the lifecycle from the view lookup, which may differ from the
        // composition's lifecycle owner.
        val orchestrator = scope.get<Orchestrator>()
        lifecycleOwner.lifecycle.addObserver(orchestrator)
        onDispose {
            // The observer is removed before the scope is deleted, so the orchestrator is no
            // longer registered once its scope is gone.
            lifecycleOwner.lifecycle.removeObserver(orchestrator)
            // Remove the scope from Koin's registry without calling scope.close().
            with(embeddingScope.getKoin()) { deleteScope(scopeId) }
        }
    }

    // Descendants resolve from this scope first, then from the linked embedding scope.
    CompositionLocalProvider(LocalKoinScope provides scope) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            SubscriptionsComposeView(
                orchestrator = scope.get(),
                viewData = scope.get(),
            )
        }
    }
}
