/*
 * Renders the payment instruments view inside a Koin scope keyed by the identifier and the
 * lifecycle owner. It reuses that scope or creates it, declaring the identifier and the view model
 * store owner and linking it to the parent scope. The scope's orchestrator observes the enclosing
 * fragment's lifecycle, or the composition's when there is none, until the effect is disposed.
 * Descendants see the scope through LocalScope.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.payment.PaymentInstrumentId
import com.galrebex.koin.LocalScope
import com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view.PaymentInstrumentsComposeView
import com.galrebex.parch.Orchestrator
import Uo.NavigationDestination
import org.koin.core.component.getScopeId

@Composable
internal fun PaymentInstrumentsComponent(
    modifier: Modifier = Modifier,
    identifier: PaymentInstrumentsIdentifier,
    type: PaymentInstrumentType,
    onSelect: (instrumentId: PaymentInstrumentId) -> Unit = {}
) {
    // In inspection mode nothing renders, so none of the scope lookups below run.
    if (LocalInspectionMode.current) {
        return
    }

    val parentScope = LocalScope.current
    val contextView = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("ParchComposable requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
    // findFragment throws IllegalStateException when the view has no fragment, and the
    // composition's lifecycle owner is used instead; the result is kept per view.
    val composableLifecycleOwner = remember(contextView) {
        try {
            contextView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            lifecycleOwner
        }
    }
    // Joining both ids as "identifier@owner" gives each lifecycle owner its own scope for the same
    // identifier.
    val scopeId = "${identifier.getScopeId()}@${lifecycleOwner.getScopeId()}"
    val scope = remember(scopeId, parentScope, lifecycleOwner) {
        // An existing scope with this id is reused, so declarations run only once; the link lets
        // lookups missing here fall back to the parent scope.
        parentScope.getKoin().getScopeOrNull(scopeId) ?: parentScope.getKoin().createScope<PaymentInstrumentsIdentifier>(scopeId).apply {
            declare(identifier, secondaryTypes = listOf(NavigationDestination::class))
            declare<ViewModelStoreOwner>(viewModelStoreOwner, secondaryTypes = listOf(ViewModelStoreOwner::class))
            linkTo(parentScope)
        }
    }

    // Rerun when the identifier or scope changes: the old orchestrator is detached and its scope
    // deleted first.
    DisposableEffect(identifier, scope) {
        val orchestrator = scope.get<Orchestrator>()
        composableLifecycleOwner.lifecycle.addObserver(orchestrator)
        // The returned result undoes the observer and deletes the scope by id.
        ScopeDisposableEffect(composableLifecycleOwner, parentScope, scopeId, orchestrator)
    }

    CompositionLocalProvider(LocalScope provides scope) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // Orchestrator and view data come from the same scope, and clicks reach onSelect.
            PaymentInstrumentsComposeView(
                orchestrator = scope.get(),
                viewData = scope.get(),
                type = type,
                onPaymentMethodClick = { onSelect(it) }
            )
        }
    }
}
