/*
 * Tracks over-the-air software installation status per vehicle and exposes it as a StateFlow.
 * observeOtaStatus creates the per-VIN flow and starts two jobs: one watching car availability and
 * one collecting software info. Each distinct software state is forwarded to the inbox handler and
 * mapped to Pending, Progress, Completed or Unknown. Once installation has started, a polling job
 * estimates progress from elapsed time against a 90-minute timeout. Jobs live in per-VIN maps
 * filled through computeIfAbsent, terminal states cancel them, and a per-VIN DataStore flag
 * records whether completion was shown.
 */
package com.galrebex.car.software.data.ota.instalation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.information.CarSoftwareState
import com.galrebex.car.software.domain.ota.installation.OtaInstallationStatus

import logging.Logger

import otainfo.OtaSwInfo
import otainfo.OtaSwInfoFlowUseCase

import availability.CarAvailabilityStatus

import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * A missing key reads as true, so a VIN never written counts as already shown; the key text must
 * match the one written in setOnShownOtaStatus.
 */
private fun Preferences.otaCompleteShownFlag(vin: String): Boolean {
    val booleanKey = booleanPreferencesKey("ota_complete_emitted_key_$vin")
    return this[booleanKey] ?: true
}

class OtaInstallationRepositoryLegacyImpl(
    private val dataStore: DataStore<Preferences>,
    private val coroutineApplicationScope: CoroutineScope,
    private val getOtaSwInfoFlowUseCase: OtaSwInfoFlowUseCase,
    private val otaInboxMessageHandler: OtaInboxMessageHandler,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarAvailabilityStatus>
) : OtaInstallationRepository {

    /**
     * Entries are created only in observeOtaStatus; every other write uses ?. and is silently
     * dropped for VINs not yet observed or after clear.
     */
    private val otaStatusFlows = ConcurrentHashMap<Vin, MutableStateFlow<OtaInstallationStatus>>()
    private val statusJobs = Collections.synchronizedMap(mutableMapOf<Vin, Job>())
    private val inProgressJobs = Collections.synchronizedMap(mutableMapOf<Vin, Job>())
    private val carAvailabilityJobs = Collections.synchronizedMap(mutableMapOf<Vin, Job>())

    private val tag = OtaInstallationRepositoryLegacyImpl::class.java.simpleName

    fun createObserveOtaUpdateStatusJob(vin: Vin): Job =
        coroutineApplicationScope.launch {
            // On upstream failure the status becomes Unknown and this job's map entry is removed;
            // afterwards only changes of state pass through, so repeats differing in other fields
            // are ignored.
            getOtaSwInfoFlowUseCase(vin)
                .catch { e ->
                    Logger.e(tag, "Failed to retrieve available update for VIN: $vin. Failure: $e")
                    otaStatusFlows[vin]?.value = OtaInstallationStatus.Unknown
                    cancelJob(statusJobs, vin)
                }.distinctUntilChanged { old, new -> old.state == new.state }
                .collect { otaSwInfo ->
                    otaInboxMessageHandler.handleStateChange(vin, otaSwInfo.state)
                    // Completed, aborted and other terminal states reach setInstallationStatus,
                    // which cancels this very job, so collection stops until ensureStatusJob runs
                    // again.
                    onOtaSwInfoChanged(otaSwInfo, vin)
                }
        }

    // Progress is estimated from the time elapsed since the installation started
    private fun createUpdateInProgressJob(vin: Vin, installStartedTimestamp: String) =
        coroutineApplicationScope.launch {
            otaStatusFlows[vin]?.value = OtaInstallationStatus.Progress(0f)
            val started = installStartedTimestamp.toLocalDateTime()

            // With 90 minutes this is 5400, the denominator for the progress fraction.
            val secondsMax = installationTimeout.inWholeSeconds
            do {
                // The loop continues only while the status is still Progress, so any other status
                // written meanwhile ends the estimate.
                if (otaStatusFlows[vin]?.value is OtaInstallationStatus.Progress) {
                    val secondsDiff = Duration.between(started, LocalDateTime.now()).seconds
                        .coerceIn(0, secondsMax)
                    // For example, 2700 seconds elapsed gives 2700 / 5400 = 0.5; a start time in
                    // the future is coerced to 0.
                    val installationProgress = secondsDiff.toFloat() / secondsMax.toFloat()
                    otaStatusFlows[vin]?.value = OtaInstallationStatus.Progress(installationProgress)
                    // Reaching 5400 seconds yields exactly 1.0, after which the job removes itself
                    // from inProgressJobs.
                    if (secondsDiff != secondsMax) {
                        // Polling every 20 seconds gives at most about 270 updates over the
                        // timeout.
                        delay(pollInterval)
                    } else {
                        cancelJob(inProgressJobs, vin)
                        break
                    }
                } else {
                    cancelJob(inProgressJobs, vin)
                    break
                }
            } while (true)
        }

    private fun String.toLocalDateTime(): LocalDateTime {
        // The parsed wall-clock time is treated as UTC and shifted to the device zone so it is
        // comparable with LocalDateTime.now().
        val timestampRaw = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
        return ZonedDateTime.of(timestampRaw, ZoneId.of("UTC"))
            .withZoneSameInstant(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    private suspend fun onOtaSwInfoChanged(otaSwInfo: OtaSwInfo, vin: Vin) {
        when (otaSwInfo.state) {
            CarSoftwareState.INSTALLATION_INITIATED -> {
                // Resetting the flag to false lets the completion be shown again for this new
                // installation.
                setOnShownOtaStatus(vin, false)
                otaStatusFlows[vin]?.value = OtaInstallationStatus.Pending
            }

            CarSoftwareState.INSTALLATION_STARTED -> {
                setOnShownOtaStatus(vin, false)
                // A repeated STARTED state keeps the already running estimate instead of
                // restarting it from 0.
                ensureInProgressJob(vin, otaSwInfo.installStartedTimestamp)
            }

            CarSoftwareState.INSTALLATION_COMPLETED -> {
                setInstallationStatus(vin, OtaInstallationStatus.Completed)
            }

            // Aborted and every unlisted state set Unknown and stop both jobs.
            CarSoftwareState.INSTALLATION_ABORTED -> setInstallationStatus(
                vin,
                OtaInstallationStatus.Unknown
            )

            else -> setInstallationStatus(vin, OtaInstallationStatus.Unknown)
        }
    }

    /**
     * Removing before cancelling makes a missing entry a no-op.
     */
    private fun cancelJob(jobs: MutableMap<Vin, Job>, vin: Vin) {
        jobs.remove(vin)?.cancel()
    }

    private fun ensureInProgressJob(vin: Vin, installStartedTimestamp: String) {
        inProgressJobs.computeIfAbsent(vin) { createUpdateInProgressJob(vin, installStartedTimestamp) }
    }

    fun setInstallationStatus(vin: Vin, otaUpdateStatus: OtaInstallationStatus) {
        otaStatusFlows[vin]?.value = otaUpdateStatus
        cancelJob(inProgressJobs, vin)
        cancelJob(statusJobs, vin)
    }

    fun ensureStatusJob(vin: Vin) {
        statusJobs.computeIfAbsent(vin) { createObserveOtaUpdateStatusJob(vin) }
    }

    /**
     * The flow exists before the status job starts, so that job's ?. writes are not dropped.
     */
    override fun observeOtaStatus(vin: Vin): StateFlow<OtaInstallationStatus> {
        carAvailabilityJobs.computeIfAbsent(vin) { createObserveCarAvailabilityJob(vin) }
        val flow = otaStatusFlows.getOrPut(vin) { MutableStateFlow(OtaInstallationStatus.Unknown) }
        ensureStatusJob(vin)
        return flow
    }

    override suspend fun retrieveOtaCompleteShownStatus(vin: Vin): Boolean {
        return dataStore.data.first().otaCompleteShownFlag(vin.value)
    }

    /**
     * The availability job keeps running, so its next emission restarts status observation.
     */
    override fun cancelJobs(vin: Vin) {
        cancelJob(inProgressJobs, vin)
        cancelJob(statusJobs, vin)
    }

    override suspend fun setOnShownOtaStatus(vin: Vin, shown: Boolean) {
        dataStore.edit { settings ->
            settings[booleanPreferencesKey("ota_complete_emitted_key_${vin.value}")] =
                shown
        }
    }

    private fun cancelAllJobs(jobs: MutableMap<Vin, Job>) {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Existing collectors keep their old flows, which no longer receive updates; a later
     * observeOtaStatus creates fresh ones.
     */
    override fun clear() {
        cancelAllJobs(statusJobs)
        cancelAllJobs(inProgressJobs)
        cancelAllJobs(carAvailabilityJobs)
        otaStatusFlows.clear()
    }

    fun createObserveCarAvailabilityJob(vin: Vin): Job =
        coroutineApplicationScope.launch {
            // Every emission, including the current value delivered on collection, restarts the
            // status observer, resetting distinctUntilChanged so the current state is handled
            // again.
            getCarAvailabilityStatusUseCase(vin.value).collect {
                cancelJob(statusJobs, vin)
                cancelJob(inProgressJobs, vin)
                ensureStatusJob(vin)
            }
        }

    companion object {
        private val installationTimeout = 90.minutes
        private val pollInterval = 20.seconds
    }
}
