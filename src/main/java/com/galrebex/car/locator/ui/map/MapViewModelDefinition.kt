/*
 * Builds a new HolderViewModel, then creates the view data mapper with a coroutine scope tied to
 * that view model, stores the mapper in the holder and returns the holder.
 */
package com.galrebex.car.locator.ui.map

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class MapViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val createViewDataMapper: (Scope, CoroutineScope) -> CarLocatorViewData.CarLocatorViewModel,
) : Function2<Scope, ParametersHolder, HolderViewModel<CarLocatorViewData.CarLocatorViewModel>> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HolderViewModel<CarLocatorViewData.CarLocatorViewModel> {
        val holderViewModel = HolderViewModel<CarLocatorViewData.CarLocatorViewModel>()

        // In a context sum the right-hand elements win, so the Job and dispatcher come from
        // viewModelScope and the name is the qualifier's value. Coroutines the mapper starts
        // therefore carry that name and are cancelled along with viewModelScope.
        val coroutineScope = CoroutineName(typeQualifier.value)
            .plus(holderViewModel.viewModelScope.coroutineContext)
            .let { CoroutineScope(it) }
        // The holder is filled before it is returned, so MapFactoryDefinition's read of .holder
        // gets the mapper from a holder created here.
        holderViewModel.holder = createViewDataMapper(scope, coroutineScope)
        return holderViewModel
    }
}
