/*
 * Resolves and changes the ValleVel journal status for a vehicle identified by its VIN, choosing
 * on every call between two backends according to the supportsC3BackendForValleVel flag. Reads go
 * through loadValleVelStatus, which stores each successful result in journalCache keyed by VIN.
 * isValleVelEnabled serves from that cache before loading. Writes call the backend first and
 * update the cache only after it succeeds. A single statusFlow is shared across all VINs and holds
 * whichever status was written last, whether by isValleVelEnabled or by an update.
 */
package com.galrebex.car.journal.data.repository

import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import journalcache.JournalCache
import journalrepository.DrivingJournalInfoRepository
import journalstatus.JournalStatusRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import legal.services.ServiceStatusSource
import legal.services.ServiceToggleApi

internal class JournalStatusRepositoryImpl(
    private val getServiceStatus: ServiceStatusSource,
    private val updateService: ServiceToggleApi,
    private val journalCache: JournalCache<JournalStatus>,
    private val drivingJournalInfoRepository: DrivingJournalInfoRepository,
    private val supportsC3BackendForValleVel: suspend () -> Boolean,
) :
    JournalStatusRepository {

    /**
     * Stays NONE until the first isValleVelEnabled or successful update writes to it.
     */
    private val statusFlow: MutableStateFlow<JournalStatus> =
        MutableStateFlow(value = JournalStatus.NONE)

    override suspend fun loadValleVelStatus(vin: String): Result<JournalStatus> {
        // The flag is read on every call, so a load goes to whichever backend it names at that
        // moment.
        val status = if (supportsC3BackendForValleVel.invoke()) {
            loadJournalStatusFromC3(vin)
        } else {
            loadJournalStatusFromVehicleRepository(vin)
        }.getOrElse {
            return Result.failure(it)
        }
        return try {
            // Any successful status is cached, including ERROR from the vehicle list path. Later
            // isValleVelEnabled calls then return it from the cache without reloading.
            journalCache.put(vin, status)
            return Result.success(status)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    override suspend fun isValleVelEnabled(vin: String): StateFlow<JournalStatus> {
        // On a cache miss with a failed load, ERROR is published but not cached, so the next call
        // tries the load again.
        val status = journalCache.get(vin) ?: loadValleVelStatus(vin).getOrNull() ?: JournalStatus.ERROR
        statusFlow.value = status
        return statusFlow
    }

    override suspend fun updateValleVelStatus(
        vin: String,
        isEnable: Boolean,
    ): Result<Unit> {
        // Writes follow the same flag as reads. False writes through drivingJournalInfoRepository,
        // and true toggles SERVICE_ID through updateService.
        return if (!supportsC3BackendForValleVel.invoke()) {
            updateJournalStatusFromWlc(vin, isEnable)
        } else {
            updateJournalStatusFromVehicleRepository(vin, isEnable)
        }
    }

    private suspend fun loadJournalStatusFromC3(vin: String): Result<JournalStatus> {
        val serviceStatus = getServiceStatus.invoke(
            vin = vin,
            serviceId = SERVICE_ID,
        ).getOrElse {
            return Result.failure(it)
        }
        try {
            // A read-only service means the user may not change the journal setting
            return Result.success(
                if (serviceStatus.enabled) {
                    JournalStatus.ENABLED
                } else if (serviceStatus.readOnly) {
                    JournalStatus.UNAUTHORIZED
                } else {
                    JournalStatus.DISABLED
                },
            )
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private suspend fun loadJournalStatusFromVehicleRepository(vin: String): Result<JournalStatus> {
        val vehicles = drivingJournalInfoRepository.getTspVehicleDrivingJournals().getOrElse {
            return Result.failure(it)
        }
        try {
            // Only the first entry with a matching VIN counts. A VIN missing from the list yields
            // a successful ERROR rather than a failure.
            val vehicle = vehicles.firstOrNull { it.vin == vin }
            return Result.success(
                when (vehicle?.isValleVelActive) {
                    true -> JournalStatus.ENABLED
                    false -> JournalStatus.DISABLED
                    null -> JournalStatus.ERROR
                },
            )
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private suspend fun updateJournalStatusFromVehicleRepository(
        vin: String,
        isEnable: Boolean,
    ): Result<Unit> {
        updateService.setServiceEnabled(
            vin = vin,
            serviceId = SERVICE_ID,
            enabled = isEnable,
        ).getOrElse {
            return Result.failure(it)
        }
        return try {
            // Runs only after the remote toggle has succeeded. A failed toggle leaves the cache
            // and flow unchanged.
            updateCachedStatus(vin, isEnable)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    private suspend fun updateJournalStatusFromWlc(
        vin: String,
        isEnable: Boolean,
    ): Result<Unit> {
        val success = drivingJournalInfoRepository.setValleVelEnabled(
            vin = vin,
            enabled = isEnable,
        ).getOrElse {
            return Result.failure(it)
        }
        return try {
            // The cache and flow take the requested isEnable when the use case reports success;
            // a refused change is stored as DISABLED.
            updateCachedStatus(vin, success && isEnable)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Writes both the per-VIN cache and the shared flow. Any exception it raises is turned into a
     * failed Result by both callers.
     */
    private fun updateCachedStatus(
        vin: String,
        isEnable: Boolean,
    ) {
        val status = if (isEnable) JournalStatus.ENABLED else JournalStatus.DISABLED
        journalCache.put(vin, status)
        statusFlow.value = status
    }

    companion object {
        /**
         * Identifies the journal service for both the status read and the toggle on the service
         * backend.
         */
        const val SERVICE_ID = "be80435d-66ba-4f9f-901d-28d8ff99753c"
    }
}

/**
 * Gives callers only the JournalStatusRepository interface and hides the internal implementation.
 */
internal fun JournalStatusRepository.Companion.create(
    getServiceStatus: ServiceStatusSource,
    updateService: ServiceToggleApi,
    journalCache: JournalCache<JournalStatus>,
    drivingJournalInfoRepository: DrivingJournalInfoRepository,
    supportsC3BackendForValleVel: suspend () -> Boolean,
): JournalStatusRepository = JournalStatusRepositoryImpl(
    getServiceStatus = getServiceStatus,
    updateService = updateService,
    journalCache = journalCache,
    drivingJournalInfoRepository = drivingJournalInfoRepository,
    supportsC3BackendForValleVel = supportsC3BackendForValleVel,
)
