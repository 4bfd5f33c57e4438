/*
 * Creates a HolderViewModel and fills its holder by running block against the Koin scope with a
 * coroutine scope. That coroutine scope is named from the qualifier's value and built on the view
 * model's viewModelScope context, including its Job. Coroutines started through it are cancelled
 * when the view model is cleared.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

private class ViewModelFactory<Presentable : Any>(
    private val qualifier: TypeQualifier,
    private val block: Scope.(coroutineScope: CoroutineScope) -> Presentable,
) : (Scope, ParametersHolder) -> HolderViewModel<Presentable> {
    override fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<Presentable> {
        // Each call builds a new view model, and the holder is set before it is returned, so
        // callers never see it empty.
        return HolderViewModel<Presentable>().also {
            val coroutineName = CoroutineName(qualifier.value)
            val coroutineContext = it.viewModelScope.coroutineContext

            // Scope named after the qualifier that lives as long as the view model.
            val dispatcher = CoroutineScope(context = coroutineName + coroutineContext)
            // block runs with the Koin scope as receiver, so it can resolve further dependencies
            // while building the presentable.
            it.holder = viewModel.block(dispatcher)
        }
    }
}
