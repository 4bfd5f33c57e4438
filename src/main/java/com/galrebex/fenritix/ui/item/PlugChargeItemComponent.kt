/*
 * Composes a plug-charge item view inside a Koin scope tied to a model built from the VIN and to
 * the composition's lifecycle owner. The scope id joins the model's and the owner's scope ids, so
 * an existing scope with that id is reused. The model and ViewModelStoreOwner are declared in the
 * scope, which is linked to the parent scope. A disposable effect registers the scope's
 * Orchestrator as a lifecycle observer and deletes the scope when the effect is disposed.
 */
package com.galrebex.fenritix.ui.item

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
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun PlugChargeItemComponent(modifier: Modifier = Modifier, vin: Vin) {
    val placeModel = PlugChargeItemComponentModel(vin = vin)
    val content = @Composable { scope: Scope ->
        PlugChargeItemComposeView(
            modifier = modifier,
            orchestrator = scope.get(),
            viewData = scope.get()
        )
    }
    // In inspection mode no scope, orchestrator or view is created.
    if (LocalInspectionMode.current) {
        // Nothing is composed in inspection mode
    } else {
        val parentScope = LocalKoinScope.current
        val lifeCycle = LocalView.current
        val fallbackLifeCycle = LocalLifecycleOwner.current
        // Without an owner this throws IllegalStateException before any scope is made.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // Prefer the hosting fragment; fall back to the composition's lifecycle owner
        val viewLifecycleOwner = remember(lifeCycle) {
            // findFragment throws IllegalStateException when the view has no hosting fragment,
            // which selects the fallback owner.
            try {
                lifeCycle.findFragment<Fragment>()
            } catch (t: IllegalStateException) {
                fallbackLifeCycle
            }
        }

        // A parch scope should be associated with the placeModel
        val scopeId = placeModel.getScopeId() + "@" + fallbackLifeCycle.getScopeId()
        // The lookup reruns only when the id, parent scope or lifecycle owner changes.
        val scopeState = remember(scopeId, parentScope, fallbackLifeCycle) {
            val koin = parentScope.getKoin()
            koin.getScopeOrNull(scopeId) ?: koin.createScope<PlugChargeItemComponentModel>(scopeId).apply {
                // The model is also bound as NavigationDestination, so lookups of that type
                // resolve to it.
                declare(placeModel, secondaryTypes = listOf(NavigationDestination::class))
                declare<ViewModelStoreOwner>(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Definitions not found here are resolved through the parent scope.
                linkTo(parentScope)
            }
        }

        // The orchestrator follows the view's lifecycle; the scope is deleted when the effect leaves
        DisposableEffect(placeModel, scopeState) {
            val observer = scopeState.get<Orchestrator>().also {
                viewLifecycleOwner.lifecycle.addObserver(it)
            }

            onDispose {
                viewLifecycleOwner.lifecycle.removeObserver(observer)
                // Runs when the keys change or the composable leaves, so the previous scope is
                // deleted by its id.
                parentScope.getKoin().deleteScope(scopeId)
            }
        }

        // Descendants resolve dependencies from this scope instead of the parent.
        CompositionLocalProvider(LocalKoinScope provides scopeState) {
            content(scopeState)
        }
    }
}
