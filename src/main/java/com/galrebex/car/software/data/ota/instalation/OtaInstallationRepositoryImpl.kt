/*
 * Tracks over-the-air software installation for each VIN and exposes it as a StateFlow that
 * callers get from getOtaUpdateStatus. That call creates the VIN's flow and starts one observer
 * coroutine. The observer collects software-info updates, skips updates whose state repeats,
 * passes each remaining update to the inbox handler and maps its state onto the flow. While an
 * installation runs, a second coroutine for the VIN estimates progress from the time elapsed since
 * the reported start, measured against a 90-minute limit. A persisted flag for each VIN records
 * whether completion has been shown, and it is set to false when installation is initiated or
 * started.
 */
package com.galrebex.car.software.data.ota.instalation

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import otainfo.GetOtaSwInfoStateFlow
import otainfo.OtaSwInfo
import com.galrebex.car.information.domain.CarInformationRefreshUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.installation.InstallationState
import java.time.LocalDateTime
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtaInstallationRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val coroutineApplicationScope: CoroutineScope,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    private val otaInboxMessageHandler: OtaInboxMessageHandler,
    private val refreshVehicleDataUseCase: CarInformationRefreshUseCase,
) : OtaInstallationRepository {
    /**
     * Holds one flow per VIN, and entries stay until unregister, so cancelOtaUpdateStatus keeps
     * the last state and a later getOtaUpdateStatus returns the same flow.
     */
    private val updateStatusFlows = ConcurrentHashMap<Vin, MutableStateFlow<InstallationState>>()
    private val observeJobs: MutableMap<Vin, Job> =
        Collections.synchronizedMap(mutableMapOf<Vin, Job>())
    private val inProgressJobs: MutableMap<Vin, Job> =
        Collections.synchronizedMap(mutableMapOf<Vin, Job>())

    override fun getOtaUpdateStatus(vin: Vin): StateFlow<InstallationState> {
        // setUpdateStatus writes only to an existing flow, so the flow is created before the
        // observer starts.
        val statusFlow = updateStatusFlows.getOrPut(vin) {
            MutableStateFlow(InstallationState.Idle)
        }
        // computeIfAbsent keeps repeated calls from launching a second observer for the same VIN.
        observeJobs.computeIfAbsent(vin) {
            observeOtaUpdateStatusJob(vin)
        }
        return statusFlow
    }

    /**
     * Stops both coroutines for this VIN but leaves its status flow in the map.
     */
    override fun cancelOtaUpdateStatus(vin: Vin) {
        removeAndCancelJobFor(inProgressJobs, vin)
        removeAndCancelJobFor(observeJobs, vin)
    }

    override fun unregister() {
        cancelJobs(observeJobs)
        cancelJobs(inProgressJobs)
        updateStatusFlows.clear()
    }

    /**
     * A missing key yields null, and null != false is true, so a VIN with no stored value reads as
     * shown.
     */
    override suspend fun retrieveOtaCompleteShownStatus(vin: Vin): Boolean {
        val prefs = dataStore.data.first()
        // Counts as shown unless explicitly stored as false
        return prefs[booleanPreferencesKey("ota_complete_emitted_key_" + vin.value)] != false
    }

    override suspend fun saveOtaCompleteShownStatus(vin: Vin, shown: Boolean) {
        dataStore.edit { prefs ->
            prefs[booleanPreferencesKey("ota_complete_emitted_key_" + vin.value)] = shown
        }
    }

    private fun cancelJobs(jobs: MutableMap<Vin, Job>) {
        jobs.values.forEach { job -> job.cancel() }
        jobs.clear()
    }

    private fun removeAndCancelJobFor(jobs: MutableMap<Vin, Job>, vin: Vin) {
        jobs.remove(vin)?.cancel()
    }

    private fun startInProgressJob(vin: Vin, installStartedTimestamp: String) {
        // An active job is kept, while a missing, finished or cancelled one is replaced by a fresh
        // job.
        inProgressJobs.compute(vin) { _, job ->
            job?.takeIf { it.isActive } ?: createUpdateInProgressJob(vin, installStartedTimestamp)
        }
    }

    private fun createUpdateInProgressJob(vin: Vin, installStartedTimestamp: String): Job {
        return coroutineApplicationScope.launch {
            // Writing InProgress first makes the while condition below hold on the first pass.
            updateStatusFlows[vin]?.value = InstallationState.InProgress(0f)

            val startInstallationTime = installStartedTimestamp.parseIsoDateTime()
            val timeoutSeconds = INSTALL_TIMEOUT.inWholeSeconds

            while (updateStatusFlows[vin]?.value is InstallationState.InProgress) {
                val installationTimeSeconds =
                    java.time.Duration.between(startInstallationTime, LocalDateTime.now()).seconds
                // For example, 45 minutes elapsed is 2700 of 5400 seconds, so progress is 0.5. A
                // start time in the future gives a negative duration, which is clamped to 0.
                val clampedInstallationTimeSeconds =
                    installationTimeSeconds.coerceIn(0L, timeoutSeconds)
                val progress =
                    clampedInstallationTimeSeconds.toFloat() / timeoutSeconds.toFloat()
                // Only an InProgress value is replaced, so a Complete or Idle state written by the
                // observer after the loop check is not overwritten.
                updateStatusFlows[vin]?.update {
                    if (it is InstallationState.InProgress) InstallationState.InProgress(progress) else it
                }

                // At the limit the job drops its own entry and stops, leaving the status at
                // InProgress(1.0).
                if (clampedInstallationTimeSeconds == timeoutSeconds) {
                    removeAndCancelJobFor(inProgressJobs, vin)
                    break
                }

                // Progress is recomputed every 20 seconds, and the loop ends within one interval
                // after the observer moves the state off InProgress.
                delay(POLL_INTERVAL.inWholeMilliseconds)
            }
            // A loop ended by a state change also drops its entry, so the next INSTALLATION_STARTED
            // starts a fresh job.
            removeAndCancelJobFor(inProgressJobs, vin)
        }
    }

    private fun observeOtaUpdateStatusJob(vin: Vin): Job {
        return coroutineApplicationScope.launch {
            // Updates are compared by state only, so updates that change other fields but keep the
            // same state are not handled again.
            getOtaSwInfoStateFlow
                .get(vin)
                .filterNotNull()
                .distinctUntilChanged { old, new -> old.state == new.state }
                .collect { otaSwInfo ->
                    otaInboxMessageHandler.handleInboxMessageForOtaState(vin, otaSwInfo)

                    // The inbox handler runs before the status change for every update that passes
                    // the filter.
                    onOtaSwInfoChanged(otaSwInfo, vin)
                }
        }
    }

    private suspend fun onOtaSwInfoChanged(otaSwInfo: OtaSwInfo, vin: Vin) {
        when (otaSwInfo.state) {
            CarSoftwareState.INSTALLATION_INITIATED -> {
                saveOtaCompleteShownStatus(vin, false)
                setUpdateStatus(vin, InstallationState.Preparing)
            }

            // The status becomes InProgress only through the job's first step, not here.
            CarSoftwareState.INSTALLATION_STARTED -> {
                saveOtaCompleteShownStatus(vin, false)
                // startInProgressJob keeps a repeated STARTED event from restarting the timer while a
                // job for this VIN is still running.
                startInProgressJob(vin, otaSwInfo.installStartedTimestamp)
            }

            // Writing Complete also ends a running progress loop at its next check.
            CarSoftwareState.INSTALLATION_COMPLETED -> {
                setUpdateStatus(vin, InstallationState.Complete)
                refreshVehicleDataUseCase()
            }

            CarSoftwareState.INSTALLATION_ABORTED -> {
                setUpdateStatus(vin, InstallationState.Idle)
            }

            else -> {
                // Every remaining state resets the status to Idle, which also ends any progress
                // loop.
                setUpdateStatus(vin, InstallationState.Idle)
            }
        }
    }

    /**
     * Writes nothing for a VIN that has no flow, for example after unregister has cleared the map.
     */
    private fun setUpdateStatus(vin: Vin, otaUpdateStatus: InstallationState) {
        updateStatusFlows[vin]?.update { otaUpdateStatus }
    }

    companion object {
        /**
         * Serves both as the denominator for progress and as the point where the progress job
         * stops.
         */
        private val INSTALL_TIMEOUT = 90.minutes
        private val POLL_INTERVAL = 20.seconds
    }
}
