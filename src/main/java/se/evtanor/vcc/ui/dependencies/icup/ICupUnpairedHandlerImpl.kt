package se.evtanor.vcc.ui.dependencies.icup

import com.galrebex.car.garage.domain.garage.FetchManageableCarsUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing
import app.device.VehicleData

/**
 * A simple poller that re-fetches the manageable cars after a car is reported as unpaired,
 * at most [MAX_RELOAD_ATTEMPTS] times.
 */
class ICupUnpairedHandlerImpl(
    private val vocmoUnPairing: VocmoUnPairing,
    private val fetchManageableCarsUseCase: FetchManageableCarsUseCase,
    private val coroutineScope: CoroutineScope
) : UnpairedHandler {

    /**
     * This makes up to 3 fetches, each after a 3000 ms wait, so it runs at most about 9 s. It
     * repeats only while the car is found and its check returns false. A failed fetch gives null
     * and ends the loop.
     */
    private suspend fun reloadVehicleRepository(vin: Vin) {
        repeat(MAX_RELOAD_ATTEMPTS) {
            delay(RELOAD_DELAY_MILLIS)
            val car = fetchManageableCarsUseCase(false).getOrNull()?.find { it.vin == vin.value }
            if (car?.isIncompletePairing != false) {
                return // stop as soon as the car is missing or the check returns true
            }
        }
    }

    /**
     * The lambda is held in a property so that the same reference reaches both add and remove. A
     * vehicle with no VIN is ignored.
     */
    private val onUnpairedHandler: (VehicleData) -> Unit = { vehicleData: VehicleData ->
        vehicleData.attributes.vin?.let { vin -> coroutineScope.launch { reloadVehicleRepository(Vin(vin)) } }
        Unit
    }

    override fun register() {
        vocmoUnPairing.removeUnpairedHandler(onUnpairedHandler)
    }

    override fun unregister() {
        vocmoUnPairing.addUnpairedHandler(onUnpairedHandler)
    }

    companion object {
        private const val MAX_RELOAD_ATTEMPTS = 3
        private const val RELOAD_DELAY_MILLIS = 3000L
    }
}
