/*
 * Resolves the store for Koin. It fetches a HolderViewModel from the scope's ViewModelStoreOwner,
 * or creates one on first use, and returns that view model's holder. The view model is keyed by
 * the destination's string form, so repeated resolutions for one destination return the same held
 * store.
 */
package com.galrebex.service.booking.ui.views.addressselection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class AddressSelectionViewModelFactory(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any {
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val store: ViewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)
        // The key comes from toString, so two destinations with equal strings share one view model
        // and one store.
        val modelDestination = destination.toString()
        val holderViewModel: HolderViewModel<*> = getOrCreateViewModel(
            HolderViewModel::class,
            store,
            modelDestination,
            creationExtras,
            this.qualifier,
            scope
        )
        // Returned as Any because the Koin definition is registered as Any and bound to the
        // store's supertypes.
        return holderViewModel.holder
    }
}
