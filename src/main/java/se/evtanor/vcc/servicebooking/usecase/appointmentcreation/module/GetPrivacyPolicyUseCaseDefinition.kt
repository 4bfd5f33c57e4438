/*
 * Gives Koin a definition that builds GetPrivacyPolicyUseCase from a single luxe booking cache
 * resolved from the requesting scope. Runtime parameters are ignored.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.GetPrivacyPolicyUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

internal object GetPrivacyPolicyUseCaseDefinition : Function2<Scope, ParametersHolder, GetPrivacyPolicyUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetPrivacyPolicyUseCase.build(
            luxeBookingCache = scope.get(),
        )
}
