package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveCollectionLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSaveCollectionLocationUseCase
import cache.AppointmentCreationCache
import cache.LuxeAppointmentCache
import org.koin.core.parameter.ParametersHolder

object SaveCollectionLocationUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveCollectionLocationUseCase> {
    /**
     * Needs both AppointmentCreationCache and LuxeAppointmentCache from one scope. They are
     * resolved in that order, and a failure on the first skips the second.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SaveCollectionLocationUseCase.createSaveCollectionLocationUseCase(
            scope.get<AppointmentCreationCache>(),
            scope.get<LuxeAppointmentCache>()
        )
}
