/*
 * Emits, per privorio update, true only when its charging state is PREPARING and its
 * configuration's access mode is PRIVATE. The leading null check short-circuits, so configuration
 * is read only on a non-null privorio.
 */
package com.galrebex.privorio.ui.mainscreen

import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.domain.model.PrivorioAccess
import kotlinx.coroutines.flow.FlowCollector
import app.privorio.Privorio

class PrivateReadyCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        // Needs both PREPARING and PRIVATE access. A null privorio or status gives false.
        val isPrivateAndPreparing = value != null
                && value.status?.chargingState == ChargingState.PREPARING
                && value.configuration.accessMode == PrivorioAccess.PRIVATE

        collector.emit(isPrivateAndPreparing)
    }
}
