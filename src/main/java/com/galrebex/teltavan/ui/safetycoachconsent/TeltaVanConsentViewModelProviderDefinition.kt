/*
 * Koin definition that looks up the holder view model in the owner's store and returns the
 * presenter it holds.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class TeltaVanConsentViewModelProviderDefinition(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        val owner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The destination's string form is the store key, so which holder is used depends on that
        // string.
        val key = destination.toString()

        // Passes the same qualifier the module used to register the holder factory, along with the
        // scope.
        val store = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            qualifier,
            scope,
        )
        return store.holder
    }
}
