/*
 * Acts as a Koin definition that builds a HolderViewModel and, right after construction, sets its
 * holder from the supplied mapper factory, given the resolving scope and a coroutine scope bound
 * to the view model.
 */
package com.galrebex.composablecomponents.carname

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Creates a [HolderViewModel] holding a [CarNamePresentation.CarNameViewDataMapper] that runs in the view model's scope.
 */
class CarNameViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val mapperFactory: (Scope, CoroutineScope) -> CarNamePresentation.CarNameViewDataMapper,
) : (Scope, ParametersHolder) -> HolderViewModel<CarNamePresentation.CarNameViewDataMapper> {
    /**
     * The coroutine name is the qualifier's value, and the scope shares the viewModelScope
     * context, so mapper coroutines are cancelled when the view model is cleared.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<CarNamePresentation.CarNameViewDataMapper> = HolderViewModel<CarNamePresentation.CarNameViewDataMapper>().also { m ->
        m.holder = mapperFactory(
            scope,
            // set viewModelScope as parent of the mapper
            CoroutineScope(CoroutineName(qualifier.value) + m.viewModelScope.coroutineContext)
        )
    }
}
