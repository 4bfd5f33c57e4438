/*
 * Builds the HolderViewModel that keeps the switch-car view data mapper. Koin calls it with a
 * scope and parameters, and the supplied definition makes the mapper.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class OtaSwitchCarViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val definition: (Scope, CoroutineScope) -> OtaSwitchCarContract.ViewDataMapper,
) : (Scope, ParametersHolder) -> HolderViewModel<OtaSwitchCarContract.ViewDataMapper> {
    /**
     * The parameters are ignored. Adding CoroutineName to the view model scope's context labels
     * the coroutines with the qualifier's value while reusing that scope's Job, so clearing the
     * view model also cancels the mapper's work.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<OtaSwitchCarContract.ViewDataMapper> =
        HolderViewModel<OtaSwitchCarContract.ViewDataMapper>().apply {
            // The held mapper runs in a scope tied to this view model's lifetime.
            holder =
                definition.invoke(
                    scope,
                    CoroutineScope(
                        CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext,
                    ),
                )
        }
}
