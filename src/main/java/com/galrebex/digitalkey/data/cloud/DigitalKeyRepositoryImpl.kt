/*
 * Manages a vehicle's digital keys through gRPC calls and caches each VIN's key list in a shared
 * state flow. getKeyList fetches the list on the repository's own scope and stores successful
 * results in the cache. getKeyListFlow, keyTermination and the retry helper refresh the cache
 * through it, and flows read from the cache. Each public call runs inside a tracing span and
 * reports failure as a failed Result.
 */
package com.galrebex.digitalkey.data.cloud

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.data.DigitalKeyRepository
import com.galrebex.digitalkey.domain.model.ResponseStatus
import com.galrebex.kmp.analytics.observability.Observability
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import com.galrebex.digitalkey.domain.model.DigitalKey

internal class DigitalKeyRepositoryImpl(
    private val grpc: GrpcDigitalKeyInvocations,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val observability: Observability,
    ioDispatcher: CoroutineDispatcher
) : DigitalKeyRepository {

    /**
     * Network fetches run here, not in the caller's coroutine; SupervisorJob keeps one failed
     * launch from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Whole map is replaced on each update so StateFlow sees a new value and emits.
     */
    private val keyListState = MutableStateFlow<Map<Vin, List<DigitalKey>>>(emptyMap())

    /**
     * Refreshes first, which may retry for about ten seconds. A VIN that was never fetched maps to
     * an empty list rather than null.
     */
    override suspend fun getKeyListFlow(vin: Vin): Flow<List<DigitalKey>> {
        updateKeyList(vin)
        return keyListState.map {
            it[vin] ?: emptyList()
        }
    }

    override suspend fun ownerPairing(vin: Vin): Result<String> {
        return observability.trace("DigitalKey get owner pairing password") {
            runCatching {
                // A missing or failed user lookup sends an empty id instead of failing here.
                val volvoId = getCurrentUserUseCase.getCurrentUser().getOrNull()?.volvoId ?: ""
                val response = grpc.ownerPairing(volvoId, vin)
                if (response.status != ResponseStatus.SUCCESS) {
                    throw IllegalStateException("Failed to get digital key owner pairing")
                }
                val pairingUrl = response.androidPairingUrl
                // A SUCCESS status with a blank URL is still treated as failure.
                if (pairingUrl.isBlank()) {
                    throw IllegalStateException("Failed to get digital key owner pairing")
                }
                pairingUrl
            }
        }
    }

    override suspend fun keyTermination(keyId: String, vin: Vin): Result<Unit> {
        return observability.trace("DigitalKey key termination") {
            runCatching {
                val response = grpc.terminateKey(keyId, vin)
                // IN_PROGRESS counts as accepted like SUCCESS; any other status fails the Result
                // and skips the polling below.
                when (response.status) {
                    ResponseStatus.SUCCESS -> updateKeyList(vin)
                    ResponseStatus.IN_PROGRESS -> updateKeyList(vin)
                    else -> throw IllegalStateException("Failed to terminate digital key")
                }
            }.onSuccess {
                // Poll until the terminated key is gone from the tracked list
                run waitForRemoval@{
                    // Checks up to ten times, one second apart, and stops early once the VIN has
                    // no list or its list lacks keyId. Failed refreshes are ignored and it ends
                    // quietly after ten tries. Example: if the key vanishes on the second refresh,
                    // this returns after about two seconds.
                    repeat(10) {
                        if (keyListState.value[vin]?.none { it.keyId == keyId } ?: true) {
                            return@waitForRemoval
                        }
                        delay(1.seconds)
                        getKeyList(vin)
                    }
                }
            }
        }
    }

    override suspend fun getKeyList(vin: Vin): Result<List<DigitalKey>> {
        return observability.trace("DigitalKey get tracked keys") {
            runCatching {
                // Suspends the caller until the launched fetch resumes it with the list or an
                // exception.
                suspendCoroutine<List<DigitalKey>> { continuation ->
                    scope.launch {
                        val response = runCatching { grpc.getKeyList(vin) }.getOrElse {
                            continuation.resumeWithException(it)
                            return@launch
                        }
                        if (response.status == ResponseStatus.SUCCESS) {
                            // Copies the map so other VINs' lists are kept while this VIN's entry
                            // is replaced.
                            keyListState.value = keyListState.value.toMutableMap()
                                .apply { put(vin, response.content) }
                            continuation.resume(response.content)
                        } else {
                            continuation.resumeWithException(Exception("Failed to get digital key list"))
                        }
                    }
                }
            }
        }
    }

    override suspend fun ownerUnpairing(vin: Vin): Result<Unit> {
        return observability.trace("DigitalKey owner unpairing") {
            runCatching {
                val volvoId = getCurrentUserUseCase.getCurrentUser().getOrNull()?.volvoId ?: ""
                val response = grpc.unpairOwner(volvoId, vin)
                // Only ERROR fails; every other status counts as success.
                if (response.status == ResponseStatus.ERROR)
                    throw IllegalStateException("Failed to unpair owner")
            }
        }
    }

    private suspend fun updateKeyList(vin: Vin) {
        // Up to ten attempts one second apart; returns without error even when all ten fail.
        repeat(10) {
            val result = getKeyList(vin)
            if (result.isSuccess) {
                return
            } else {
                delay(1.seconds)
            }
        }
    }

    companion object
}
