/*
 * Derives a per-vehicle OTA software status by merging the car's reported software state with its
 * install timer. getOtaSoftwareStatus returns a source that, for each vin, builds a StateFlow
 * through statusFlow, which feeds every combined pair into statusAt. statusAt picks the first
 * matching status in a fixed priority order, using the helpers below to compare the timer's
 * scheduled time with the current clock.
 */
package com.galrebex.car.software.data.ota.status

import otainfo.GetOtaSwInfoStateFlow
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState.DOWNLOAD_COMPLETED
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState.INSTALLATION_DEFERRED
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState.INSTALLATION_INITIATED
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState.INSTALLATION_STARTED
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimerProvider
import com.galrebex.car.software.domain.ota.schedule.OtaTimerStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import app.ota.OtaStatusSource
import app.ota.pollInterval
import java.time.Clock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Creates an [OtaStatusSource] whose [StateFlow] combines the OTA status and car state to determine the [OtaSoftwareStatus].
 */
@Suppress("FunctionName")
internal fun getOtaSoftwareStatus(
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    getOtaInstallTimer: OtaInstallTimerProvider,
    coroutineApplicationScope: CoroutineScope,
    clock: Clock = Clock.systemDefaultZone()
): OtaStatusSource = OtaStatusSource { vin ->
    statusFlow(
        getOtaSwInfoStateFlow,
        getOtaInstallTimer,
        coroutineApplicationScope,
        clock,
        vin
    )
}

/**
 * Each call builds a new StateFlow for the given vin; the upstream flows are collected in the
 * given scope only while it has subscribers, and UP_TO_DATE is reported until the first combined
 * value arrives.
 */
private fun statusFlow(
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    getOtaInstallTimer: OtaInstallTimerProvider,
    coroutineApplicationScope: CoroutineScope,
    clock: Clock,
    vin: Vin
): StateFlow<OtaSoftwareStatus> {
    // The clock is read only when either upstream emits, so the status is not re-evaluated as time
    // passes on its own; a null info becomes UNKNOWN.
    return getOtaSwInfoStateFlow(vin)
        .map { otaInfo -> otaInfo?.state ?: CarSoftwareState.UNKNOWN }
        .combine(getOtaInstallTimer.observeTimer(vin)) { carSwState, otaTimer ->
            statusAt(carSwState, otaTimer, ZonedDateTime.now(clock))
        }
        .stateIn(
            coroutineApplicationScope,
            SharingStarted.WhileSubscribed(),
            OtaSoftwareStatus.UP_TO_DATE
        )
}

/**
 * Branches are tried top to bottom, so INSTALLING beats any timer state, and an overdue SCHEDULED
 * timer yields PREPARING_INSTALLATION before the soon check; a null timer fails every timer check,
 * leaving only the car state.
 */
fun statusAt(
    carSwState: CarSoftwareState,
    otaInstallTimer: OtaInstallTimer?,
    now: ZonedDateTime,
): OtaSoftwareStatus = when {
    carSwState.isInstalling -> OtaSoftwareStatus.INSTALLING
    otaInstallTimer.isPreparingInstallation(carSwState, now) -> {
        OtaSoftwareStatus.PREPARING_INSTALLATION
    }

    // Example: a SCHEDULED timer whose time minus pollInterval is before now, but whose time has
    // not yet passed, lands here; once that time passes, the branch above takes over.
    otaInstallTimer.isUpdateScheduledSoon(now) -> {
        OtaSoftwareStatus.UPDATE_SCHEDULED_SOON
    }

    otaInstallTimer.isUpdateScheduled(now) -> OtaSoftwareStatus.UPDATE_SCHEDULED
    carSwState.isUpdateAvailable -> OtaSoftwareStatus.UPDATE_AVAILABLE
    else -> OtaSoftwareStatus.UP_TO_DATE
}

/**
 * Whether an installation is currently in progress.
 */
private val CarSoftwareState.isInstalling: Boolean get() = this == INSTALLATION_STARTED

/**
 * Whether the installation is starting soon.
 * Two signals are used, and the timer takes precedence over the car software state.
 *
 */
private fun OtaInstallTimer?.isPreparingInstallation(
    carSwState: CarSoftwareState,
    now: ZonedDateTime
): Boolean {
    return when {
        this?.status == OtaTimerStatus.INSTALL -> true
        // A SCHEDULED timer with a null scheduledTime does not count as overdue here.
        this?.status == OtaTimerStatus.SCHEDULED && this.scheduledTime?.isBefore(now) == true -> true
        carSwState == INSTALLATION_INITIATED -> true
        else -> false
    }
}

/**
 * Whether an update has been scheduled.
 */
private fun OtaInstallTimer?.isUpdateScheduled(now: ZonedDateTime): Boolean {
    // True only while the scheduled time is more than pollInterval away; a null timer or null
    // scheduledTime gives false.
    return (this?.status == OtaTimerStatus.SCHEDULED).and(
        this?.scheduledTime?.minus(pollInterval)?.isAfter(now) ?: false
    )
}

/**
 * Whether a scheduled update starts within the poll interval.
 */
private fun OtaInstallTimer?.isUpdateScheduledSoon(now: ZonedDateTime): Boolean {
    return this?.status == OtaTimerStatus.SCHEDULED &&
        this.scheduledTime?.minus(pollInterval)?.isBefore(now) ?: false
}

/**
 * Whether an update is available.
 */
private val CarSoftwareState.isUpdateAvailable: Boolean
    get() = this == INSTALLATION_DEFERRED ||
        this == DOWNLOAD_COMPLETED
