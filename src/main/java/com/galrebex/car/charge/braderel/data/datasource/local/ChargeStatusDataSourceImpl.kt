/*
 * Keeps one MutableStateFlow per vin in a concurrent map and creates each one lazily. Once a flow
 * is in the map it is never replaced, so observers and updateStatus share it and a reader sees
 * later writes. clear drops every flow at once. A flow handed out before clear stays detached: a
 * later update puts a new flow in the map, and the old observer does not receive it.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ChargeStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

internal class ChargeStatusDataSourceImpl : ChargeStatusDataSource {
    private val statusFlows: ConcurrentMap<String, MutableStateFlow<ChargeStatus?>> = ConcurrentHashMap()
    override fun clear() {
        statusFlows.clear()
    }

    override fun observeOrCreateStatus(vin: String): Flow<ChargeStatus?> {
        // putIfAbsent keeps an existing flow and its value, so repeated calls return views of the
        // same flow.
        statusFlows.putIfAbsent(vin, MutableStateFlow<ChargeStatus?>(null))
        // The lookup can only miss if clear runs between the putIfAbsent and this line.
        return findStatus(vin)
            ?: error("saveChargeStatus can't retrieve the recently saved value")
    }

    override fun findStatus(vin: String): Flow<ChargeStatus?>? =
        statusFlows[vin]?.asStateFlow()
    override fun updateStatus(vin: String, status: ChargeStatus) {
        statusFlows.upsertStatus(vin, status)
    }

    // creates the flow for the vin if missing, then sets its value
    private fun ConcurrentMap<String, MutableStateFlow<ChargeStatus?>>.upsertStatus(
        vin: String,
        status: ChargeStatus?
    ) {
        var f = this[vin]

        if (f == null) {
            f = MutableStateFlow(status)
            // If two callers race to create the flow, the loser adopts the flow that was stored,
            // so both writes land in one flow.
            val existing = this.putIfAbsent(vin, f)
            if (existing != null) {
                f = existing
            }
        }

        // The loop expects whatever value it just read, so it only repeats on a concurrent change
        // and ends with status set.
        do {
            val currentValue = f.value
        } while (!f.compareAndSet(currentValue, status))
    }
}
