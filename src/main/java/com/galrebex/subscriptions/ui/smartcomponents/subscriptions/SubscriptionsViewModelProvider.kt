package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Koin definition resolving the holder of the [HolderViewModel] kept for the current destination.
 * @param typeQualifier for the type of holder you want to get.
 */
public class SubscriptionsViewModelProvider(
    private val typeQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns Any? because the module binds this one definition to several supertypes.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()

        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStoreOwner.viewModelStore,
            destination.toString(),
            creationExtrasOf(viewModelStoreOwner),
            typeQualifier,
            scope,
        ).holder
    }
}
