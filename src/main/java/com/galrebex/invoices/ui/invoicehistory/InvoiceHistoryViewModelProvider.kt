/*
 * Resolves the store owner and current navigation destination from the Koin scope, then fetches or
 * creates a HolderViewModel keyed by that destination. Only its holder is returned, so callers
 * receive the mapper itself, not the view model.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class InvoiceHistoryViewModelProvider(private val qualifier: TypeQualifier) :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        // The destination's text form keys the view model inside the store
        val key = destination.toString()
        // It passes the same qualifier that the HolderViewModel factory was registered under,
        // along with the scope it resolves from.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            qualifier,
            scope,
        ).holder
    }
}
