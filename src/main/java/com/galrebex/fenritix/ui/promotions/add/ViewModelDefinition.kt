/*
 * Builds the HolderViewModel for the add-promotion presenter and fills its holder through the
 * given factory. The factory gets a coroutine scope derived from the new view model's
 * viewModelScope, so the presenter's work is cancelled when that view model is cleared.
 */
package com.galrebex.fenritix.ui.promotions.add

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelDefinition(
    private val typeQualifier: TypeQualifier,
    private val presenterFactory: (scope: Scope, coroutineScope: CoroutineScope) -> AddPromotionContract.AddPromotionPresenter
) : (Scope, ParametersHolder) -> HolderViewModel<AddPromotionContract.AddPromotionPresenter> {
    /**
     * The parameter named viewModel is the Koin Scope; it is passed straight to the presenter
     * factory.
     */
    override fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): HolderViewModel<AddPromotionContract.AddPromotionPresenter> {
        // The CoroutineName from the qualifier's value labels the presenter's coroutines.
        // viewModelScope's context carries no name, so the label is kept, and the job and
        // dispatcher come from viewModelScope.
        return HolderViewModel<AddPromotionContract.AddPromotionPresenter>().apply {
            holder =
                presenterFactory(
                    viewModel, CoroutineScope(
                        CoroutineName(typeQualifier.value) + viewModelScope.coroutineContext
                    )
                )
        }
    }
}
