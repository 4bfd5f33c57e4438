/*
 * Koin definition that returns the object held by a HolderViewModel, looked up through the scope's
 * ViewModelStoreOwner and NavigationDestination rather than built here.
 */
package com.galrebex.fenritix.ui.item

import Uo.NavigationDestination
import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelFactoryDefinition(val typeQualifier: TypeQualifier) :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val navigationDestination = scope.get<NavigationDestination>()

        // The destination's toString, the qualifier and the scope go to getOrCreateViewModel; only
        // the resulting view model's holder is handed back to the caller.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStoreOwner.viewModelStore,
            navigationDestination.toString(),
            creationExtrasOf(viewModelStoreOwner),
            typeQualifier,
            scope
        ).holder
    }
}
