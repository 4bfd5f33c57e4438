/*
 * Shows the order tracking compose view inside its own Koin scope. The screen reuses or creates a
 * scope for this owner and lifecycle owner, declares instances in it and links it to the parent
 * scope from LocalScope. A disposable effect attaches the scope's Orchestrator to the host
 * lifecycle and returns a DisposableScopeHandle that undoes both. The content then resolves its
 * orchestrator and view state from this scope.
 */
package com.galrebex.ordertracking.ui.landing.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.koin.LocalScope
import com.galrebex.ordertracking.ui.landing.OrderTrackingLanding
import com.galrebex.ordertracking.ui.landing.OrderTrackingComposeView
import com.galrebex.ordertracking.ui.landing.OrderTrackingLandingViewOrchestrator
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun OrderTrackingLegacyScreen(orderId: String) {
    val scopedComposableOwner = OrderTrackingLegacyScreenOwner(orderId = orderId)
    // This is declared before the inspection-mode return, but it runs only at the end with the
    // created scope, so a preview never resolves anything from Koin.
    val composableContent: @Composable (Scope) -> Unit = { scope ->
        val orchestrator = scope.get<OrderTrackingLandingViewOrchestrator>()
        val uiModel = scope.get<OrderTrackingLanding.ViewState>()
        OrderTrackingComposeView(
            orchestrator = orchestrator,
            viewData = uiModel,
            orderId = orderId,
        )

        val displayConfiguration = LocalConfiguration.current
        val density = LocalDensity.current

        fun sendOnScreenSizeChanged() {
            // Screen size goes from dp to pixels at the current density. For example, 360 dp at
            // density 3.0 gives 1080 px, and toInt truncates any fraction.
            val width = with(density) { displayConfiguration.screenWidthDp.dp.toPx() }
            val height = with(density) { displayConfiguration.screenHeightDp.dp.toPx() }
            orchestrator.onScreenSizeChanged(width.toInt(), height.toInt())
        }

        LaunchedEffect(orchestrator, displayConfiguration, density) {
            // This is sent again whenever the orchestrator, the configuration or the density
            // changes, since those are the effect keys.
            sendOnScreenSizeChanged()
        }
    }
    // In inspection mode nothing is shown, and all the scope and lifecycle setup below is skipped.
    if (LocalInspectionMode.current) return@OrderTrackingLegacyScreen

    val scopeProvider = LocalScope.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    // The hosting fragment owns the orchestrator's lifecycle when there is one
    val hostLifecycleOwner: LifecycleOwner = remember(view) {
        try {
            // findFragment throws IllegalStateException when no fragment holds the view, so the
            // catch falls back to the composition's lifecycle owner.
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    val scopeId = scopedComposableOwner.getScopeId() + "@" + lifecycleOwner.getScopeId()
    // Reuse the scope for this owner if it exists, otherwise create and link it to the parent scope
    val scopedComposableScope = remember(scopeId, scopeProvider, lifecycleOwner) {
        val koin = scopeProvider.getKoin()
        // A scope that already exists under this id is returned as it is, and its instances are
        // not declared again.
        koin.getScopeOrNull(scopeId)
            ?: koin.createScope<OrderTrackingLegacyScreenOwner>(scopeId).also { createdScope ->
                createdScope.declare(
                    scopedComposableOwner,
                    secondaryTypes = listOf(NavigationDestination::class),
                    allowOverride = true
                )
                // Declaring the ViewModelStoreOwner here lets code resolving from this scope get
                // the composition's store owner.
                createdScope.declare<ViewModelStoreOwner>(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                    allowOverride = true
                )
                // Linking lets lookups that find nothing in this scope go on to the parent scope.
                createdScope.linkTo(scopeProvider)
            }
    }

    // This runs again when the owner or the scope changes, and the old handle is disposed first,
    // which removes its observer and deletes its scope.
    DisposableEffect(scopedComposableOwner, scopedComposableScope) {
        val orchestrator = scopedComposableScope.get<Orchestrator>()
        hostLifecycleOwner.lifecycle.addObserver(orchestrator)
        DisposableScopeHandle(hostLifecycleOwner, scopeProvider, scopeId, orchestrator)
    }

    // Code further down that reads LocalScope gets this scope instead of the parent one.
    CompositionLocalProvider(
        LocalScope provides scopedComposableScope
    ) {
        composableContent(scopedComposableScope)
    }
}
