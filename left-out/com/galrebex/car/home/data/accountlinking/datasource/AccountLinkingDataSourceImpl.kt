package com.galrebex.car.home.data.accountlinking.datasource

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.car.information.domain.entity.RemoteControlType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Each VIN's state is computed once and then kept in memory. Later isNotLinked calls reuse the
 * stored entry, and only markLinked changes it afterwards.
 */
public class AccountLinkingDataSourceImpl(
    private val getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation>
) : AccountLinkingDataSource {
    /**
     * Keyed by VIN. Each value is the not-linked flag, so true means not linked.
     */
    private val linkingStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /**
     * Observes whether the account for a vehicle is **not** linked.
     *
     * @param vin Vehicle Identification Number (VIN).
     * @return A [Flow] that emits `true` if the account is not linked, otherwise `false`.
     */
    override fun isNotLinked(vin: String): Flow<Boolean> = flow {
        /*
         * 1) Read the cache directly from the flow's current value.
         */
        val cache = linkingStates.value

        /*
         * 2) Fetch fresh data from the use case.
         *    `.getOrNull()` returns null when the `Result` represents a failure.
         */
        val carInfo = getCarInformationUseCase(vin).getOrNull()

        /*
         * 3) If there is no cached linking state for this VIN,
         *    compute whether the account is linked and cache the result.
         */
        if (!cache.containsKey(vin)) {
            // `isLinked` semantics from car info:
            // - If car info is null OR the remote control type is not ACCOUNT_LINKING -> treat as linked.
            // - Otherwise use carInfo.isLinked.
            val isLinked =
                if (
                    carInfo == null ||
                    carInfo.remoteControlType != RemoteControlType.ACCOUNT_LINKING
                ) {
                    // A failed fetch, or a car whose remote control type is not ACCOUNT_LINKING,
                    // counts as linked. It is cached as false, so no not-linked state is shown.
                    true
                } else {
                    carInfo.isLinked
                }
            // Cache 'isNotLinked' instead of 'isLinked' (note the negation).
            // Update the shared flow so other collectors see the new value.
            linkingStates.update { current ->
                if (current.containsKey(vin)) current else current + mapOf(vin to !isLinked)
            }
        }

        /*
         * 4) Emit flow values from the updated linkingStates which is shared.
         *    - `linkingStates` is a StateFlow<Map<String, Boolean>>.
         *    - Mapping with `it[vin] ?: true` means:
         *        * If we have a cached Boolean for this VIN, pass it through.
         *        * If null (no entry yet), default to `true` (i.e., "not linked").
         *
         * Note: By mapping from the shared `linkingStates`, this flow will continue to emit
         * future updates for this VIN as the cache changes.
         */
        emitAll(linkingStates.map { it[vin] ?: true })
    }

    /**
     * Marks the linking state for a specific vehicle as linked in the cache.
     *
     * @param vin The Vehicle Identification Number for which to update the linking state.
     */
    override fun markLinked(vin: String) {
        // Stores false because the map holds not-linked flags. This overwrites any earlier entry,
        // so flows from isNotLinked for this VIN then emit false.
        linkingStates.value += mapOf(vin to false)
    }
}
