/*
 * Koin definition that resolves the presentable held by the current destination's HolderViewModel.
 * It reads the ViewModelStoreOwner and the NavigationDestination from the scope. It then calls
 * getOrCreateViewModel with that owner's store, a key made from the destination's toString, the
 * creation extras, the qualifier and the scope. It returns the view model's holder as Any.
 */
package com.galrebex.root.tabs.bottomtabs.support

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresentable
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class SupportViewModelLookup(
    private val presentableType: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        @Suppress("UNUSED_PARAMETER") parametersHolder: ParametersHolder,
    ): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val lifecycleOwner = scope.get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)
        // The key is the destination's string form, so lookups whose destination yields the same
        // toString share one view model in this store, and different strings get separate ones.
        val key = lifecycleOwner.toString()

        // The unchecked cast treats whatever HolderViewModel is stored under this key as holding a
        // SupportPresentable. Only its holder is returned, so callers get the presentable rather
        // than the view model.
        return (
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                key,
                creationExtras,
                presentableType,
                scope,
            ) as HolderViewModel<SupportPresentable>
        ).holder
    }
}
