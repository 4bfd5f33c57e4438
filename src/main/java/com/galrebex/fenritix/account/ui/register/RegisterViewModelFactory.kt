/*
 * Koin definition that builds a HolderViewModel and fills its holder with a mapper from the
 * supplied factory. The factory gets a coroutine scope built from the view model's own
 * viewModelScope context and named after the type qualifier, so mapper coroutines show that name
 * when debugging.
 */
package com.galrebex.fenritix.account.ui.register

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class RegisterViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val factory: (Scope, CoroutineScope) -> RegisterView.RegisterViewModelAndView,
) : (Scope, ParametersHolder) -> HolderViewModel<RegisterView.RegisterViewModelAndView> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<RegisterView.RegisterViewModelAndView> =
        HolderViewModel<RegisterView.RegisterViewModelAndView>().apply {
            // Runs inside apply because viewModelScope exists only once the HolderViewModel
            // instance does.
            holder = factory(
                //  we must provide a custom CoroutineScope which has it's own viewModelScope as a parent
                scope,
                CoroutineScope(
                    CoroutineName(typeQualifier.value).plus(viewModelScope.coroutineContext),
                )
            )
        }
}
