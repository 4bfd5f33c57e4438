/*
 * Declares a register and unregister pair, plus a companion create that builds
 * ICupUnpairedHandlerImpl from the unpairing source, the manageable-cars use case and the
 * coroutine scope.
 */
package se.evtanor.vcc.ui.dependencies.icup

import com.galrebex.car.garage.domain.garage.FetchManageableCarsUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing

interface UnpairedHandler {
    fun register()
    fun unregister()

    companion object {

        // Callers get the interface type only, never the implementation class.
        fun create(
            vocmoUnPairing: VocmoUnPairing,
            fetchManageableCarsUseCase: FetchManageableCarsUseCase,
            coroutineScope: CoroutineScope
        ): UnpairedHandler =
            ICupUnpairedHandlerImpl(
                vocmoUnPairing,
                fetchManageableCarsUseCase,
                coroutineScope
            )
    }
}
