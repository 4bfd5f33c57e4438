/*
 * Koin definition that resolves the view data mapper through the ViewModelStore of the
 * ViewModelStoreOwner in scope. It takes the creation extras from the same owner and keys the
 * lookup by the current navigation destination, and the qualifier links it to the matching
 * HolderViewModel creator definition.
 */
package com.galrebex.car.climate.menu

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ClimateViewModelProvider(private val qualifier: TypeQualifier) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val store = viewModelStoreOwner.viewModelStore
        val creationExtras =
            creationExtrasOf(viewModelStoreOwner)
        // The key is the destination's toString result, so lookups are only as distinct as that
        // string.
        val key = destination.toString()
        val viewModel =
            getOrCreateViewModel(
                HolderViewModel::class,
                store,
                key,
                creationExtras,
                qualifier,
                scope,
            )
        // Returns the held mapper rather than the view model. It is typed Any? so one definition
        // can be bound to every interface of the mapping.
        return viewModel.holder
    }
}
