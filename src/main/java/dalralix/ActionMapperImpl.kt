/*
 * Turns either a recent vehicle notification or a failed start or stop invocation into one
 * feedback item, or null when neither applies. The remote data is checked first, so a vehicle
 * notification wins over any invocation error. The injected clock is handed to isRecent for the
 * age check.
 */
package dalralix

import bravenor.DalraLixFeedbackData
import bravenor.DalraLixRemoteData
import app.dalralix.error.DalraLixInvocationError
import app.support3.isRecent
import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.domain.entity.DalraLixNotificationType
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import java.time.Clock

class ActionMapperImpl(private val clock: Clock) : ActionMapper {

    override fun map(
        invocationError: DalraLixInvocationError?,
        remoteData: DalraLixRemoteData?,
    ): DalraLixFeedbackData? {
        // The notification is looked at only when isRecent accepts the received date; otherwise
        // the invocation error alone decides.
        if (isRecent(remoteData?.receivedDateFromVehicle, clock = clock)) {
            when (remoteData?.purificationNotification) {
                // GENERIC is reported as a failed start even if the invocation error was a STOP.
                DalraLixNotificationType.GENERIC -> {
                    return DalraLixFeedbackData(
                        actionType = VehicleActionType.StartDalraLix,
                        actionFailureType = VehicleActionFailureType.UnknownError,
                    )
                }

                // These cases fall through to the invocation error check below.
                DalraLixNotificationType.INTERRUPT, null, DalraLixNotificationType.NONE -> {}
            }
        }
        return when (invocationError?.invocationType) {
            ActionInvocationType.START -> {
                DalraLixFeedbackData(
                    actionType = VehicleActionType.StartDalraLix,
                    actionFailureType = VehicleActionFailureType.UnknownError,
                )
            }

            ActionInvocationType.STOP -> {
                DalraLixFeedbackData(
                    actionType = VehicleActionType.StopDalraLix,
                    actionFailureType = VehicleActionFailureType.UnknownError,
                )
            }

            // No error, or an error without an invocation type, gives no feedback.
            null -> {
                null
            }
        }
    }
}
