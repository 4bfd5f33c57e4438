/*
 * Acts as a Koin definition that fetches the HolderViewModel for the current navigation
 * destination from the scope's view model store owner and returns its held object. The result is
 * typed as Any so that it can be bound to several types.
 */
package com.galrebex.composablecomponents.range.fuel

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

    /**
     * Passing the type qualifier and scope lets the lookup reach the HolderViewModel factory
     * registered under that qualifier.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)

        // the destination's string form is the key in the view model store
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            destination.toString(),
            creationExtras,
            typeQualifier,
            scope,
        ).holder
    }
}
