/*
 * Derives a vehicle's OTA software status by merging the install-timer flow with the software-info
 * flow and sorting each pair into one OtaSoftwareStatus case. getOtaSoftwareStatus feeds each
 * combined pair into buildStatus, after getScheduledTime, getRescheduleLimit and the clock have
 * prepared its inputs. buildStatus then picks the case with its ordered predicates. Several
 * helpers read the supportsOtaDiscovery2 flag to choose between the software-info fields and the
 * timer. The flag is read again on every evaluation, so a change takes effect from the next
 * emission.
 */
package com.galrebex.car.software.data.ota.status

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.discovery.GetOtaSoftwareInfoStateFlow
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.car.software.domain.ota.schedule.GetOtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import otastatus.OtaSoftwareStatusRepository
import java.time.Clock
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.minutes

/**
 * Holds no per-VIN state of its own; every call builds a new flow chain from the injected use
 * cases.
 */
public class OtaSoftwareStatusRepositoryImpl(
    private val getOtaSwInfoStateFlow: GetOtaSoftwareInfoStateFlow,
    private val getOtaInstallTimer: GetOtaInstallTimer,
    private val coroutineApplicationScope: CoroutineScope,
    private val clock: Clock,
    private val supportsOtaDiscovery2: CarToolingSupportFlag,
) : OtaSoftwareStatusRepository {

    /**
     * combine waits until both sources have emitted once, then emits again whenever either one
     * does. stateIn keeps upstream collection running only while someone subscribes, and
     * subscribers see Empty until the first combined value arrives. Each call builds a separate
     * StateFlow, so callers that want one shared stream must keep the returned instance.
     */
    override fun getOtaSoftwareStatus(vin: Vin): StateFlow<OtaSoftwareStatus> =
        getOtaInstallTimer(vin).combine(getOtaSwInfoStateFlow(vin)) {
            // A null info counts as state UNKNOWN with no info fields. now is sampled here, so
            // time-based cases such as Ready turning into InstallationDue are re-evaluated only
            // when an upstream flow emits, not merely because time passes.
            otaInstallTimer: OtaInstallTimer?,
            otaSoftwareInfo: OtaSoftwareInfo?,
            ->
            buildStatus(
                otaInstallTimer,
                otaSoftwareInfo?.state ?: CarSoftwareState.UNKNOWN,
                scheduledAt = getScheduledTime(otaSoftwareInfo?.scheduledInstallationTime, otaInstallTimer),
                rescheduleTimeLimit = getRescheduleLimit(otaSoftwareInfo?.rescheduleLimit),
                now = ZonedDateTime.now(clock),
                stateTimestamp = otaSoftwareInfo?.stateTimestamp.orEmpty(),
                estimatedInstallationTime = otaSoftwareInfo?.estimatedInstallationTime,
            )
        }.stateIn(
            scope = coroutineApplicationScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = OtaSoftwareStatus.Empty,
        )

    /**
     * Branches are checked top to bottom and the first true one wins, so the order is part of the
     * rules. With the flag off, a SCHEDULED timer whose time has passed is reported as
     * InstallationDue before isRescheduleDue can call it Ready. A started installation also beats
     * any timer-based reschedule case, because the flag-off reschedule checks ignore the car
     * state.
     */
    private fun buildStatus(
        otaInstallTimer: OtaInstallTimer?,
        carSwState: CarSoftwareState,
        scheduledAt: ZonedDateTime?,
        rescheduleTimeLimit: Duration,
        now: ZonedDateTime,
        stateTimestamp: String,
        estimatedInstallationTime: Duration?,
    ): OtaSoftwareStatus = when {
        isInstallationDue(otaInstallTimer, carSwState, now) ->
            OtaSoftwareStatus.InstallationDue(stateTimestamp)

        isInstallationStarted(carSwState) ->
            OtaSoftwareStatus.InstallationStarted(stateTimestamp, estimateInstallationSeconds(estimatedInstallationTime))

        // Example with a 10 minute limit and scheduledAt 12:00: at 11:55 the cut-off of 11:50 has
        // passed, so this gives Ready. At 11:45 the cut-off is still ahead, and the next branch
        // gives Downloaded.
        isRescheduleDue(carSwState, otaInstallTimer, now, scheduledAt, rescheduleTimeLimit) ->
            OtaSoftwareStatus.Ready(stateTimestamp, scheduledAt)

        isRescheduleDeferred(carSwState, otaInstallTimer, now, scheduledAt, rescheduleTimeLimit) ->
            OtaSoftwareStatus.Downloaded(stateTimestamp, scheduledAt)

        isInstallationDeferred(carSwState) ->
            OtaSoftwareStatus.Available(stateTimestamp)

        isInstallationFailed(carSwState) ->
            OtaSoftwareStatus.InstallationFailed(stateTimestamp)

        isInstallationFailedCritical(carSwState) ->
            OtaSoftwareStatus.InstallationFailedCritical(stateTimestamp)

        isInstallationAborted(carSwState) ->
            OtaSoftwareStatus.InstallationAborted(stateTimestamp)

        isInstallationUnknown(carSwState) ->
            OtaSoftwareStatus.UnknownState(stateTimestamp)

        isInstallationCompleted(carSwState) ->
            OtaSoftwareStatus.Installed(stateTimestamp)

        else -> OtaSoftwareStatus.Empty
    }

    private fun isInstallationDue(
        timer: OtaInstallTimer?,
        carSwState: CarSoftwareState,
        now: ZonedDateTime,
    ) = if (supportsOtaDiscovery2()) {
        // With the flag on, only these two state values decide; the timer and now are not
        // consulted.
        carSwState == CarSoftwareState.INSTALLATION_INITIATED ||
            carSwState == CarSoftwareState.INSTALLATION_SCHEDULE_TRIGGERED
    } else {
        // With the flag off, any timer-based trigger counts unless the car already reports
        // INSTALLATION_STARTED. && binds tighter than ||, so each SCHEDULED test is paired with
        // its own time check. Example: a SCHEDULED timer set for 09:00 and checked at 09:01 is
        // due.
        carSwState != CarSoftwareState.INSTALLATION_STARTED &&
            (
                timer?.status == OtaTimerStatus.INSTALL ||
                    timer?.status == OtaTimerStatus.SCHEDULED && timer.scheduledTime?.isBefore(now) == true ||
                    timer?.status == OtaTimerStatus.SCHEDULED && timer.remainingTime.isNegative ||
                    carSwState == CarSoftwareState.INSTALLATION_INITIATED
                )
    }

    private fun isInstallationStarted(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_STARTED

    /**
     * True when the scheduled installation time minus [rescheduleLimit] has already passed,
     * so the update can no longer be rescheduled. A missing scheduled time gives false.
     */
    private fun isRescheduleDue(
        carSwState: CarSoftwareState,
        timer: OtaInstallTimer?,
        now: ZonedDateTime,
        scheduledAt: ZonedDateTime?,
        rescheduleLimit: Duration,
    ) = if (supportsOtaDiscovery2()) {
        // With the flag on, the INSTALLATION_SCHEDULED state is required; with the flag off, only
        // the timer is checked, whatever the car state.
        carSwState == CarSoftwareState.INSTALLATION_SCHEDULED &&
            (scheduledAt?.minus(rescheduleLimit)?.isBefore(now) == true)
    } else {
        (timer?.status == OtaTimerStatus.SCHEDULED && timer.scheduledTime?.minus(rescheduleLimit)?.isBefore(now) == true)
    }

    /**
     * A deferred installation or a completed download means an update is available.
     */
    private fun isInstallationDeferred(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_DEFERRED || carSwState == CarSoftwareState.DOWNLOAD_COMPLETED

    /**
     * True while the scheduled installation time minus [rescheduleLimit] is still in the future.
     * A missing scheduled time gives false.
     */
    private fun isRescheduleDeferred(
        carSwState: CarSoftwareState,
        timer: OtaInstallTimer?,
        now: ZonedDateTime,
        scheduledAt: ZonedDateTime?,
        rescheduleLimit: Duration,
    ): Boolean {
        // Mirrors isRescheduleDue but uses isAfter instead of isBefore, so for the same inputs at
        // most one of the two is true.
        if (supportsOtaDiscovery2()) {
            return if (carSwState == CarSoftwareState.INSTALLATION_SCHEDULED && scheduledAt != null) {
                scheduledAt.minus(rescheduleLimit)?.isAfter(now) == true
            } else {
                false
            }
        } else {
            return if (timer?.status == OtaTimerStatus.SCHEDULED) {
                timer.scheduledTime?.minus(rescheduleLimit)?.isAfter(now) == true
            } else {
                false
            }
        }
    }

    private fun isInstallationFailed(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_FAILED

    private fun isInstallationUnknown(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_UNKNOWN

    private fun isInstallationFailedCritical(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_FAILED_CRITICAL

    private fun isInstallationCompleted(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_COMPLETED

    private fun isInstallationAborted(carSwState: CarSoftwareState) =
        carSwState == CarSoftwareState.INSTALLATION_ABORTED

    private fun getRescheduleLimit(rescheduleLimitFromSoftwareInfo: Duration?): Duration =
        if (supportsOtaDiscovery2() && rescheduleLimitFromSoftwareInfo != null && rescheduleLimitFromSoftwareInfo > Duration.ZERO) {
            rescheduleLimitFromSoftwareInfo
        } else {
            Duration.ofMinutes(10L)
        }

    private fun getScheduledTime(scheduledTime: ZonedDateTime?, timer: OtaInstallTimer?): ZonedDateTime? =
        if (supportsOtaDiscovery2()) {
            scheduledTime
        } else {
            timer?.scheduledTime
        }

    private fun estimateInstallationSeconds(estimatedInstallationTime: Duration?): Long =
        if (supportsOtaDiscovery2() && estimatedInstallationTime != null && estimatedInstallationTime > Duration.ZERO) {
            estimatedInstallationTime.seconds
        } else {
            defaultRescheduleLimit.inWholeSeconds
        }

    private companion object {
        // Fallback installation time estimate
        val defaultRescheduleLimit = 90.minutes
    }
}
