/*
 * Resolves the view model store owner and current destination from the Koin scope, fetches the
 * HolderViewModel under the given qualifier from that store, and returns the holder rather than
 * the Android view model.
 */
package com.galrebex.ordertracking.v2.orderstatus

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [HolderViewModel] stored for the current destination and returns its holder.
 * */
internal class OrderStatusViewModelFactory(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        val viewModelStoreOwner = factory.get<ViewModelStoreOwner>()
        val destination = factory.get<NavigationDestination>()

        return getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = viewModelStoreOwner.viewModelStore,
            key = destination.toString(),
            extras = creationExtrasOf(viewModelStoreOwner),
            qualifier = qualifier,
            scope = factory,
        ).holder
    }
}
