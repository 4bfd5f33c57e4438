/*
 * Shows the order tracking insurance banner, but only outside Compose inspection mode. It reuses
 * or creates a Koin scope keyed by the params and the lifecycle owner, declares the params and the
 * ViewModelStoreOwner in it, and links it to the parent scope. A DisposableEffect resolves the
 * scope's Orchestrator and observes the lifecycle with it. On disposal, the observer is removed
 * and the scope is deleted. Child content gets the new scope as its parent scope and resolves its
 * orchestrator and view data from it.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope as LocalParentScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import kotlin.collections.listOf

@Composable
fun OrderTrackingInsuranceBannerViewComponent(
    modifier: Modifier = Modifier,
    identifier: OrderTrackingBannerParams,
    openOfferView: () -> Unit
) {
    val inspectionMode = LocalInspectionMode.current

    // In inspection mode the body is skipped entirely, so nothing is drawn.
    if (!inspectionMode) {
        // Lifecycle owner provided by Compose
        val viewLifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        // Throws IllegalStateException when no owner is provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

        // Get ParentKoinScope from CompositionLocal
        val parentScope = LocalParentScope.current

        val view = LocalView.current
        // Prefer the fragment hosting the view, otherwise fall back to the Compose lifecycle owner
        val lifecycleOwner: LifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                viewLifecycleOwner
            }
        }

        // For example, params id "A" and owner id "B" give "A@B". The same params under another
        // lifecycle owner get a separate scope.
        val scopeTag = identifier.getScopeId() + "@" + viewLifecycleOwner.getScopeId()

        // Reuse the scope registered under this tag or create and populate a new one
        val orchestratorScope = remember(scopeTag, parentScope, viewLifecycleOwner) {
            val koin = parentScope.getKoin()
            koin.getScopeOrNull(scopeTag)
                ?: koin.createScope<OrderTrackingBannerParams>(scopeTag).apply {

                    // The params also resolve as NavigationDestination.
                    declare(
                        instance = identifier,
                        secondaryTypes = listOf(NavigationDestination::class)
                    )
                    declare(
                        instance = viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class)
                    )
                    // Lookups that this scope cannot satisfy fall through to the parent scope.
                    linkTo(parentScope)
                }
        }

        // A new identifier or scope disposes the old observer and scope before the next
        // orchestrator is attached.
        DisposableEffect(identifier, orchestratorScope) {
            // A fresh orchestrator is resolved each time the effect restarts.
            val orchestrator = orchestratorScope.get<Orchestrator>()

            lifecycleOwner.lifecycle.addObserver(orchestrator)

            // Return a disposable that removes the observer and deletes the scope
            LifecycleObserverDisposable(
                lifecycleOwner = lifecycleOwner,
                scope = parentScope,
                scopeId = scopeTag,
                observer = orchestrator
            )
        }

        // Nested components reading LocalParentScope link their own scopes under this one.
        CompositionLocalProvider(LocalParentScope provides orchestratorScope) {
            with(orchestratorScope) {
                Box(
                    modifier = modifier,
                ) {
                    // Inside with(orchestratorScope), get resolves from this scope, and viewData's
                    // type is inferred from the parameter.
                    OrderTrackingBannerComposeView(
                        orchestrator = get<OrderTrackingBannerViewOrchestrator>(),
                        viewData = get(),
                        openOfferView = openOfferView
                    )
                }
            }
        }
    }
}
