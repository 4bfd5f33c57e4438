/*
 * Finds the entry point's HolderViewModel in the owner's ViewModelStore, creating it through the
 * qualified definition on first use, and returns the provider it holds.
 */
package com.galrebex.velraria.entrypoint

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class EntryPointViewModelResolver(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val owner: ViewModelStoreOwner = scope.get()

        val destination: NavigationDestination = scope.get()
        val store = owner.viewModelStore
        val creationExtras = creationExtrasOf(owner)
        // The store key is the destination's string form. For a VelraRiaEntryPointIdentifier, the
        // data class toString covers currentScreen, contentType and orderId, so equal identifiers
        // under one owner share a single view model.
        val key = destination.toString()

        val viewModel = getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = store,
            key = key,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
        )

        return viewModel.holder
    }
}
