/*
 * Acts as a Koin definition function that builds a HolderViewModel and fills it with the presenter
 * produced by the creator lambda. The presenter's coroutine scope joins a name taken from the type
 * qualifier with the view model's own context. As a result, its coroutines are cancelled when the
 * view model is cleared.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/** Creates a [HolderViewModel] holding the presenter made by [creator]. */
internal class PayViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val creator: Scope.(CoroutineScope) -> PayButtonContract.PayButtonPresenter,
) : Function2<Scope, ParametersHolder, HolderViewModel<PayButtonContract.PayButtonPresenter>> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<PayButtonContract.PayButtonPresenter> {
        // The presenter runs in the view model's scope, named after the qualifier.
        return HolderViewModel<PayButtonContract.PayButtonPresenter>().apply {
            // viewModelScope is read from the newly created view model. The qualifier value only
            // names the coroutines, while the Job comes from viewModelScope.
            holder =
                creator.invoke(
                    scope,
                    CoroutineScope(CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext),
                )
        }
    }
}
