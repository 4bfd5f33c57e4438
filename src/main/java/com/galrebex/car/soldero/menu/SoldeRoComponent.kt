package com.galrebex.car.soldero.menu

import Uo.NavigationDestination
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
import com.galrebex.koin.LocalScope as scopeLocal
import com.galrebex.parch.Orchestrator
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

/**
 * Engine remote start component, hosted in its own Koin scope keyed on the VIN.
 *
 * @param vin the vehicle the component is shown for
 * @param modifier the modifier passed on to the view
 */
@Composable
public fun SoldeRoComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    // We create a scope based on the VIN
    val scopeKey = SoldeRoScope(vin)

    // Previews have no Koin scope to draw from, so nothing is created or resolved in inspection
    // mode.
    if (LocalInspectionMode.current) return

    val parentKoinScope = scopeLocal.current

    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")

    val view = LocalView.current
    val fragmentOwner = remember(view) {
        /* Prefer the enclosing fragment as lifecycle owner, falling back to the
        * composition's lifecycle owner when the view is not inside a fragment.
        * */
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }

    // Combining the VIN key with the lifecycle owner gives the same vehicle a separate scope under
    // each owner.
    val koinScopeId = "${scopeKey.getScopeId()}@${lifecycleOwner.getScopeId()}"
    val koinScope: Scope = remember(koinScopeId, parentKoinScope, lifecycleOwner) {
        // An existing scope with this id is reused, so no second scope is created under the same
        // id.
        parentKoinScope.getKoin().getScopeOrNull(koinScopeId) ?: run {
            parentKoinScope.getKoin().createScope<SoldeRoScope>(koinScopeId).also { scope ->
                scope.declare(scopeKey, secondaryTypes = listOf(NavigationDestination::class))
                scope.declare<ViewModelStoreOwner>(
                    viewModelStoreOwner,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                )
                // Linking lets anything not declared here resolve from the parent scope.
                scope.linkTo(parentKoinScope)
            }
        }
    }

    DisposableEffect(scopeKey, koinScope) {
        val orchestrator: Orchestrator = koinScope.get()
        fragmentOwner.lifecycle.addObserver(orchestrator)

        // On dispose, the observer is removed from the same owner it was added to, and the scope
        // is deleted by id.
        DisposableScopeEffect(fragmentOwner, parentKoinScope, koinScopeId, orchestrator)
    }

    // Content below resolves through this scope rather than the parent.
    CompositionLocalProvider(scopeLocal provides koinScope) {
        val menu = koinScope.get<SoldeRoMenu>()
        val viewState = koinScope.get<MenuContract.MenuViewState>()
        SoldeRoComposeView(menu, viewState, modifier)
    }
}
