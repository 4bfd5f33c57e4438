/*
 * Koin definition function that builds a new HolderViewModel and fills its holder with a data
 * mapper from the supplied factory. The mapper gets a coroutine scope whose context is the view
 * model's viewModelScope context plus a name from the qualifier, so its work ends when the view
 * model is cleared.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal class AppointmentConfirmationViewModelFactory(
    private val typeQualifier: TypeQualifier,
    private val dataMapperFactory: Function2<Scope, CoroutineScope, AppointmentConfirmationContract.AppointmentConfirmationModel>,
) : Function2<Scope, ParametersHolder, HolderViewModel<AppointmentConfirmationContract.AppointmentConfirmationModel>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HolderViewModel<AppointmentConfirmationContract.AppointmentConfirmationModel> {
        return with(HolderViewModel<AppointmentConfirmationContract.AppointmentConfirmationModel>()) {
            // Scope named after the qualifier and bound to the view model's lifetime
            val coroutineScope = CoroutineScope(CoroutineName(name = "${typeQualifier.value}") + viewModelScope.coroutineContext)

            holder = dataMapperFactory.invoke(
                scope,
                coroutineScope,
            )

            // Returns the view model itself; the provider later reads its holder.
            this
        }
    }
}
