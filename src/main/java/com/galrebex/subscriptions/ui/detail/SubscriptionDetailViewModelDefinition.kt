/*
 * Serves as a Koin definition function that builds a fresh HolderViewModel and fills its holder
 * with the mapper from the wrapped definition. That definition receives a coroutine scope named
 * with the qualifier's value and built on the holder's own viewModelScope context.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class SubscriptionDetailViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val definition: Scope.(CoroutineScope) -> SubscriptionDetailsContract.ViewModel
) : (Scope, ParametersHolder) -> HolderViewModel<SubscriptionDetailsContract.ViewModel> {

    /**
     * The new scope takes its Job from viewModelScope's context, so coroutines the mapper launches
     * there are cancelled when this holder view model is cleared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<SubscriptionDetailsContract.ViewModel> {
        return HolderViewModel<SubscriptionDetailsContract.ViewModel>().apply {
            holder = definition(
                scope,
                // Create a named coroutine scope on top of the view model's coroutine context.
                CoroutineScope(
                    CoroutineName(qualifier.value) +
                        viewModelScope.coroutineContext,
                ),
            )
        }
    }
}
