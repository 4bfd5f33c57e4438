/*
 * Holds a device's status: charging power in watts, charging and connectivity states, a pause
 * flag, and a Delay that is null when absent.
 */
package app.privorio

import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.domain.model.ConnectivityStatus

data class Status(
    val chargingPowerW: Int,
    val chargingState: ChargingState,
    val connectivityStatus: ConnectivityStatus,
    val isSessionPaused: Boolean,
    val delay: Delay?
)
