package com.galrebex.paymentcomponent.ui.smartcomponents.stripeaddcardsheet

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

/**
 * Retrieves the object held by the [HolderViewModel] of the scope's view model store.
 */
internal class ViewModelProvider(
    private val controllerQualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Resolves the [HolderViewModel], keyed by the navigation destination, and returns its holder.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val owner = scope.get<ViewModelStoreOwner>()
        val destination = scope.get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The store key is the destination's string form, so destinations with equal toString
        // results map to the same HolderViewModel entry.
        val key = destination.toString()
        // Passing the qualifier and scope lets a new entry be built from the HolderViewModel
        // definition registered under that qualifier.
        return getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, extras, controllerQualifier, scope).holder
    }
}
