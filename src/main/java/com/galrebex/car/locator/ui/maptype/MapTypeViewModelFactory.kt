/*
 * Resolves the view data mapper through the ViewModelStore instead of building it directly. The
 * owner and destination come from the Koin scope, and the holder is fetched or created in that
 * owner's store. Only its held instance is handed back.
 */
package com.galrebex.car.locator.ui.maptype

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Koin definition that looks up the [HolderViewModel] in the owner's ViewModelStore,
 * keyed by the current destination, and returns the instance it holds.
 */
internal class MapTypeViewModelFactory(private val typeQualifier: TypeQualifier) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(
        viewModelScope: Scope,
        params: ParametersHolder,
    ): Any? {
        val owner = viewModelScope.get<ViewModelStoreOwner>()
        val destination = viewModelScope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val creationExtras = creationExtrasOf(owner)
        // The store key is the destination's string form, so destinations whose toString results
        // are equal use the same key.
        val key = destination.toString()
        // typeQualifier is the qualifier the HolderViewModel definition was registered under in
        // the module.
        return (
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                key,
                creationExtras,
                typeQualifier,
                viewModelScope,
            )
            ).holder
    }
}
