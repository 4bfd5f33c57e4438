/*
 * Handles TSP notifications by launching a coroutine that checks authentication, gets a token,
 * fetches the vehicles and, for theft or unlock notifications, calls selectAppModeByIdUseCase with
 * the vehicle and broadcasts a vehicle switch. Each step runs only if the one before it succeeded,
 * and every failure is only logged under TAG.
 */
package se.evtanor.vcc.utils.push.intentfactory.vehicleevent.helper

import broadcast.LocalBroadcastSender
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging.debug
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import app.session.VehicleRemover
import tsp.notification.TspNotificationListener

/**
 * Responsible to take actions for vehicle state.
 */
internal class TspVehicleStateHelperImpl(
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val vehicleRepository: VehicleRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val selectAppModeByIdUseCase: VehicleRemover
) : TspNotificationListener {

    /**
     * SupervisorJob keeps a failure in one notification's coroutine from cancelling the scope, so
     * later notifications still launch.
     */
    private val coroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * Returns at once while the work runs on the dispatcher, so callers cannot learn whether
     * handling succeeded.
     */
    override fun onTspNotification(notificationType: TspNotificationType, vehicleId: String) {
        coroutineScope.launch {
            if (getIsAuthenticatedUseCase.invoke().not()) {
                debug(TAG, "User is not authenticated. Can't handle push notifications!")
                return@launch
            }

            // The token value is unused; its success only gates the vehicle fetch, and a token
            // failure skips the fetch and is logged below.
            getAuthenticationTokenUseCase.invoke().onSuccess {
                val result = vehicleRepository.fetchVehicles()

                // State is refreshed only after a successful fetch; a failed fetch is just logged.
                if (result.isSuccess) {
                    refreshState(notificationType, vehicleId)
                }

                result.exceptionOrNull()?.let {
                    debug(TAG, "Could not load vehicles! ${it.message}")
                }
            }.exceptionOrNull()?.let {
                debug(TAG, "Could not refresh token! ${it.message}")
            }
        }
    }

    private suspend fun refreshState(notificationType: TspNotificationType, vehicleId: String) {
        // Only THEFT_NOTIFICATION and VEHICLE_UNLOCKED act; any other type does nothing beyond the
        // vehicle fetch already done.
        when (notificationType) {
            TspNotificationType.THEFT_NOTIFICATION,
            TspNotificationType.VEHICLE_UNLOCKED -> {
                val selectVehicleResult = selectAppModeByIdUseCase.invoke(vehicleId)

                if (selectVehicleResult.isSuccess) {
                    // The switch broadcast is sent only when the invoke call succeeds.
                    LocalBroadcastSender().sendSwitchVehicle()
                }

                selectVehicleResult.exceptionOrNull()?.let {
                    debug(TAG, "Could not select vehicle $vehicleId")
                }
            }
            else -> {
            }
        }
    }

    private companion object {
        private const val TAG = "TspVehicleStateHelper"
    }
}
