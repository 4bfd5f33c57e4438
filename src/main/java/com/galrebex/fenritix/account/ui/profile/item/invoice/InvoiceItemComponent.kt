/*
 * Builds or reuses a Koin scope for one VIN and lifecycle owner, fills it with the VIN provider
 * and the ViewModelStoreOwner, and hands it to InvoiceItemComposeView through LocalScope. An
 * Orchestrator taken from that scope observes the enclosing fragment's lifecycle until the
 * composable leaves composition, when the observer is removed and the scope deleted.
 */
package com.galrebex.fenritix.account.ui.profile.item.invoice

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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.getScopeId
import vin2.VinTypes.VinProvider

/**
 * Component that will create a new Koin scope and provide it
 * to [InvoiceItemComposeView].
 */
@OptIn(KoinInternalApi::class)
@Composable
fun InvoiceItemComponent(modifier: Modifier = Modifier, vin: Vin) {
    val vinProvider = InvoiceVinProvider(vin)

    // Previews get no scope and render nothing
    if (!LocalInspectionMode.current) {
        val rootScope = LocalScope.current
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModelStoreOwner: ViewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
        // findFragment throws IllegalStateException when the view has no fragment, so the
        // composition's lifecycle owner is used instead.
        val fragmentOwner = remember(view) {
            try {
                view.findFragment<Fragment>()
            } catch (e: IllegalStateException) {
                lifecycleOwner
            }
        }
        // Joining both ids keeps the same VIN under two lifecycle owners in separate scopes.
        val scopeId = vinProvider.getScopeId() + "@" + lifecycleOwner.getScopeId()
        val scope = remember(scopeId, rootScope, lifecycleOwner) {
            // An existing scope with this id is reused as is, so the declarations below run only
            // when the scope is first created.
            rootScope.getKoin().getScopeOrNull(scopeId) ?: rootScope.getKoin().createScope<InvoiceVinProvider>(
                scopeId
            ).also {
                it.declare(vinProvider, secondaryTypes = listOf(VinProvider::class))
                it.declare(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
                // Linking lets lookups this scope cannot satisfy fall back to the root scope.
                it.linkTo(rootScope)
            }
        }

        DisposableEffect(vinProvider, scope) {
            val orchestrator: Orchestrator = scope.get()
            fragmentOwner.lifecycle.addObserver(orchestrator)
            onDispose {
                fragmentOwner.lifecycle.removeObserver(orchestrator)
                // Deleting here means a later composition with the same id builds a fresh scope.
                rootScope.getKoin().deleteScope(scopeId)
            }
        }

        CompositionLocalProvider(
            LocalScope provides scope,
        ) {
            // Orchestrator and state are resolved from the new scope, so they can see the declared
            // VIN provider.
            InvoiceItemComposeView(
                modifier,
                scope.get<InvoiceItemOrchestrator>(),
                scope.get<InvoiceItemContract.InvoiceItemState>(),
            )
        }
    }
}
