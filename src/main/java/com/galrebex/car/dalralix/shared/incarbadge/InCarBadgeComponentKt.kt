/*
 * Shows the in-car badge for one vehicle inside its own Koin scope, which holds the badge
 * parameters and the ViewModelStoreOwner and is linked to the enclosing scope. While the badge is
 * composed, the scope's Orchestrator observes the hosting fragment's lifecycle, or the
 * composition's own lifecycle owner when there is no fragment. Disposing the badge removes that
 * observer and deletes the scope.
 */
package com.galrebex.car.dalralix.shared.incarbadge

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
import org.koin.core.component.getScopeId
import Uo.NavigationDestination

@Composable
public fun DalraLixInCarBadgeComponent(
    vin: Vin,
    modifier: Modifier = Modifier,
) {
    val params = InCarBadgeParameters(vin = vin)

    // Returns before any Koin or lifecycle lookup, so previews draw nothing and need no
    // dependencies.
    if (LocalInspectionMode.current) {
        return // Don't render anything when in preview.
    }

    val appKoin = scopeLocal.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: throw IllegalStateException(
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner",
    )

    // findFragment throws IllegalStateException when the view has no fragment, and that selects
    // the composition's owner instead. The result is recomputed only when the view changes.
    val vmLifecycleOwner: LifecycleOwner = remember(view) {
        try {
            view.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            // Not hosted in a fragment. Fallback to default lifecycle owner.
            lifecycleOwner
        }
    }

    // Joining both scope ids gives each parameter set its own scope for each lifecycle owner.
    val id = "${params.getScopeId()}@${lifecycleOwner.getScopeId()}"

    // Reuses a scope already registered under this id. Otherwise it creates one, registers params
    // also as NavigationDestination, and links the app scope so that other definitions resolve
    // through it.
    val scope = remember(key1 = id, key2 = appKoin, key3 = lifecycleOwner) {
        appKoin.getKoin().let { koin ->
            koin.getScopeOrNull(id) ?: koin.createScope<InCarBadgeParameters>(id).also { newScope ->
                newScope.declare(params, secondaryTypes = listOf(NavigationDestination::class))
                newScope.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                newScope.linkTo(appKoin)
            }
        }
    }

    // Disposal detaches the orchestrator before deleting the scope by id, so a later composition
    // with the same id starts with a new scope.
    DisposableEffect(key1 = params, key2 = scope) {
        val orchestrator = scope.get<Orchestrator>()
        vmLifecycleOwner.lifecycle.addObserver(orchestrator)

        onDispose {
            vmLifecycleOwner.lifecycle.removeObserver(orchestrator)
            appKoin.getKoin().deleteScope(id)
        }
    }

    // Children that read scopeLocal get this badge scope instead of the app scope.
    CompositionLocalProvider(scopeLocal provides scope) {
        InCarBadgeComposeView(
            orchestrator = scope.get<InCarBadgeOrchestrator>(),
            viewData = scope.get<InCarBadgeContract.ViewDataSource>(),
            modifier = modifier,
        )
    }
}
