package com.galrebex.car.locator.ui.maptype

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Koin definition that creates a [HolderViewModel] and fills it with the view data mapper,
 * built on a coroutine scope named after the type qualifier and tied to the holder's viewModelScope.
 */
internal class MapTypeViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val viewModelFactory: Scope.(CoroutineScope) -> MapTypeViewState.MapTypeViewModel,
) : (Scope, ParametersHolder) -> HolderViewModel<MapTypeViewState.MapTypeViewModel> {
    override fun invoke(
        viewModelScope: Scope,
        params: ParametersHolder,
    ): HolderViewModel<MapTypeViewState.MapTypeViewModel> {
        val holder = HolderViewModel<MapTypeViewState.MapTypeViewModel>()
        // The mapper's scope carries the holder's viewModelScope context, so its coroutines are
        // cancelled when the holder is cleared. The qualifier name labels them.
        holder.holder = viewModelScope.viewModelFactory(
            CoroutineScope(
                CoroutineName(typeQualifier.value) + holder.viewModelScope.coroutineContext,
            ),
        )
        return holder
    }
}
