/*
 * Shows a car top view for one VIN inside its own Koin scope, keyed by the destination identifier
 * plus the lifecycle owner. The scope is created or reused in a remember block, then a
 * DisposableEffect resolves the scope's Orchestrator and attaches it to the hosting fragment's
 * lifecycle, or to the local lifecycle owner. When the composition leaves, or the keys change, the
 * observer is removed and the scope is deleted. Children render with that scope as LocalScope, and
 * they get shared-element bounds animation only when both animation scopes are supplied.
 */
package com.galrebex.composablecomponents.cartopview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun CarTopViewComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
    showRoof: Boolean = true,
    transition: SharedTransitionScope? = null,
    animatedContentScope: AnimatedVisibilityScope? = null
) {
    // Inspection mode, such as a preview, renders nothing, so none of the scope setup below runs
    // there.
    if (LocalInspectionMode.current) return

    val currentKoinScope = LocalScope.current
    val composableView = LocalView.current
    val orchestratorLifecycleOwner = LocalLifecycleOwner.current
    // Throws IllegalStateException immediately when no ViewModelStoreOwner is provided.
    val destinationScopeOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    val navDestinationQualifier = CarTopViewIdentifier(vin, showRoof)

    // Falls back to the local lifecycle owner when the view is not hosted by a fragment
    val viewTreeLifecycleOwner =
        remember(composableView) {
            try {
                composableView.findFragment<Fragment>()
            } catch (illegeal: IllegalStateException) {
                orchestratorLifecycleOwner
            }
        }

    // The same destination under two lifecycle owners gets two separate scope ids and therefore
    // two scopes.
    val scopeId =
        navDestinationQualifier.getScopeId() + "@" + orchestratorLifecycleOwner.getScopeId()

    // Create or recreate scope if params change
    val koinScope = remember(
        scopeId,
        currentKoinScope,
        orchestratorLifecycleOwner
    ) {
        val koin = currentKoinScope.getKoin()
        // A scope already registered under scopeId is reused as-is; only a newly created scope
        // receives the declarations and parent link below.
        koin.getScopeOrNull(scopeId) ?: koin.createScope<CarTopViewIdentifier>(scopeId).also { scope ->
            scope.declare(
                navDestinationQualifier,
                secondaryTypes = listOf(NavigationDestination::class),
                allowOverride = true
            )
            // The owner is also registered as ViewModelStoreOwner, so it can be resolved from this
            // scope by that type.
            scope.declare(
                destinationScopeOwner,
                secondaryTypes = listOf(ViewModelStoreOwner::class),
                allowOverride = true
            )
            // Lookups that this scope cannot satisfy fall through to the surrounding scope.
            scope.linkTo(currentKoinScope)
        }
    }

    // Deletes the scope when the composition leaves or the destination parameters or the scope
    // change.
    DisposableEffect(navDestinationQualifier, koinScope) {
        // The Orchestrator is resolved only after the scope is remembered, so it comes from the
        // scope for the current keys.
        val orchestrator = koinScope.get<Orchestrator>()
        viewTreeLifecycleOwner.lifecycle.addObserver(orchestrator)

        onDispose {
            viewTreeLifecycleOwner.lifecycle.removeObserver(orchestrator)
            // The observer is removed before the scope is deleted, so the Orchestrator stops
            // receiving lifecycle events first.
            currentKoinScope.getKoin().deleteScope(scopeId)
        }
    }

    // Descendants that read LocalScope resolve from the destination scope instead of the parent
    // scope.
    CompositionLocalProvider(LocalScope provides koinScope) {
        CarTopViewComposeView(
            viewData = koinScope.get<CarTopView.CarTopViewData>(),
            modifier = animatedContentScope?.let {
                // If either scope is null, the caller's modifier is used unchanged; otherwise the
                // element animates its bounds over 1000 ms using the shared key.
                transition?.run {
                    modifier.sharedElement(
                        state = rememberSharedContentState("CarTopViewComponent"),
                        animatedVisibilityScope = it,
                        boundsTransform = { _, _ -> tween(durationMillis = 1_000) },
                    )
                } ?: modifier
            } ?: modifier
        )
    }
}
