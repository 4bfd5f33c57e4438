/*
 * Looks up the in-progress view data through the view model store of the scope's
 * ViewModelStoreOwner. Repeated lookups for one destination return the holder stored under that
 * destination's key rather than a separate copy.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressContract.HomeOtaInProgressPresentable
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class ViewModelProvider(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val storeOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        // The key is the destination's toString(), so two destinations with the same string form
        // share one view model and its view data.
        val scopedVmHolder = getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = storeOwner.viewModelStore,
            key = destination.toString(),
            extras = creationExtrasOf(storeOwner),
            qualifier = typeQualifier,
            scope = scope,
        )

        @Suppress("UNCHECKED_CAST")
        return (scopedVmHolder as HolderViewModel<HomeOtaInProgressPresentable>).holder
    }
}
