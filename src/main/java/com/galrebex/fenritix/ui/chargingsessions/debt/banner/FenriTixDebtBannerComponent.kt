/*
 * Shows the debt banner for one vehicle inside its own Koin scope, keyed by the VIN and the
 * composition's lifecycle owner. The scope is reused when present; otherwise it is created with
 * the VinScope and view model store owner declared and linked to the surrounding scope. An
 * Orchestrator from it observes the lifecycle until disposal, which also deletes the scope.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.banner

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
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
fun FenriTixDebtBannerComponent(
    modifier: Modifier = Modifier,
    vin: Vin
) {
    val vinScope = VinScope(vin)
    // In preview or inspection mode none of the scope work runs and nothing is drawn.
    if (!LocalInspectionMode.current) {
        val vinScopeId = vinScope.getScopeId()
        val parentScope = LocalKoinScope.current
        val baseView = LocalView.current
        val baseLifecycleOwner = LocalLifecycleOwner.current
        val baseViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner" }
        // Prefer the hosting fragment's lifecycle; fall back to the composition's owner when the view has no fragment
        val lifecycleOwner: LifecycleOwner = remember(baseView, baseLifecycleOwner) {
            try {
                // findFragment throws IllegalStateException when the view has no fragment, which
                // triggers the fallback.
                baseView.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                baseLifecycleOwner
            }
        }
        // The same VIN under two owners yields two ids, "v@a" and "v@b", so each gets a separate
        // scope.
        val scopeId = "$vinScopeId@${baseLifecycleOwner.getScopeId()}"
        val componentScope = remember(scopeId, parentScope, baseLifecycleOwner) {
            val koin = parentScope.getKoin()
            // Declarations run only when the scope is first created.
            koin.getScopeOrNull(scopeId) ?: koin.createScope<VinScope>(scopeId).also { scope ->
                scope.declare(vinScope, secondaryTypes = listOf(NavigationDestination::class))
                scope.declare(baseViewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Lookups this scope cannot resolve fall through to the parent scope.
                scope.linkTo(parentScope)
            }
        }
        DisposableEffect(vinScope, componentScope, lifecycleOwner) {
            val orchestrator = componentScope.get<Orchestrator>()
            lifecycleOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(orchestrator)
                // Deleting the scope means a later composition with the same id builds a fresh
                // one.
                parentScope.getKoin().deleteScope(scopeId)
            }
        }
        // Descendants resolve their dependencies from the component scope rather than the parent.
        CompositionLocalProvider(LocalKoinScope provides componentScope) {
            FenriTixDebtBannerComposeView(
                modifier,
                componentScope.get(),
                componentScope.get()
            )
        }
    }
}
