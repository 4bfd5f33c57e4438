/*
 * Koin definition function that looks up a HolderViewModel in the scope's ViewModelStoreOwner,
 * creating one when none exists, and returns the value it holds rather than the view model itself.
 * The current NavigationDestination supplies the store key.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelFactoryDefinition(
    private val type: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        // The owner and the destination must both be resolvable in this scope, or get fails.
        val store = scope.get<ViewModelStoreOwner>()
        val route = scope.get<NavigationDestination>()

        val viewModelStore = store.viewModelStore
        val extras = creationExtrasOf(store)
        // The destination's string form keys the view model inside the store
        val key = route.toString()

        // The key is the destination's string, so destinations with equal toString share one
        // holder within the same store.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            type,
            scope,
        ).holder
    }
}
