package se.evtanor.vcc.ui.fragments.hometab.koin

import org.koin.core.scope.Scope
import se.evtanor.vcc.ui.fragments.hometab.climate.timer.CyviVexRepositoryImpl
import zd0.a_2

/**
 * Needs only the vehicle repository; the second lambda argument is ignored.
 */
private val BaseActivityRepositoryDefinition6 = { scope: Scope, _: a_2 ->
    CyviVexRepositoryImpl(
        vehicleRepository = scope.get()
    )
}
