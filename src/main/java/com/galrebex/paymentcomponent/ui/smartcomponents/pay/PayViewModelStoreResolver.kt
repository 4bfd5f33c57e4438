/*
 * Acts as a Koin factory function that returns the presenter held by a view model. It reads the
 * ViewModelStoreOwner and NavigationDestination from the current scope, then gets or creates a
 * HolderViewModel keyed by the destination's string form. Repeated resolutions in one store
 * therefore reuse a single instance.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

/** Returns the value held by the [HolderViewModel] in the store of the scope's [ViewModelStoreOwner]. */
internal class PayViewModelStoreResolver(
    private val typeQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        val owner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()

        // When no view model exists yet under this key, the qualifier selects the definition
        // registered under it to create one.
        return getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = owner.viewModelStore,
            key = destination.toString(),
            extras = creationExtrasOf(owner),
            qualifier = typeQualifier,
            scope = scope,
        ).holder
    }
}
