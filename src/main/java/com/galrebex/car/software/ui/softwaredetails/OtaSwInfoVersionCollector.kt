/*
 * Forwards each OtaSwInfo as its newVersion, and emits null when the OtaSwInfo itself is null.
 */
package com.galrebex.car.software.ui.softwaredetails

import kotlinx.coroutines.flow.FlowCollector
import otainfo.OtaSwInfo

class OtaSwInfoVersionCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<OtaSwInfo?> {

    override suspend fun emit(value: OtaSwInfo?) {
        collector.emit(
            value = value?.newVersion,
        )
    }
}
