/*
 * Keeps a vehicle's carbon consent state and last-asked timestamp in local storage, sends consent
 * changes to a remote API, and returns every outcome as a Result instead of letting exceptions
 * escape. Reading the consent state returns the locally stored value and, within the same call,
 * compares it with the server's copy. A differing non-null server state overwrites local storage
 * and the shared flow. One MutableStateFlow, not keyed by VIN, holds the latest known state for
 * observers and is updated by writes, server sync and the first flow request.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import com.galrebex.car.charge.calmelio.data.datasource.tormevik.local.CarbonConsentLocalDataSource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import datasource.CarbonConsentApiDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import repository.CarbonConsentRepository

public class CarbonConsentRepositoryImpl(
    private val apiDataSource: CarbonConsentApiDataSource,
    private val localDataSource: CarbonConsentLocalDataSource,
) : CarbonConsentRepository {

    /**
     * Starts as success(null), which getCarbonConsentStateFlow reads as "nothing loaded yet".
     */
    private val consentStateFlow = MutableStateFlow<Result<CarbonConsentState?>>(Result.success(null))

    override suspend fun setCarbonConsentState(vin: Vin, state: CarbonConsentState): Result<Unit> =
        try {
            // The local write happens first, so if the API call throws, local storage already
            // holds the new state while the flow keeps the old one and the caller gets a failure.
            localDataSource.writeConsentState(vin, state)
            apiDataSource.setCarbonConsentState(vin, state)
            consentStateFlow.value = Result.success(state)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun setLastAskedTimestamp(vin: Vin, timestamp: Long): Result<Unit> =
        try {
            localDataSource.writeLastAskedTimestamp(vin, timestamp)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun getCarbonConsentState(vin: Vin): Result<CarbonConsentState> =
        try {
            // Nothing stored yet reads as a failure, the same as an unreadable store.
            val localState = localDataSource.readConsentState(vin)
                ?: throw NoSuchElementException("No carbon consent state stored")
            // Sync errors are only logged, so a server failure still yields the local state. The
            // pre-sync local value is returned even when the server copy replaced it.
            syncWithServer(vin, localState)
            Result.success(localState)
        } catch (e: Exception) {
            Result.failure(e)
        }

    override suspend fun getLastAskedTimestamp(vin: Vin): Result<Long> =
        try {
            Result.success(
                localDataSource.readLastAskedTimestamp(vin)
                    ?: throw NoSuchElementException("Carbon consent was never asked"),
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }

    // Loads the state once when nothing has been cached yet, then exposes the shared state.
    public suspend fun getCarbonConsentStateFlow(vin: Vin): StateFlow<Result<CarbonConsentState?>> {
        // A failed load leaves success(null) in place, so the next call tries again; the flow is
        // returned either way.
        if (consentStateFlow.value.getOrNull() == null) {
            getCarbonConsentState(vin).onSuccess { state ->
                if (consentStateFlow.value.getOrNull() == null) {
                    consentStateFlow.value = Result.success(state)
                }
            }
        }
        return consentStateFlow.asStateFlow()
    }

    private suspend fun syncWithServer(vin: Vin, localState: CarbonConsentState) {
        try {
            val serverState = apiDataSource.getCarbonConsentState(vin)
            // A null server state leaves the local value as it is, and an equal one skips the
            // redundant write.
            if (serverState != null && serverState != localState) {
                localDataSource.writeConsentState(vin, serverState)
                consentStateFlow.value = Result.success(serverState)
            }
        } catch (e: Exception) {
            Logger.error("Failed to sync carbon consent state", e, Categories.Product.TormeVik)
        }
    }
}
