/*
 * Koin definition function that creates a HolderViewModel and fills its holder with the view host
 * returned by viewDataFunction. The host receives a coroutine scope tied to that view model. It
 * also receives the Koin scope, to resolve its own dependencies. Keeping the view model in a store
 * is left to whoever calls this; the resolver does that.
 */
package com.galrebex.insurance.ui.usage.details

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class PolicyDetailsViewModelFactory(
    private val qualifier: TypeQualifier,
    private val viewDataFunction: (Scope, CoroutineScope) -> PolicyDetailsContract.PolicyDetailsViewHost,
) : Function2<Scope, ParametersHolder, HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost>> {
    override fun invoke(
        viewModelScope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost> =
        HolderViewModel<PolicyDetailsContract.PolicyDetailsViewHost>().also { viewModel ->
            viewModel.holder = viewDataFunction.invoke(
                viewModelScope,
                CoroutineScope(CoroutineName(qualifier.value) + viewModel.viewModelScope.coroutineContext),
            )
        }
}
