/*
 * Fetches, or creates, the HolderViewModel that belongs to the current navigation destination and
 * returns the object it holds, not the view model itself. The view model store comes from the
 * ViewModelStoreOwner found in the Koin scope.
 */
package com.galrebex.car.locator.ui.map

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class MapFactoryDefinition(private val typeQualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val storeOwner = scope.get<ViewModelStoreOwner>()
        val screen = scope.get<NavigationDestination>()
        // The destination's toString() is the store key and the constructor's type qualifier is
        // passed through, so destinations whose string forms match get the same holder entry.
        return getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = storeOwner.viewModelStore,
            key = screen.toString(),
            extras = creationExtrasOf(storeOwner),
            qualifier = typeQualifier,
            scope = scope,
        ).holder
    }
}
