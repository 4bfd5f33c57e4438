/*
 * Creates a new HolderViewModel on every call and fills its holder by running the given builder
 * inside the resolving Koin scope. The builder's result becomes the state that
 * PromotionsFactoryDefinition later unpacks.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * A [org.koin.core.definition.Definition] for [PromotionsContract.PromotionsState].
 *
 * Creates a [com.galrebex.parch.HolderViewModel] that holds the
 * [PromotionsContract.PromotionsState].
 */
internal class PromotionsViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val function: Scope.(CoroutineScope) -> PromotionsContract.PromotionsState
) : Function2<Scope, ParametersHolder, HolderViewModel<PromotionsContract.PromotionsState>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HolderViewModel<PromotionsContract.PromotionsState> =
        HolderViewModel<PromotionsContract.PromotionsState>().also {
            // The builder gets a coroutine scope that shares the view model's context, so work
            // launched in it is cancelled when the view model is cleared; the qualifier's value is
            // added as a CoroutineName.
            it.holder = scope.function(
                CoroutineScope(CoroutineName(typeQualifier.value) + it.viewModelScope.coroutineContext)
            )
        }
}
