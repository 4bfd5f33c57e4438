/*
 * Renders the combined range view for a vehicle outside preview mode. It finds or creates a Koin
 * scope keyed by destination and lifecycle owner, declares the destination and ViewModelStoreOwner
 * in it, and links it to the parent scope. CombinedRangeComposeView gets its view data from that
 * scope through LocalScope. An orchestrator taken from the scope observes a lifecycle until
 * disposal, when it is removed and the scope is deleted.
 */
@file:JvmName("CombinedRangeComponentKt")

package com.galrebex.composablecomponents.range.combined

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
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator as ParchOrchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

@Composable
fun CombinedRangeComponent(modifier: Modifier = Modifier, vin: Vin) {
    // In inspection mode nothing is composed, so no Koin lookups happen there.
    if (!LocalInspectionMode.current) {
        val scope = LocalScope.current
        val currentView = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelOwner =
            LocalViewModelStoreOwner.current ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // Attempt to find the current fragment  using findFragment
        val fragment: LifecycleOwner =
            remember(currentView) {
                // findFragment throws IllegalStateException when the view is not hosted in a
                // fragment, and the composition's lifecycle owner is used in that case.
                try {
                    currentView.findFragment<Fragment>()
                } catch (error: IllegalStateException) {
                    lifecycleOwner
                }
            }
        val navigationDestination = CombinedRangeParams(vin)
        // The destination's id and the owner's id are joined with "@", so the same destination
        // under two owners gets two scopes.
        val koinScopeId = navigationDestination.getScopeId() + "@" + lifecycleOwner.getScopeId()
        // Reuse the destination scope of this lifecycle owner, or create, populate and link a new one
        val destinationScope: Scope =
            remember(lifecycleOwner, koinScopeId, scope) {
                // An existing scope with this id is reused, and remember recomputes this only when
                // the owner, id or parent scope changes.
                scope.getKoin().getScopeOrNull(koinScopeId) ?: run {
                    val parchQualifier =
                        TypeQualifier(CombinedRangeParams::class)
                    scope.getKoin().logger.log(Level.DEBUG) { "|- create scope - id:'$koinScopeId' q:$parchQualifier" }
                    val parchScope =
                        scope
                            .getKoin()
                            .createScope(koinScopeId, parchQualifier, null)
                    // secondaryTypes lets lookups by NavigationDestination or ViewModelStoreOwner
                    // resolve these instances.
                    parchScope.declare(navigationDestination, secondaryTypes = listOf(NavigationDestination::class))
                    parchScope.declare(viewModelOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                    // Linking lets definitions this scope lacks be resolved from the parent scope.
                    parchScope.linkTo(scope)
                    parchScope
                }
            }
        DisposableEffect(navigationDestination, destinationScope) {
            val orchestrator = destinationScope.get<ParchOrchestrator>()
            // The observer goes on the fragment's lifecycle, which can differ from the lifecycle
            // owner used in the scope id.
            fragment.lifecycle.addObserver(orchestrator)
            onDispose {
                fragment.lifecycle.removeObserver(orchestrator)
                // Deleting the scope here means a later composition with the same id builds and
                // populates a fresh scope.
                scope.getKoin().deleteScope(koinScopeId)
            }
        }
        CompositionLocalProvider(LocalScope provides destinationScope) {
            CombinedRangeComposeView(
                modifier = modifier,
                viewData = destinationScope.get()
            )
        }
    }
}
