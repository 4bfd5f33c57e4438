/*
 * Koin definition that creates a HolderViewModel and fills its holder by calling creator with the
 * Koin scope and a coroutine scope built from the view model's viewModelScope.
 */
package com.galrebex.composablecomponents.cartopview

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class CarTopViewModelFactory(
    private val qualifier: TypeQualifier,
    private val creator: (Scope, CoroutineScope) -> CarTopView.CarTopViewHost
) : (Scope, ParametersHolder) -> HolderViewModel<CarTopView.CarTopViewHost> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<CarTopView.CarTopViewHost> =
        HolderViewModel<CarTopView.CarTopViewHost>().apply {
            // This scope shares viewModelScope's Job, so work the host starts is cancelled when
            // the view model is cleared, and the qualifier's value only names the coroutines.
            val contextScope = CoroutineScope(
                CoroutineName(qualifier.value) +
                viewModelScope.coroutineContext
            )
            holder = creator(scope, contextScope)
        }
}
