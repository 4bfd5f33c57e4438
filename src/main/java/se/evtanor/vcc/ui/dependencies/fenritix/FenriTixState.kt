package se.evtanor.vcc.ui.dependencies.fenritix

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import logging.Logger as Logger2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal object FenriTixState : KoinComponent {

    private val eligibilityStateUseCase: GetFenriTixEligibilityStateUseCase by inject()

    private val vehicleService: VehicleRepository by inject()

    /**
     * Read on every use, so the currently selected vehicle is always seen here.
     */
    private val vehicle get() = vehicleService.getSelectedVehicle()
    private var registered: Boolean? = null

    private val logTag = this.javaClass.simpleName

    suspend fun checkDanaosUserInfo(): Boolean {
        // Only a true result is cached. False or a failed call leads to a new request next time.
        if (true == registered) return registered ?: false
        registered = false
        // Without a selected vehicle there is no VIN to ask for, so the user counts as not registered.
        val vin = vehicle?.vin?.value ?: return false
        val result = eligibilityStateUseCase.invoke(vin)
        result.onSuccess {
            Logger2.debug(
                logTag,
                "Danaos Profile " + "FenriTixEligibilityState: Success : " + it
            )
            if (it.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED)
                registered = true
        }
        // A failure leaves registered false, so the caller sees not registered.
        result.onFailure {
            Logger2.error(
                logTag,
                " Danaos Profile " + "FenriTixEligibilityState: Failure : " + it.message
            )
        }
        return registered ?: false
    }

    /**
     * Same check as checkDanaosUserInfo, without logging, and sharing the same cached flag.
     */
    suspend fun hasEligibilityFetched(): Boolean {
        if (true == registered) return registered ?: false
        registered = false
        // Without a selected vehicle there is no VIN to ask for, so the user counts as not registered.
        val vin = vehicle?.vin?.value ?: return false
        val result = eligibilityStateUseCase.invoke(vin)
        result.onSuccess {
            if (it.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED)
                registered = true
        }
        result.onFailure {
            Unit
        }
        return registered ?: false
    }
}
