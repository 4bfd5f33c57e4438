/*
 * Shows the shop card for one vehicle, backed by its own Koin scope. Outside preview mode it
 * builds a scope id from the vin holder and the composition's lifecycle owner. It reuses the scope
 * with that id or creates one, and resolves the orchestrator from it. The orchestrator observes a
 * lifecycle until the effect is disposed, and the scope is then deleted.
 */
package com.galrebex.subscriptions.ui.shop.item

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
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun ShopItemComponent(modifier: Modifier = Modifier, vin: Vin) {
    val vinHolder = ShopItemVinHolder(vin)
    // In inspection or preview mode nothing is drawn, because no scope or orchestrator is set up.
    if (!LocalInspectionMode.current) {
        val scope = scopeLocal.current
        val view = LocalView.current
        val fallbackLifecycleOwner =
            LocalLifecycleOwner.current
        val viewModelStoreOwner: ViewModelStoreOwner =
            checkNotNull(LocalViewModelStoreOwner.current) {
                "ParchComposable requires a ViewModelStoreOwner " +
                        "to be provided via LocalViewModelStoreOwner"
            }
        // Prefer the hosting fragment's lifecycle, otherwise the composition's owner
        val lifecycleOwner: LifecycleOwner =
            remember(view) {
                try {
                    // findFragment throws IllegalStateException when the view is not inside a
                    // fragment, and the catch handles that case.
                    view.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    fallbackLifecycleOwner
                }
            }
        // Combines both scope ids, so the same vehicle under different lifecycle owners gets
        // separate scopes; for example, ids A and B give "A@B".
        val parchScopeId = vinHolder.getScopeId() + "@" + fallbackLifecycleOwner.getScopeId()
        // Reuse the scope for this id or create one holding the vin and the view model store owner
        val vinScope: Scope =
            remember(
                parchScopeId,
                scope,
                fallbackLifecycleOwner
            ) {
                val koin = scope.getKoin()
                // An existing scope with this id is returned as is, without declaring anything
                // again.
                koin.getScopeOrNull(parchScopeId)
                    ?: koin.createScope<ShopItemVinHolder>(parchScopeId).apply {
                        // The vin holder can also be resolved as a NavigationDestination.
                        declare(
                            vinHolder,
                            secondaryTypes = listOf(NavigationDestination::class),
                            allowOverride = true
                        )
                        declare(
                            viewModelStoreOwner,
                            secondaryTypes = listOf(ViewModelStoreOwner::class),
                            allowOverride = true
                        )
                        // Lookups this scope cannot satisfy fall back to the parent scope.
                        linkTo(scope)
                    }
            }
        // If either key changes, the previous effect is disposed first, which deletes the scope
        // for the old id.
        DisposableEffect(vinHolder, vinScope) {
            val orchestrator: Orchestrator =
                vinScope.get()
            lifecycleOwner.lifecycle.addObserver(orchestrator)
            ScopeDisposable(
                lifecycleOwner,
                scope,
                parchScopeId,
                orchestrator
            )
        }
        // Descendants that read the local scope get the vin scope instead of the parent.
        CompositionLocalProvider(
            scopeLocal provides vinScope
        ) {
            // Both arguments are resolved from the vin scope, with each type inferred from the
            // parameter it fills.
            ShopItemComposeView(
                modifier = modifier,
                orchestrator = vinScope.get(),
                viewData = vinScope.get(),
            )
        }
    }
}
