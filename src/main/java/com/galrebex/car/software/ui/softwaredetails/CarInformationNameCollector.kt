/*
 * Forwards each CarInformation as its consumerSoftwareVersion, and emits null when the incoming
 * CarInformation is null.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.FlowCollector

class CarInformationNameCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<CarInformation?> {

    override suspend fun emit(value: CarInformation?) {
        collector.emit(value?.consumerSoftwareVersion)
    }
}
