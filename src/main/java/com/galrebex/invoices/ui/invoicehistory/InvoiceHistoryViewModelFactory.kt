/*
 * Builds a HolderViewModel and fills its holder by running the supplied builder in the Koin scope.
 * The builder receives a coroutine scope derived from the view model's own scope.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class InvoiceHistoryViewModelFactory(
    private val qualifier: TypeQualifier,
    private val block: Scope.(CoroutineScope) -> InvoiceHistoryContract.ViewAndActions,
) : Function2<Scope, ParametersHolder, HolderViewModel<InvoiceHistoryContract.ViewAndActions>> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<InvoiceHistoryContract.ViewAndActions> =
        HolderViewModel<InvoiceHistoryContract.ViewAndActions>().apply {
            // The new scope carries viewModelScope's context, including its job, so the mapper's
            // coroutines are cancelled when the view model is cleared. The qualifier value names
            // those coroutines.
            holder =
                scope.block(
                    CoroutineScope(CoroutineName(qualifier.value) + viewModelScope.coroutineContext),
                )
        }
}
