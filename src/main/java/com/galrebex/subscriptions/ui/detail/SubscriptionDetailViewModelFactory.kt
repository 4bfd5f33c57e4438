/*
 * Serves as a Koin definition function that resolves the ViewModelStoreOwner and
 * NavigationDestination from the scope. It fetches a HolderViewModel through getOrCreateViewModel,
 * keyed by the destination's string form, and returns only the held mapper.
 */
package com.galrebex.subscriptions.ui.detail

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class SubscriptionDetailViewModelFactory(private val qualifier: TypeQualifier) :
    (Scope, ParametersHolder) -> Any {
    /**
     * The return type is Any so that one definition can be bound to several types. Destinations
     * whose toString values are equal share a single key.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val owner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            destination.toString(),
            extras,
            qualifier,
            scope
        ).holder
    }
}
