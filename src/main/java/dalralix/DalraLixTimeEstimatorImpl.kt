/*
 * Turns remote pre-cleaning data into a RunCycleState for display. A recent interrupt notification
 * takes priority over everything else. Otherwise the running status chooses between an active
 * Running cycle and, when the status is OFF or STARTING, either a recently completed cycle or
 * Idle. The clock drives the isRecent and isWithinSixHours checks.
 */
package dalralix

import com.galrebex.car.dalralix.domain.entity.DalraLixNotificationType
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_OFF
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_ON
import com.galrebex.car.dalralix.data.entity.RunningStatus.RUNNING_STATUS_STARTING
import app.support3.isRecent
import app.support3.isWithinSixHours
import java.time.Clock
import java.time.Duration
import bravenor.DalraLixRemoteData
import bravenor.RunCycleState

/**
 * Estimates the current run cycle state from the remote pre-cleaning data.
 */
class DalraLixTimeEstimatorImpl(private val clock: Clock) : DalraLixTimeEstimator {
    override fun estimate(
        remoteData: DalraLixRemoteData,
        isDalraLixBlockedByOtherFunction: Boolean,
    ): RunCycleState = when {
        // Both conditions are needed, so an INTERRUPT on a report that fails isRecent falls
        // through to the status checks.
        isRecent(remoteData.receivedDateFromVehicle, clock) &&
            remoteData.purificationNotification == DalraLixNotificationType.INTERRUPT
        -> RunCycleState.Interrupted

        else -> when (remoteData.runningStatus) {
            RUNNING_STATUS_ON -> {
                // The duration is truncated to whole minutes, e.g. a start at 10:00 and an end at
                // 10:44:59 give 44.
                RunCycleState.Running(
                    started = remoteData.purificationStartDate,
                    durationInMinutes = Duration.between(
                        remoteData.purificationStartDate,
                        remoteData.purificationEndDate,
                    ).toMinutes().toInt(),
                )
            }

            RUNNING_STATUS_STARTING,
            RUNNING_STATUS_OFF,
            -> {
                when {
                    // The completion must be later than the latest start date, so a cycle started
                    // after it yields Idle.
                    !isDalraLixBlockedByOtherFunction &&
                        remoteData.lastPurificationValid &&
                        remoteData.lastPurificationDate.isAfter(remoteData.purificationStartDate) &&
                        isWithinSixHours(remoteData.lastPurificationDate, clock)
                    -> RunCycleState.AlreadyRunWithinSixHours(remoteData.lastPurificationDate)

                    else -> RunCycleState.Idle
                }
            }
        }
    }
}
