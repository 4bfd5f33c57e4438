/*
 * Resolves the view model for the destination scope: it fetches the holder from the view model
 * store of the scope's ViewModelStoreOwner and returns the view model inside it. The module binds
 * this resolver under the view model's supertypes.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelResolver(private val typeQualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Both the store owner and the destination must be resolvable in this scope, or Koin
        // throws before any view model is looked up.
        val vmStoreOwner = scope.get<ViewModelStoreOwner>()
        val navDestination = scope.get<NavigationDestination>()
        // The store key is the destination's string form, and the qualifier passed is the same one
        // under which the module registers ViewModelCreator's factory.
        return getOrCreateViewModel(
                    HolderViewModel::class,
                    vmStoreOwner.viewModelStore,
                    key = navDestination.toString(),
                    extras = creationExtrasOf(vmStoreOwner),
                    qualifier = typeQualifier,
                    scope = scope
                )
                .holder
    }
}
