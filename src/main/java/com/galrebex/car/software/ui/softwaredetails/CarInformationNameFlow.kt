/*
 * Wraps a CarInformation flow so that collecting it yields only version strings. It does this by
 * sending every source emission through a CarInformationNameCollector into the caller's collector.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarInformationNameFlow(
    private val source: Flow<CarInformation?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            collector = CarInformationNameCollector(
                collector = collector,
            ),
        )
    }
}
