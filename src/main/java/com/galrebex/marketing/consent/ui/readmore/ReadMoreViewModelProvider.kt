/*
 * Koin definition that resolves the view-model store owner and the current destination from the
 * scope, then gets or creates a HolderViewModel in that store under a key taken from the
 * destination. It returns the held contract object as Any, so one definition can be bound to
 * several interfaces.
 */
package com.galrebex.marketing.consent.ui.readmore

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

/**
 * Looks up the [HolderViewModel] stored for the current navigation destination and returns what it holds.
 */
internal class ReadMoreViewModelProvider(private val typeQualifier: TypeQualifier) :
    (Scope, ParametersHolder) -> Any {

    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        val vmStoreOwner = factory.get<ViewModelStoreOwner>()
        val navigationDestination = factory.get<NavigationDestination>()

        // The key is the destination's toString, so destinations with equal string forms share one
        // holder.
        return getOrCreateViewModel(
            HolderViewModel::class,
            vmStoreOwner.viewModelStore,
            navigationDestination.toString(),
            creationExtrasOf(vmStoreOwner),
            typeQualifier,
            factory,
        ).holder

    }
}
