/*
 * Koin definition function that builds a HolderViewModel and fills its holder with a newly created
 * presentable. It builds a coroutine scope from the view model's viewModelScope context, adds a
 * CoroutineName taken from the qualifier's value, and passes that scope and the Koin scope to the
 * presentable factory.
 */
package com.galrebex.root.tabs.bottomtabs.support

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresentable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class SupportViewModelDefinition(
    private val presentableType: TypeQualifier,
    private val presentableFactory: (Scope, CoroutineScope) -> SupportPresentable,
) : (Scope, ParametersHolder) -> HolderViewModel<SupportPresentable> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): HolderViewModel<SupportPresentable> {
        val viewModel = HolderViewModel<SupportPresentable>()
        // The view model's context is on the right of the plus, so its elements win on key clashes
        // and its Job is kept. Coroutines started in this scope are therefore cancelled when
        // viewModelScope is cancelled.
        val coroutineScope = CoroutineScope(
            context = CoroutineName(presentableType.value) + viewModel.viewModelScope.coroutineContext,
        )
        // The holder is set before the view model is returned, so any caller that gets the view
        // model from this factory sees a populated holder.
        viewModel.holder = presentableFactory.invoke(scope, coroutineScope)
        return viewModel
    }
}
