/*
 * Koin definition that makes a new HolderViewModel and fills its holder with the view model built
 * by the supplied factory. The factory gets the Koin scope and a coroutine scope based on the
 * holder's viewModelScope, so work started there is cancelled when the holder is cleared.
 */
package com.galrebex.marketing.consent.ui.readmore

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ReadMoreViewModelCreator(
    private val typeQualifier: TypeQualifier,
    private val factory: (Scope, CoroutineScope) -> ReadMoreContract.ReadMoreViewModel,
) : (Scope, ParametersHolder) -> HolderViewModel<ReadMoreContract.ReadMoreViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): HolderViewModel<ReadMoreContract.ReadMoreViewModel> =
        HolderViewModel<ReadMoreContract.ReadMoreViewModel>().apply {
            // The qualifier's value becomes the coroutine name and is added to the viewModelScope
            // context.
            holder = factory(
                scope,
                CoroutineScope(
                    context = CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext,
                ),
            )
        }
}
