/*
 * Shows a header section inside its own Koin scope, created for each route and lifecycle owner and
 * linked to the parent scope read from scopeLocal. The new scope declares the route and the
 * ViewModelStoreOwner. It then supplies the Orchestrator and the view data to
 * FenriTixHeaderSectionComposeView. The Orchestrator observes the hosting lifecycle until
 * DisposableLifecycleObserver removes it and deletes the scope. In inspection mode nothing is
 * rendered.
 */
package com.galrebex.fenritix.component.ui.section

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

@Composable
fun FenriTixHeaderSectionComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    // The route is rebuilt on every recomposition, and it feeds both the scope id and the effect
    // key.
    val route = ChargingStationManualRoute(vin)

    if (!LocalInspectionMode.current) {
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Fails here, before any scope is created, when no ViewModelStoreOwner is provided.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(
                "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
            )
        // Prefer the hosting fragment; outside a fragment the composition's lifecycle owner is used.
        val viewLifecycleOwner: LifecycleOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }
        // The route's id and the lifecycle owner's id are joined with "@", so each pair gets its
        // own scope. It uses lifecycleOwner, not viewLifecycleOwner.
        val scopeId = route.getScopeId() + "@" + lifecycleOwner.getScopeId()
        // An existing scope with this id is reused as is. Declarations and linking happen only
        // when the scope is first created.
        val parchScope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            koin.getScopeOrNull(scopeId)
                ?: koin.createScope<ChargingStationManualRoute>(scopeId).also { scope ->
                    scope.declare(
                        route,
                        secondaryTypes = listOf(NavigationDestination::class),
                        allowOverride = true,
                    )
                    scope.declare(
                        viewModelStoreOwner,
                        secondaryTypes = listOf(ViewModelStoreOwner::class),
                        allowOverride = true,
                    )
                    // Linking lets lookups that fail in this scope fall back to the parent scope's
                    // definitions.
                    scope.linkTo(parentScope)
                }
        }
        // On leaving composition, a new use case or a new scope, the observer is removed and the
        // scope deleted.
        DisposableEffect(route, parchScope) {
            // The Orchestrator is resolved once inside the effect, so the instance that is added
            // is the same one that is later removed.
            val orchestrator = parchScope.get<Orchestrator>()
            viewLifecycleOwner.lifecycle.addObserver(orchestrator)
            DisposableLifecycleObserver(viewLifecycleOwner, parentScope, scopeId, orchestrator)
        }
        CompositionLocalProvider(
            scopeLocal provides parchScope,
        ) {
            FenriTixHeaderSectionComposeView(
                modifier = modifier,
                orchestrator = parchScope.get(),
                viewData = parchScope.get(),
            )
        }
    }
}
