/*
 * Builds the HolderViewModel for the home tab, then fills its holder slot with the real view
 * model, created by the supplied function in the current Koin scope. The view model's coroutine
 * scope inherits the holder's viewModelScope context, so its work is cancelled when the holder is
 * cleared.
 */
package com.galrebex.car.home.ui.root

import androidx.lifecycle.viewModelScope
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootViewModel
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Creates the holder view model and fills it with a view model whose scope follows the holder's lifecycle.
internal class HomeTabViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val function: Scope.(CoroutineScope) -> HomeTabRootViewModel,
) : (Scope, ParametersHolder) -> HolderViewModel<HomeTabRootViewModel> {
    override fun invoke(
        Scope: Scope,
        ParametersHolder: ParametersHolder,
    ): HolderViewModel<HomeTabRootViewModel> =
        HolderViewModel<HomeTabRootViewModel>()
            .apply {
                // The holder is set inside apply before the holder is returned, so callers never
                // receive an empty holder.
                holder =
                    Scope.function(
                        CoroutineScope(
                            context =
                                CoroutineName(typeQualifier.value) +
                                    viewModelScope.coroutineContext,
                        ),
                    )
            }
}
