/*
 * Keeps each car's lock state in shared MutableStateFlows and drives it through the
 * ClassicCarsSdk. lock and unlock first publish a pending state that carries the settled prior
 * value, then call the SDK and call recover() on the flow on failure. loadStatus maps the fetched
 * status and wraps it as pending while the SDK still reports locking or unlocking.
 */
package com.galrebex.car.locks.data

import com.galrebex.car.cloud.classic.ClassicCarsSdk
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.MutableStateFlow
import vehicle.status.LocksStatus
import locks.LocksStatusDetails

class ClassicCarsLocksDataSource(
    private val sdk: ClassicCarsSdk,
    private val locksStatusObservables: AppointmentSummaryValetContract<LocksStatus>,
) : EventTracker {
    override fun getLocksStatus(
        carId: String,
    ): MutableStateFlow<LocksStatus> = locksStatusObservables.get(carId)

    override suspend fun lock(carId: String): Result<Unit> {
        val statusFlow = locksStatusObservables.get(carId)

        // Observers see Locking before the SDK request starts, and settle() of the current value
        // is kept as previous.
        statusFlow.value = LocksStatus.Pending.Locking(
            previous = statusFlow.value.settle(),
        )

        // A successful lock reloads the status. If that reload fails, getOrThrow turns it into a
        // failed Result, so recover() runs then too.
        return sdk.lock(carId)
            .mapCatching { loadStatus(carId).getOrThrow() }
            .onFailure { statusFlow.recover() }
    }

    override suspend fun unlock(carId: String): Result<Unit> {
        val statusFlow = locksStatusObservables.get(carId)

        statusFlow.value = LocksStatus.Pending.Unlocking(
            previous = statusFlow.value.settle(),
        )

        return sdk.unlock(carId)
            .onSuccess {
                // Current time as a Duration. The polled timestamp is used in its place. If polling or
                // parsing fails, the current time alone is used.
                val basedDuration = System.currentTimeMillis().milliseconds
                // Unlike lock, unlock does not reload the status. It publishes Updated with the
                // polled timestamp, so a timestampMillis of 5000 gives 5000. A poll or parse
                // failure falls back to the current time.
                statusFlow.value = LocksStatus.Settled.Updated(
                    duration = sdk.pollStatus(carId)
                        .mapCatching { it.timestampMillis.toLong().milliseconds }
                        .getOrDefault(defaultValue = basedDuration)
                        .inWholeMilliseconds,
                )
            }
            .onFailure { statusFlow.recover() }
    }

    override suspend fun loadStatus(carId: String): Result<Unit> {
        return sdk.getStatus(carId).mapCatching { status ->
            val settled = status.toLocksStatus()
            // The SDK's in-progress flags override the fetched status. Locking is checked before
            // Unlocking, and the settled value is kept inside as previous.
            locksStatusObservables.get(carId).value = when {
                sdk.isLocking(carId) -> LocksStatus.Pending.Locking(
                    previous = settled,
                )
                sdk.isUnlocking(carId) -> LocksStatus.Pending.Unlocking(
                    previous = settled,
                )
                else -> settled
            }
        }
    }

    /**
     * Returns a fixed success with three flags set to true, without calling the SDK or changing
     * any flow.
     */
    override suspend fun getDefaultLockStatus(carId: String) = Result.runCatching {
        LocksStatusDetails(
            flWindow = true,
            flDoor = true,
            bonnet = true,
        )
    }
}
