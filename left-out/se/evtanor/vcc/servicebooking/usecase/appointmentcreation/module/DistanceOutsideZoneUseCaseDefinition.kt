/*
 * Koin definition that builds the DistanceOutsideZoneUseCase from two inputs: the luxe appointment
 * cache, which is resolved from the scope, and a distance and volume unit system use case.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.DistanceOutsideZoneUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createCalculateDistanceOutsideZoneUseCase

/**
 * The unit system use case comes from a direct call to getDistanceVolumeUnitSystemUseCase rather
 * than from get(), so the scope does not supply it.
 */
internal val distanceOutsideZoneUseCaseDefinition: Scope.(ParametersHolder) -> DistanceOutsideZoneUseCase = {
    DistanceOutsideZoneUseCase.createCalculateDistanceOutsideZoneUseCase(
        luxeAppointmentCache = get(),
        distanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase()
    )
}
