/*
 * Tracks one journal sharing status for the repository in a shared state flow, fed by a single
 * background job that reads either a gRPC settings stream or a legacy data source, chosen by a
 * configuration check. observeStatus stops the previous job, launches a new one in the application
 * scope and returns the shared flow. setEnabled writes the setting remotely and then updates the
 * same flow directly. The gRPC path retries recoverable failures with growing delays, relaunches
 * itself when the stream ends normally, and reports ERROR on a terminal failure.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.SharedSettingsDataSource
import com.galrebex.car.datasharing.domain.entity.JournalStatus
import com.galrebex.conncar.services.ServicesProtos.PrivacySettingsV2StreamResponse
import com.galrebex.conncar.services.ServicesProtos.SettingType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import datasharing.DataSharingJournal
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * Provides 2 ways to collect from data source: Legacy and gRPC
 *
 * @property supportsGrpcStatusService check whether to use gRPC or Legacy for observe
 * @property coroutineApplicationScope scope in which the observing job runs
 */
internal class JournalStatusRepositoryImpl(
    private val sharedSettingsDataSource: SharedSettingsDataSource,
    private val legacySharedSettingDataSource: LegacySharedSettingDataSource,
    private val supportsGrpcStatusService: HasConfigurationChecker,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: logging.Logger,
) : DataSharingJournal {

    /**
     * Holds only the most recently launched collector; openChannel overwrites it, and cancelling
     * does not clear it.
     */
    private var job: Job? = null

    /**
     * Shared by every caller and every vin; it starts as NONE and is written by both the
     * collectors and setEnabled.
     */
    private val status = MutableStateFlow(JournalStatus.NONE)

    private val tag = JournalStatusRepositoryImpl::class.java.simpleName

    /**
     * Opens the status channel and returns the Journal Status
     */
    override suspend fun observeStatus(vin: String): StateFlow<JournalStatus> {
	// Stops the earlier collector before a new one is started for this vin, so two collectors do
	// not keep writing into status.
	cancelJob()
	openChannel(vin)
	MutableStateFlow(JournalStatus.NONE)
	return status
    }

    /**
     * Sets enabled and posts to status
     */
    override suspend fun setEnabled(vin: String, isEnable: Boolean): Result<Unit> = try {
	// Status changes only after this call returns without throwing; any throwable becomes
	// Result.failure and leaves status as it was.
	sharedSettingsDataSource.setSharedSettingsState(
	    vin = vin,
	    serviceId = "be80435d-66ba-4f9f-901d-28d8ff99753c",
	    enabled = isEnable)
	status.getAndUpdate {
	    if (isEnable) JournalStatus.ENABLED else JournalStatus.DISABLED
	}
	Result.success(Unit)
    } catch (t: Throwable) {
	Result.failure(t)
    }

    /**
     * Stores the running observing job
     */
    private fun setJob(job: Job) {
	this.job = job
    }

    /**
     * Cancels job
     */
    private fun cancelJob() {
	// Cancelling an already cancelled or finished job does nothing, so repeated calls are
	// harmless.
	this.job?.cancel()
    }

    /**
     * Posts Journal Status from gRPC
     */
    private suspend fun observeDJDataSharingStatus(vin: String) {
	val tag = "${PrivacySettingsV2StreamResponse::class.simpleName} gRPC Retry"

	sharedSettingsDataSource.getSharedSettingsResponse(vin)
	    .filter {
		// Keeps only privacy-setting entries for this one service id.
		it.settingType == SettingType.PRIVACY_SETTING && it.serviceId == "be80435d-66ba-4f9f-901d-28d8ff99753c"
	    }.cancellable().retryWhen { throwable, attempt ->
		if (throwable.isRecoverable() && attempt < 5) {
		    // Attempt 0 waits 1000 ms, then 2000, 4000, 8000 and 16000 ms; at attempt 5 retrying
		    // stops, so there are at most five retries.
		    val delayMs = 1_000 * 2.0.pow(attempt.toDouble()).toLong()
		    logger.debug(tag, "Retry ($throwable): attempt: ${attempt + 1}, delay: $delayMs ms")
		    delay(delayMs)
		    true
		} else {
		    logger.debug(tag, "do not retry $throwable")
		    // A non-recoverable error, or running out of attempts, cancels the hosting job, so
		    // completion is exceptional and no relaunch happens.
		    cancelJob()
		    false
		}

	    }.onCompletion {
		// A null cause means the stream ended normally; a fresh job is launched and replaces the
		// stored job reference.
		if (it == null) {
		    logger.debug(tag, "Completed: Re-launching")
		    openChannel(vin)
		} else {
		    logger.debug(
			tag,
			"Completed: Either with CancelException or UnRecoverable Status Exception",
		    )
		}
	    }.catch {
		// Because this catch sits after onCompletion, it receives the terminal exception once
		// completion has been logged.
		logger.error(tag, "catch: ${it.stackTraceToString()}")
		status.getAndUpdate { JournalStatus.ERROR }
	    }.catch {
		status.getAndUpdate { JournalStatus.ERROR }
	    }.collect { response ->
		logger.debug(this.tag, "Collect Driving journal sharing status: $response")
		status.getAndUpdate {
		    when {
			// enabled takes priority: enabled with readOnly gives ENABLED, while readOnly without
			// enabled gives UNAUTHORIZED.
			response.enabled -> JournalStatus.ENABLED
			response.readOnly -> JournalStatus.UNAUTHORIZED
			else -> JournalStatus.DISABLED
		    }
		}
	    }
    }

    /**
     * Posts Journal Status from Legacy to Status
     */
    private suspend fun observeLegacyDataSharingStatus(vin: String) {
	// An error sets ERROR and ends collection; this path neither retries nor relaunches.
	legacySharedSettingDataSource.getDataSharingState(vin, "be80435d-66ba-4f9f-901d-28d8ff99753c").catch {
	    status.getAndUpdate { JournalStatus.ERROR }
	}.collect { state ->
	    logger.debug(tag, "Collect Legacy DJ Data sharing status: $state")
	    status.getAndUpdate {
		if (state.readOnly) JournalStatus.ENABLED else JournalStatus.DISABLED
	    }
	}
    }

    /**
     * Launches either gRPC or Legacy based on the feature flag
     */
    private fun openChannel(vin: String) {
	setJob(coroutineApplicationScope.launch {
	    // The flag is read at every launch, including gRPC relaunches, so a changed configuration
	    // takes effect on the next launch.
	    if (supportsGrpcStatusService()) {
		observeDJDataSharingStatus(vin)
	    } else {
		observeLegacyDataSharingStatus(vin)
	    }
	})
    }

    companion object
}
