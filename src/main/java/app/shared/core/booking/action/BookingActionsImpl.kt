package app.shared.core.booking.action

import app.extensions.logResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.evtanor.vcc.domain.servicebooking.modularisation.VehicleDataRefresher

/**
 * Runs the service booking's configuration on user change (the booking module's
 * [VehicleDataRefresher]) in its own job, so the caller does not wait on its observers. A new run
 * cancels the one before.
 */
class BookingActionsImpl(
    private val vehicleDataRefresher: () -> VehicleDataRefresher
) : BookingActions {

    private var job: Job? = null

    override fun invoke() {
        job?.cancel()
        job = GlobalScope.launch {
            vehicleDataRefresher().invoke().logResult("SERVICE-BOOKING", "ConfigureDsbModUseCase")
        }
    }
}
