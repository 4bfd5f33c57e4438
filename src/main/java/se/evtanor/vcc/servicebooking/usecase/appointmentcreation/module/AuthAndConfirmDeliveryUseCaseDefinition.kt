/*
 * Assembles an AuthAndConfirmDeliveryUseCase for Koin from two other use cases resolved from the
 * same scope: AuthenticateUserOnLuxeUseCase and ConfirmValetDeliveryUseCase.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AuthAndConfirmDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import org.koin.core.parameter.ParametersHolder

object AuthAndConfirmDeliveryUseCaseDefinition :
    Function2<Scope, ParametersHolder, AuthAndConfirmDeliveryUseCase> {
    /**
     * Both dependencies are fetched in argument order before build runs, so a missing definition
     * for either one stops construction. params is not read.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        AuthAndConfirmDeliveryUseCase.build(
            scope.get<AuthenticateUserOnLuxeUseCase>(),
            scope.get<ConfirmValetDeliveryUseCase>()
        )
}
