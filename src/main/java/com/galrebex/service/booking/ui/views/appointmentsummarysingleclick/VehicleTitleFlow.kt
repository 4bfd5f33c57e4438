/*
 * Maps each vehicle from the source flow to a title built from a fixed prefix and its model name,
 * emitting an empty string when the vehicle or its model name is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import booking.model.VehicleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleTitleFlow(
    private val source: Flow<VehicleModel?>,
) : Flow<String> {
    private val titlePrefix = "Services for your"

    override suspend fun collect(collector: FlowCollector<String>) {
        source
            .collect {
                // The let runs only for a non-null model name, so the prefix never appears on its
                // own; a model name "X" gives "Services for your X".
                collector.emit(
                    it?.modelName?.let { modelName ->
                        "$titlePrefix $modelName"
                    }.orEmpty()
                )
            }
    }
}
