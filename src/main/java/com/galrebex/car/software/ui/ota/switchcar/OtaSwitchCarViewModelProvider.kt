/*
 * Resolves the switch-car view data mapper by asking getOrCreateViewModel for a HolderViewModel in
 * the scope owner's ViewModelStore and returning that view model's holder.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class OtaSwitchCarViewModelProvider(
    private val typeQualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    /**
     * The return type is Any. The cast to a HolderViewModel of the mapper type is unchecked
     * because of erasure, so only the class is verified here.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        with(scope) {
            // Both the owner and the destination must be declared in this scope, or Koin throws
            // when resolving them.
            val owner = get<ViewModelStoreOwner>()
            val destination = get<NavigationDestination>()
            val viewModelStore = owner.viewModelStore
            val extras = creationExtrasOf(owner)
            // The destination's string form keys the view model per screen instance.
            val key = destination.toString()
            (
                getOrCreateViewModel(
                    HolderViewModel::class,
                    viewModelStore,
                    key,
                    extras,
                    typeQualifier,
                    this,
                ) as HolderViewModel<OtaSwitchCarContract.ViewDataMapper>
            ).holder
        }
}
