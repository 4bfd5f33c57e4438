package com.galrebex.fenritix.component.ui.debtalert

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
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

/**
 * Public charging debt alert composable.
 *
 * The component handles the dependency injection, lifecycle binding and view setup.
 *
 * @param modifier Modifier to be applied to the root view of the component.
 * @param vin Vehicle identification number.
 */
@Composable
public fun FenriTixDebtAlertComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    val content: @Composable (Scope) -> Unit = { scope ->
        FenriTixDebtAlertComposeView(
            modifier = modifier,
            orchestrator = scope.get(),
            viewData = scope.get()
        )
    }

    if (LocalInspectionMode.current) {
        // Nothing is rendered in inspection mode
    } else {
        // Create scope for the composable lifecycle
        val parentScope = scopeLocal.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        }
        // Prefer the hosting fragment's lifecycle; findFragment throws IllegalStateException when
        // no fragment hosts the view, so the composition's owner is used instead.
        val composableLifecycle = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (_: IllegalStateException) {
                // The view is not hosted by a fragment,
                // fall back to the composition's lifecycle owner.
                lifecycleOwner
            }
        }

        val carSoftwareNavigation = DebtAlertComponent(vin)

        // Create scope and bind all dependencies to it if it does not exist
        val scopeId = carSoftwareNavigation.getScopeId() + "@" + lifecycleOwner.getScopeId()
        // Keying on the lifecycle owner as well as the navigation gives the same vin a separate
        // scope under each lifecycle owner.
        val composableScope = remember(scopeId, parentScope, lifecycleOwner) {
            val koin = parentScope.getKoin()
            // An existing scope is reused as is, so declarations and the parent link are only
            // applied when the scope is first created.
            koin.getScopeOrNull(scopeId) ?: koin.createScope<DebtAlertComponent>(scopeId).apply {
                declare(carSoftwareNavigation, secondaryTypes = listOf(NavigationDestination::class))
                declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Dependencies this scope cannot resolve are looked up in the parent scope.
                linkTo(parentScope)
            }
        }

        // Bind and dispose Orchestrator to compose lifecycle
        DisposableEffect(carSoftwareNavigation, composableScope) {
            val orchestrator = composableScope.get<Orchestrator>()
            // The orchestrator observes the host lifecycle, which drives its onStart.
            composableLifecycle.lifecycle.addObserver(orchestrator)
            onDispose {
                composableLifecycle.lifecycle.removeObserver(orchestrator)
                // Deleting the scope on dispose makes the next composition create it again with
                // fresh bindings.
                parentScope.getKoin().deleteScope(scopeId)
            }
        }

        // Compose UI
        CompositionLocalProvider(scopeLocal provides composableScope) {
            content(composableScope)
        }
    }
}
