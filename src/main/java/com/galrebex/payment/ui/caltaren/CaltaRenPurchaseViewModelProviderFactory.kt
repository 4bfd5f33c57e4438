/*
 * Acts as a Koin definition that resolves to the presenter stored in a HolderViewModel kept in the
 * scope's ViewModelStoreOwner.
 */
package com.galrebex.payment.ui.caltaren

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class CaltaRenPurchaseViewModelProviderFactory(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    /**
     * The key is the destination's string form, so lookups for an equal destination should reach
     * the same view model and presenter. The qualifier and scope are handed to
     * getOrCreateViewModel for creating it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = scope.get<ViewModelStoreOwner>()
        .let { viewModel ->
            getOrCreateViewModel(
                modelClass = HolderViewModel::class,
                viewModelStore = viewModel.viewModelStore,
                key = scope.get<NavigationDestination>().toString(),
                extras = creationExtrasOf(viewModel),
                qualifier = typeQualifier,
                scope = scope,
            ).holder
        }
}
