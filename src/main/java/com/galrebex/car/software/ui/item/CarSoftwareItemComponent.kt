/*
 * Renders the car software item for a VIN inside its own Koin scope, keyed by the params and the
 * lifecycle owner. The scope is reused if one exists under that id; otherwise it is created with
 * the params and store owner declared in it. An Orchestrator from the scope observes the host
 * lifecycle until disposal, which removes the observer and deletes the scope. The view reads its
 * orchestrator and state source from that scope.
 */
package com.galrebex.car.software.ui.item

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
public fun CarSoftwareItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    val params = CarSoftwareItemParams(vin)
    // In preview or inspection mode nothing is drawn and no Koin scope is touched.
    if (LocalInspectionMode.current) {
        return
    }

    val ambientScope = scopeLocal.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val orchestratorStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    // findFragment throws IllegalStateException when the view has no fragment, and then the
    // composition's lifecycle owner is used instead.
    val hostLifecycleOwner: LifecycleOwner = remember(view) { try { view.findFragment<Fragment>() } catch (e: IllegalStateException) { lifecycleOwner } }
    // Joining both scope ids with @ gives the same VIN under another lifecycle owner its own
    // scope.
    val parchScopeId = "${params.getScopeId()}@${lifecycleOwner.getScopeId()}"
    // Reuse the scope for this id, or create one holding the params and the store owner
    val scope = remember(parchScopeId, ambientScope, lifecycleOwner) {
        val koin = ambientScope.getKoin()
        koin.getScopeOrNull(parchScopeId) ?: koin.createScope<CarSoftwareItemParams>(parchScopeId).apply {
            // Binding the params as NavigationDestination too lets lookups by that type resolve to
            // them.
            declare(params, secondaryTypes = listOf(NavigationDestination::class))
            declare(orchestratorStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            // Definitions not found in this scope fall back to the ambient scope.
            linkTo(ambientScope)
        }
    }

    // DisposableEffect to dispose the scope and remove the observer
    DisposableEffect(key1 = params, key2 = scope) {
        val observer = scope.get<Orchestrator>()
        hostLifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            hostLifecycleOwner.lifecycle.removeObserver(observer)
            // Runs when params or scope change or the composition leaves, so stale scopes are not kept
            // under their id.
            ambientScope.getKoin().deleteScope(parchScopeId)
        }
    }

    // Nested composables see this scope as the current one.
    CompositionLocalProvider(scopeLocal provides scope) {
        CarSoftwareItemComposeView(
            modifier = modifier,
            orchestrator = scope.get<CarSoftwareItemOrchestrator>(),
            viewData = scope.get<CarSoftwareItemContract.CarSoftwareItemStateSource>(),
        )
    }
}
