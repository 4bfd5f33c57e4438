/*
 * A Koin definition that returns the object kept inside a HolderViewModel from the scope's
 * ViewModelStoreOwner, creating the holder when the store has none.
 */
package com.evtanor.composablecomponents.articlewebview

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class ViewModelResolver(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val owner: ViewModelStoreOwner = scope.get()
        return getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = owner.viewModelStore,
            key = scope.get<NavigationDestination>().toString(),
            extras = creationExtrasOf(owner),
            qualifier = typeQualifier,
            scope = scope,
        ).holder
    }
}
