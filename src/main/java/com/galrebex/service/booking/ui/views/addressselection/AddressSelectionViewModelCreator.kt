/*
 * Koin calls this as a factory definition. It builds a HolderViewModel and fills its holder with a
 * store made by the supplied lambda. The lambda receives a CoroutineScope named after the
 * qualifier that carries the view model's viewModelScope context.
 */
package com.galrebex.service.booking.ui.views.addressselection

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class AddressSelectionViewModelCreator(
    private val qualifier: TypeQualifier,
    private val creator: Scope.(CoroutineScope) -> AddressSelectionContract.AddressSelectionStore,
) : (Scope, ParametersHolder) -> HolderViewModel<AddressSelectionContract.AddressSelectionStore> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = HolderViewModel<AddressSelectionContract.AddressSelectionStore>().also { viewModel ->
        viewModel.holder = creator.invoke(
            scope,
            CoroutineScope(CoroutineName(this.qualifier.value) + viewModel.viewModelScope.coroutineContext)
        )
    }
}
