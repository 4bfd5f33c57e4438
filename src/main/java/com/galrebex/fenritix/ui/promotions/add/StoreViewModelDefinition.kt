/*
 * Fetches the add-promotion presenter from a HolderViewModel kept in the hosting
 * ViewModelStoreOwner's store. It uses getOrCreateViewModel with the qualifier given at
 * construction and returns the holder inside.
 */
package com.galrebex.fenritix.ui.promotions.add

import Uo.NavigationDestination
import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class StoreViewModelDefinition(
    private val typeQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {

        val hostingMbvActivity: ViewModelStoreOwner = scope.get()
        val hostingMbvActivityDestination: NavigationDestination = scope.get()

        // The key is the destination's toString. Two destinations with the same string form share
        // one store entry, and different ones get separate entries.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore = hostingMbvActivity.viewModelStore,
            key = hostingMbvActivityDestination.toString(),
            extras = creationExtrasOf(hostingMbvActivity),
            qualifier = typeQualifier,
            scope = scope,
        ).holder
    }
}
