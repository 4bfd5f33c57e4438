package com.galrebex.service.booking.ui.views.appointmentconfirmation

import androidx.lifecycle.ViewModelStoreOwner
import com.galrebex.parch.HolderViewModel
import Uo.NavigationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel

/**
 * Gets or creates the HolderViewModel of the current destination and returns the data mapper it holds.
 */
internal class AppointmentConfirmationViewModelProvider(private val typeQualifier: TypeQualifier) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The owner and destination are resolved from the Koin scope on every call. If either is
     * missing from the scope, get throws.
     */
    override fun invoke(
        factory: Scope,
        parameters: ParametersHolder,
    ): Any {

        // ViewModelStoreOwner - current view
        val owner = factory.get<ViewModelStoreOwner>()
        // The key is destination.toString(), so two destinations with equal string forms share one
        // view model.
        val destination = factory.get<NavigationDestination>()

        // The view model is keyed by the destination in the owner's store
        @Suppress("UNCHECKED_CAST")
        return (getOrCreateViewModel(
            HolderViewModel::class,
            owner.viewModelStore,
            destination.toString(),
            creationExtrasOf(owner),
            typeQualifier,
            factory,
        ) as HolderViewModel<AppointmentConfirmationContract.AppointmentConfirmationModel>).holder
    }
}
