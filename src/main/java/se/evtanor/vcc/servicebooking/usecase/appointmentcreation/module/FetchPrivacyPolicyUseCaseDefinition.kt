/*
 * Gives Koin a definition that builds FetchPrivacyPolicyUseCase from the luxe appointment cache, a
 * privacy policy repository and the vehicle market use case, each fetched from the requesting
 * scope by type.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.FetchPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

internal object FetchPrivacyPolicyUseCaseDefinition : Function2<Scope, ParametersHolder, FetchPrivacyPolicyUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        FetchPrivacyPolicyUseCase.build(
            luxeAppointmentCache = scope.get(),
            privacyPolicyRepository = scope.get(),
            getVehicleMarketUseCase = scope.get()
        )
}
