/*
 * Supplies Koin with a CustomerUseCase built on the DsbUserRepository resolved from the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createCustomerUseCase
import org.koin.core.parameter.ParametersHolder

object CustomerUseCaseDefinition : Function2<Scope, ParametersHolder, CustomerUseCase> {
    /**
     * ShouldUpdateContactDetailsUseCaseDefinition resolves this same repository type. Injection
     * parameters are not used here.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        CustomerUseCase.createCustomerUseCase(scope.get<DsbUserRepository>())
}
