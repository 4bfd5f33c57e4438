/*
 * Resolves the state holder from a view model store instead of building a new one per lookup. It
 * takes the ViewModelStoreOwner and the current NavigationDestination from the Koin scope. It then
 * asks getOrCreateViewModel for a HolderViewModel keyed by the destination's toString, passing
 * along the type qualifier and scope.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import Uo.NavigationDestination

internal class GuideViewModelFromStoreDefinition(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val owner = scope.get<ViewModelStoreOwner>()
        val navBackStackEntry = scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val creationExtras = creationExtrasOf(owner)
        // Returns the holder rather than the view model. It is typed Any? so that this one
        // definition can be bound under several interface types.
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            navBackStackEntry.toString(),
            creationExtras,
            typeQualifier,
            scope,
        ).holder
    }
}
