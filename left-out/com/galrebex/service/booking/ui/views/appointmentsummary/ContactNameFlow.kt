/*
 * Emits the vehicle's model name for each upstream vehicle, or an empty string when the vehicle or
 * its name is null.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import bookingmodel.VehicleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps vehicle model name, or empty when missing. */
class ContactNameFlow(
    private val upstream: Flow<VehicleModel?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit(it?.modelName ?: "") }
    }
}
