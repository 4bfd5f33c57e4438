package se.evtanor.vcc.servicebooking.usecase.user

import android.location.Location
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

/**
 * The user's last known position, null when there is none.
 */
fun interface LastUserLocationUseCase {
    operator fun invoke(): Location?

    companion object
}

fun LastUserLocationUseCase.Companion.build(coreModuleBusAdapter: CoreModuleBusAdapter): LastUserLocationUseCase =
    LastUserLocationUseCase { coreModuleBusAdapter.getLastUserLocation() }
