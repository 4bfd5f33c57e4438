package com.galrebex.composablecomponents.carname

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Returns the [CarNamePresentation.CarNameViewDataMapper] held by the [HolderViewModel] of the current navigation destination.
 */
class CarNameFactoryDefinition(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Needs a ViewModelStoreOwner and a NavigationDestination in the scope. Destinations with
     * equal string forms share one key, and so one view model.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        //  retrieve the owner of the store holding the view model
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()

        // the current destination keys the view model
        val navigationDestination: NavigationDestination = scope.get()

        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationState = creationExtrasOf(viewModelStoreOwner)

        // the destination's string form is the view model key
        val constructedHash = navigationDestination.toString()
        // The qualifier selects the HolderViewModel definition registered in the module; the cast
        // throws if another type comes back.
        val viewModel = getOrCreateViewModel(
            modelClass = HolderViewModel::class,
            viewModelStore = viewModelStore,
            key = constructedHash,
            extras = creationState,
            qualifier = qualifier,
            scope = scope,
        )
        // Typed as Any so it can back the bindings to each mapper supertype.
        return viewModel.holder
    }
}
