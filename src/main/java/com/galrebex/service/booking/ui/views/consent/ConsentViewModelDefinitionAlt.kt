/*
 * Used by consentModule, it turns a presenter-building lambda into a Koin definition by
 * implementing Function2<Scope, ParametersHolder, T>, the shape Koin expects for
 * Scope.(ParametersHolder) -> T.
 */
package com.galrebex.service.booking.ui.views.consent

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

// Creates the view model holding the presenter; the presenter runs in a scope named after the qualifier.
class ConsentViewModelDefinitionAlt(
    val typeQualifier: TypeQualifier,
    val function: Scope.(CoroutineScope) -> ConsentContract.ConsentViewPresenter
) : Function2<Scope, ParametersHolder, HolderViewModel<ConsentContract.ConsentViewPresenter>> {

    /**
     * Each call makes a new HolderViewModel and fills its holder once.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<ConsentContract.ConsentViewPresenter> =
        HolderViewModel<ConsentContract.ConsentViewPresenter>().apply {
            // The CoroutineName is combined with viewModelScope's context, whose Job ties the
            // presenter's coroutines to the view model's lifetime.
            holder = function.invoke(
                scope,
                CoroutineScope(
                    CoroutineName(
                        typeQualifier.value
                    ) + viewModelScope.coroutineContext
                )
            )
        }
}
