/*
 * Narrows an OtaSwInfo flow to version strings by collecting the source through an
 * OtaSwInfoVersionCollector bound to the caller's collector.
 */
package com.galrebex.car.software.ui.softwaredetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import otainfo.OtaSwInfo

class OtaSwInfoVersionFlow(
    private val source: Flow<OtaSwInfo?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(
            collector = OtaSwInfoVersionCollector(
                collector = collector,
            ),
        )
    }
}
