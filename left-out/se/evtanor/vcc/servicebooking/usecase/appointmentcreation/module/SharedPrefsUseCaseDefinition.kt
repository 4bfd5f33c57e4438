/*
 * Supplies Koin with a SharedPrefsUseCase whose only input is the ServiceBookingSharedPrefs
 * instance resolved from the scope at call time.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SharedPrefsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSharedPrefsUseCase
import org.koin.core.parameter.ParametersHolder

object SharedPrefsUseCaseDefinition : Function2<Scope, ParametersHolder, SharedPrefsUseCase> {
    /**
     * Nothing is read from params, so any injection parameters are dropped.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SharedPrefsUseCase.createSharedPrefsUseCase(scope.get<ServiceBookingSharedPrefs>())
}
