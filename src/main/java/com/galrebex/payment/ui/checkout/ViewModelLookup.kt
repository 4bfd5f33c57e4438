/*
 * Resolves the checkout presenter from the ViewModelStore instead of building it in Koin. It takes
 * the store owner and the current NavigationDestination from the scope, and gets or creates a
 * HolderViewModel keyed by the destination. It then returns the presenter held inside that view
 * model.
 */
package com.galrebex.payment.ui.checkout

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import com.galrebex.payment.ui.checkout.CheckoutContract.CheckoutPresenterContract
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

internal class ViewModelLookup(
    private val qualifier: TypeQualifier,
) : (Scope, ParametersHolder) -> CheckoutPresenterContract {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CheckoutPresenterContract {
        val viewModelStoreOwner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val extras = creationExtrasOf(viewModelStoreOwner)
        // Destinations with the same toString() result map to the same stored view model, while a
        // different result gets its own.
        val key = destination.toString()
        // The view model is kept per destination; the presenter lives inside it.
        return (
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                key,
                extras,
                qualifier,
                scope,
            ) as HolderViewModel<CheckoutPresenterContract>
        ).holder
    }
}
