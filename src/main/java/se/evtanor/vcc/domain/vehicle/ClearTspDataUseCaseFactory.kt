/*
 * Builds the clean-up as an anonymous object that captures the three stores it is given. Each
 * invocation runs three steps in order: it resets the selected vehicle's manager, clears all local
 * notifications, then clears the account relations. The nested try blocks decide how far the
 * sequence gets when a step throws.
 */
package se.evtanor.vcc.domain.vehicle

import app.logging.logException
import se.evtanor.vcc.managers.NotificationHandler
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.accounts.VehicleAccountStore

fun ClearTspDataUseCase.Companion.createClearTspDataUseCase(
    vehicleRepository: VehicleRepository2,
    notificationHandler: NotificationHandler,
    tspVehicleAccountRelationsRepository: VehicleAccountStore
): ClearTspDataUseCase {
    return object : ClearTspDataUseCase {

        override suspend operator fun invoke(): Result<Unit> {
            return runCatching {
                // Exceptions are only logged; the result stays successful.
                try {
                    // This inner catch keeps a failed reset from stopping the later steps. When
                    // there is no selected vehicle or no vehicleManager, the safe calls skip the
                    // reset without an error.
                    try {
                        vehicleRepository
                            .getSelectedVehicle()
                            ?.vehicleManager
                            ?.reset()
                    } catch (e: Exception) {
                        logException(ClearTspDataUseCase.javaClass.simpleName, e)
                    }
                    // These two steps share the outer catch, so an exception here skips
                    // clearRelations. Only Throwables that are not Exceptions get past both
                    // catches and become a failed Result through runCatching.
                    notificationHandler.clearAllLocalNotifications()
                    tspVehicleAccountRelationsRepository.clearRelations()
                } catch (e: Exception) {
                    logException(ClearTspDataUseCase.javaClass.simpleName, e)
                }
            }
        }
    }
}
