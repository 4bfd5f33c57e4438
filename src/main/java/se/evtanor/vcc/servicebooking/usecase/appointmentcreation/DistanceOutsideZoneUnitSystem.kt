/*
 * Reads the current unit system once from the supplied flow.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class DistanceOutsideZoneUnitSystem(
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>
) {
    suspend operator fun invoke(): UnitSystem {
        // first suspends until a value arrives and throws if the flow completes without emitting
        // one.
        return getDistanceVolumeUnitSystemUseCase.invoke().first()
    }
}
