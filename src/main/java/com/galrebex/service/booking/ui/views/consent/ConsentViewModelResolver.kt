/*
 * Registered as the unqualified factory, it lets any lookup of a presenter supertype reach the
 * presenter kept inside a HolderViewModel, so callers never touch the view model itself.
 */
package com.galrebex.service.booking.ui.views.consent

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

// Returns the presenter of the view model stored under the current destination.
class ConsentViewModelResolver(
    val typeQualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call resolves the store owner and the destination from the scope, so both must be
     * available there.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val viewModelStoreOwner = scope.get<ViewModelStoreOwner>()
        val dst = scope.get<NavigationDestination>()
        val viewModelStore = viewModelStoreOwner.viewModelStore
        val creationExtras = creationExtrasOf(viewModelStoreOwner)
        // Destinations whose toString values are equal share one key, and so one view model and
        // one presenter.
        val key = dst.toString()

        // typeQualifier points getOrCreateViewModel at the HolderViewModel factory registered
        // under the same qualifier, and the unchecked cast relies on that factory's type.
        val vm = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            creationExtras,
            typeQualifier,
            scope
        ) as HolderViewModel<ConsentContract.ConsentViewPresenter>
        return vm.holder
    }
}
