/*
 * Builds a HolderViewModel and fills its holder with the provider made by viewDataFactory, passing
 * that factory a coroutine scope tied to the new view model.
 */
package com.galrebex.velraria.entrypoint

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class EntryPointViewModelCreator(
    private val qualifier: TypeQualifier,
    private val viewDataFactory: Scope.(CoroutineScope) -> VelraRiaEntryPointContract.EntryPointViewDataProvider,
) : (Scope, ParametersHolder) -> HolderViewModel<VelraRiaEntryPointContract.EntryPointViewDataProvider> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HolderViewModel<VelraRiaEntryPointContract.EntryPointViewDataProvider> {
        val viewModel = HolderViewModel<VelraRiaEntryPointContract.EntryPointViewDataProvider>()
        val specificName = qualifier.value
        val specificContext = CoroutineName(specificName)
        // Adding viewModelScope's context brings in its Job, so coroutines launched here are
        // cancelled when the view model is cleared; the CoroutineName, taken from the qualifier
        // value, labels them.
        val coroutineScope = CoroutineScope(specificContext + viewModel.viewModelScope.coroutineContext)
        viewModel.holder = scope.viewDataFactory(coroutineScope)
        return viewModel
    }
}
