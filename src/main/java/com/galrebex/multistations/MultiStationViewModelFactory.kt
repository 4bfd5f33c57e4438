/*
 * Builds an empty HolderViewModel, then fills its holder by running the definition in the Koin
 * scope.
 */
package com.galrebex.multistations

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class MultiStationViewModelFactory<T : Any>(
    val qualifier: TypeQualifier,
    val definition: Scope.(CoroutineScope) -> T
) : (Scope, ParametersHolder) -> HolderViewModel<T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<T> {
        val viewModel: HolderViewModel<T> = HolderViewModel()
        // The coroutine scope reuses the view model's context, so its work is cancelled when the
        // view model is cleared; the qualifier value names the coroutine.
        viewModel.holder = scope.definition(
            CoroutineScope(CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext)
        )
        return viewModel
    }
}
