/*
 * Hosts the charge history item in its own Koin scope. The scope is keyed by the VIN and the
 * parent lifecycle owner, holds the key and the ViewModelStoreOwner, and is linked to the
 * surrounding scope. The scoped Orchestrator observes a lifecycle while the effect is active, and
 * the view is drawn with the new scope provided through LocalScope.
 */
package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.koin.LocalScope
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId
import org.koin.core.scope.Scope

@Composable
fun ChargeHistoryItemComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
) {
    val key = ChargeHistoryItemScopeKey(vin = vin)

    // Resolves the orchestrator and view data from the scope it is given, which is always the item
    // scope built below.
    val content: @Composable (scope: Scope) -> Unit = { inScope ->
        ChargeHistoryItemComposeView(
            orchestrator = inScope.get<ChargeHistoryView>(),
            viewData = inScope.get<ChargeHistoryTypes.ChargeHistoryModel>(),
            modifier = modifier
        )
    }

    // In preview or inspection mode nothing is rendered, so previews never reach Koin or the
    // lifecycle.
    if (LocalInspectionMode.current) {
        return
    }

    val scope = LocalScope.current
    val localView = LocalView.current
    val parentLifecycleOwner = LocalLifecycleOwner.current

    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error(
        "ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    )

    // Uses the hosting fragment when there is one, otherwise the composition's lifecycle owner
    val duplicateLifecycleOwner = remember(localView) {
        // findFragment throws IllegalStateException when the view is not inside a fragment, which
        // selects the fallback.
        try {
            FragmentManager.findFragment<Fragment>(localView)
        } catch (e: IllegalStateException) {
            parentLifecycleOwner
        }
    }

    // Because the lifecycle owner's id is included, the same VIN shown under two different owners
    // gets two separate scopes.
    val parchScopeId = key.getScopeId() + "@" + parentLifecycleOwner.getScopeId()

    val parchScope = remember(parchScopeId, scope, parentLifecycleOwner) {
        val koin = scope.getKoin()
        // Looking the id up first reuses an existing scope, so recomposition or a recomputed
        // remember never tries to create the same id twice.
        koin.getScopeOrNull(parchScopeId) ?: koin.createScope<ChargeHistoryItemScopeKey>(parchScopeId).also { newScope ->
            newScope.declare(
                key,
                secondaryTypes = listOf(NavigationDestination::class),
                allowOverride = true
            )

            newScope.declare<ViewModelStoreOwner>(
                viewModelStoreOwner,
                secondaryTypes = listOf(ViewModelStoreOwner::class),
                allowOverride = true
            )

            // Linking lets lookups that the item scope cannot satisfy fall back to the surrounding
            // scope.
            newScope.linkTo(scope)
        }
    }

    // Keyed on the VIN and the item scope, so the observer and disposer are recreated when either changes.
    DisposableEffect(key, parchScope) {
        val orchestrator = parchScope.get<Orchestrator>()
        duplicateLifecycleOwner.lifecycle.addObserver(orchestrator)
        // The returned disposer undoes both the observer and the scope when the effect leaves or
        // its keys change.
        ScopeDisposer(
            lifecycleOwner = duplicateLifecycleOwner,
            scope = scope,
            scopeId = parchScopeId,
            orchestrator = orchestrator,
        )
    }

    CompositionLocalProvider(
        LocalScope provides parchScope
    ) {
        content(parchScope)
    }
}
