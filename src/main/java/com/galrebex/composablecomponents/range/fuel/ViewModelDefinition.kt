/*
 * Acts as the Koin definition that builds a HolderViewModel and fills its holder with a view data
 * mapper tied to the view model's lifetime.
 */
package com.galrebex.composablecomponents.range.fuel

import androidx.lifecycle.viewModelScope
import com.galrebex.composablecomponents.range.fuel.FuelRange.FuelRangeViewDataPresentable
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val viewDataMapperFactory: (Scope, CoroutineScope) -> FuelRangeViewDataPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<FuelRangeViewDataPresentable> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<FuelRangeViewDataPresentable> {
        val viewModel = HolderViewModel<FuelRangeViewDataPresentable>()
        // Because the mapper's scope shares the view model scope's job, its coroutines are
        // cancelled when the view model is cleared. The qualifier's name is kept only if that
        // context has no CoroutineName, since right-hand elements win.
        viewModel.holder =
            CoroutineScope(CoroutineName(typeQualifier.value) + viewModel.viewModelScope.coroutineContext)

                .let {
                    viewDataMapperFactory(scope, it)
                }
        return viewModel
    }
}
