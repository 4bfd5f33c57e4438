/*
 * Extension factory that builds the distance-outside-zone use case from the appointment cache and
 * a unit-system flow provider.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.LuxeAppointmentCache
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow

internal fun DistanceOutsideZoneUseCase.Companion.build(
    luxeAppointmentCache: LuxeAppointmentCache,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>
): DistanceOutsideZoneUseCase {
    // The flow provider is passed in without being called, so the implementation decides when to
    // collect it.
    return CalculateDistanceOutsideZoneUseCaseImpl(luxeAppointmentCache, getDistanceVolumeUnitSystemUseCase)
}
