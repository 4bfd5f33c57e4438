/*
 * Builds the order home screen around a Koin scope made for one order id and one lifecycle owner.
 * The scope is created on first use or reused by id, and it declares the key and view model store
 * owner. Its Orchestrator is registered as a lifecycle observer while the effect is active.
 * ScopeDisposer undoes both steps when the effect leaves. The scope is then provided as LocalScope
 * to the shared screen content.
 */
package com.galrebex.ordertracking.v2.orderhome.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import keys.OrderHomeKey
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier

@Composable
fun OrderHomeScreen(orderId: String) {
    val orderHomeKey = OrderHomeKey(OrderId(orderId))

    // In inspection mode the whole body is skipped, so nothing is composed and no scope is
    // created.
    if (!LocalInspectionMode.current) {
        val parentScope = LocalScope.current
        val androidView = LocalView.current
        val defaultLifecycleOwner = LocalLifecycleOwner.current

        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }

        // Prefers the fragment hosting the view, falls back to the composition's lifecycle owner
        val lifecycleOwner: LifecycleOwner = remember(androidView) {
            // findFragment throws IllegalStateException when the view has no fragment, so that
            // case falls back to the composition's lifecycle owner.
            try {
                androidView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                defaultLifecycleOwner
            }
        }

        // The id joins the key's scope id and the lifecycle owner's scope id with "@". The same
        // order under another lifecycle owner therefore gets a separate scope.
        val scopeId = orderHomeKey.getScopeId() + "@" + defaultLifecycleOwner.getScopeId()

        val scope = remember(scopeId, parentScope, defaultLifecycleOwner) {
            with(parentScope.getKoin()) {
                // A scope already registered under this id is reused as it is. Only a newly
                // created scope gets the declarations and the parent link below.
                getScopeOrNull(scopeId) ?: run {
                    val scopeQualifier = TypeQualifier(OrderHomeKey::class)
                    logger.log(Level.DEBUG) { "|- create scope - id:'$scopeId' q:$scopeQualifier" }

                    createScope(
                        scopeId = scopeId,
                        qualifier = scopeQualifier,
                        source = null
                    ).also {
                        // The key is also declared as NavigationDestination, so lookups of that
                        // type in this scope return this key.
                        it.declare(
                            orderHomeKey,
                            secondaryTypes = listOf(NavigationDestination::class),
                            allowOverride = true
                        )
                        it.declare(
                            viewModelStoreOwner,
                            secondaryTypes = listOf(ViewModelStoreOwner::class),
                            allowOverride = true
                        )
                        // Linking lets definitions that are missing from the new scope resolve
                        // through the parent scope.
                        with(it) {
                            linkTo(parentScope)
                        }
                    }
                }
            }
        }

        // When a key changes, the previous disposer runs first: it removes the old observer and
        // deletes the scope.
        DisposableEffect(orderHomeKey, scope) {
            // The Orchestrator is observed on the fragment's lifecycle when there is one, even
            // though the scope id uses the composition's owner.
            val orchestrator = scope.get<Orchestrator>()
            lifecycleOwner.lifecycle.apply {
                addObserver(orchestrator)
            }

            ScopeDisposer(
                lifecycleOwner,
                parentScope,
                scopeId,
                orchestrator
            )
        }

        // Descendants that read LocalScope get this order's scope instead of the parent.
        CompositionLocalProvider(
            LocalScope provides scope,
        ) {
            ComposableSingletons.orderHomeScreenContent(scope)
        }
    }
}
