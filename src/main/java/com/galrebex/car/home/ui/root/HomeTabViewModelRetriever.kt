/*
 * Resolves the state source and presentable requests by looking the holder up in the current
 * ViewModelStoreOwner's store and returning the view model inside it. Because the store keeps the
 * holder, repeated lookups for the same destination key can reach one view model instead of
 * building a new one each time.
 */
package com.galrebex.car.home.ui.root

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

// Looks up the holder view model in the owner's store, keyed by the destination, and returns what it holds.
internal class HomeTabViewModelRetriever(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        Scope: Scope,
        ParametersHolder: ParametersHolder,
    ): Any {
        val owner = Scope.get<ViewModelStoreOwner>()
        // The destination's string form is the store key, so each distinct destination string gets
        // its own holder within the store.
        val destination = Scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The qualifier and scope are passed along, matching the qualifier under which the module
        // registers the holder factory.
        return getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = viewModelStore,
            key = destination.toString(),
            extras = extras,
            qualifier = typeQualifier,
            scope = Scope,
        ).holder
    }
}
