/*
 * Shows the order gallery screen inside a Koin scope keyed by the component arguments and the
 * composition's lifecycle owner. The scope holds the arguments and the ViewModelStoreOwner and
 * links to the parent scope from the composition local. A lifecycle observer from the scope is
 * attached to the host lifecycle. On disposal the observer is removed and the scope is deleted.
 */
package com.galrebex.ordertracking.ui.orderdetail.gallery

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
import com.galrebex.koin.LocalScope as KoinScopeLocal
import com.galrebex.parch.ParchLifecycleObserver
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope
import viewdata.ViewDataHolder

@Composable
internal fun OrderDetailGalleryComposeViewComponent(
    carImages: List<String>,
    index: Int,
    onBackPressed: () -> Unit,
) {
    val viewDataHolder = OrderDetailGalleryComposeViewComponentArgs(
        carImages = carImages,
        index = index,
        onBackPressed = onBackPressed,
    )
    // The screen's dependency is resolved from the new scope, so it can see the declared arguments
    // and owner.
    val content: @Composable (Scope) -> Unit = { scope ->
        OrderDetailGalleryScreen(scope.get())
    }
    // In inspection mode nothing is composed at all.
    if (!LocalInspectionMode.current) {
        val parentScope = KoinScopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // Prefer the hosting fragment's lifecycle; outside a fragment the composition's owner is used.
        val hostLifecycleOwner: LifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }
        // The two ids are joined with "@", so arguments id "x" and owner id "y" give "x@y".
        val scopeId = viewDataHolder.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // An existing scope with this id is reused as is, so its declarations are not
            // repeated.
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<OrderDetailGalleryComposeViewComponentArgs>(scopeId).also { newScope ->
                    newScope.declare(
                        viewDataHolder,
                        secondaryTypes = listOf(ViewDataHolder::class),
                        allowOverride = true,
                    )
                    newScope.declare(
                        viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class),
                        allowOverride = true,
                    )
                    // Lookups that this scope cannot satisfy fall back to the parent scope.
                    newScope.linkTo(parentScope)
                }
        }
        // The effect restarts when the arguments change, which adds the observer again.
        DisposableEffect(viewDataHolder) {
            val observer = scope.get<ParchLifecycleObserver>()
            hostLifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                hostLifecycleOwner.lifecycle.removeObserver(observer)
                // Deleting the scope makes the next composition with this id build a fresh one.
                parentScope.getKoin().deleteScope(scopeId)
            }
        }
        // Nested composables read this scope from the local instead of the parent.
        CompositionLocalProvider(KoinScopeLocal provides scope) {
            content(scope)
        }
    }
}
