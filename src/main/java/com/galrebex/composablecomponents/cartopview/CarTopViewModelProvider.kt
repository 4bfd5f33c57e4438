/*
 * Koin definition that returns the host object held in a HolderViewModel rather than the view
 * model itself. The view model is kept in the ViewModelStoreOwner's store taken from the scope,
 * under a key made from the NavigationDestination's string form, and the qualifier and scope are
 * passed on for creating it.
 */
package com.galrebex.composablecomponents.cartopview

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

class CarTopViewModelProvider(private val qualifier: TypeQualifier) :
    (Scope, ParametersHolder) -> Any {
    // Returns the content of the holder view model kept for the current destination
    override fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): Any {
        val parametersOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = parametersOwner.viewModelStore
        val extras = creationExtrasOf(parametersOwner)
        // The return type is Any because the module binds this result to each supertype of the
        // host.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            destination.toString(),
            extras,
            qualifier,
            scope,
        ).holder
    }
}
