/*
 * Fetches the presentable for the current navigation destination. It passes the
 * ViewModelStoreOwner resolved from the Koin scope to getOrCreateViewModel and returns the
 * HolderViewModel's holder rather than the view model itself.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import androidx.lifecycle.ViewModelStoreOwner
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import com.galrebex.parch.HolderViewModel
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract.AppointmentSummaryPresentable
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

class ViewModelRetriever(
    val retrieverQualifier: TypeQualifier
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scopeParam: Scope, parameters: ParametersHolder): Any {
        val viewModelOwner = scopeParam.get<ViewModelStoreOwner>()
        val viewModelDestination = scopeParam.get<NavigationDestination>()
        val viewModelStore = viewModelOwner.viewModelStore
        // The key is the destination's toString(), so two destinations whose strings are equal
        // share one store entry and therefore one presentable.
        val viewModelKey = viewModelDestination.toString()

        @Suppress("UNCHECKED_CAST")
        val retrievedViewModel = getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            viewModelKey,
            creationExtrasOf(viewModelOwner),
            retrieverQualifier,
            scopeParam
        ) as HolderViewModel<AppointmentSummaryPresentable>

        // Returned as Any so that one definition can be bound to several presentable supertypes.
        return retrievedViewModel.holder
    }
}
