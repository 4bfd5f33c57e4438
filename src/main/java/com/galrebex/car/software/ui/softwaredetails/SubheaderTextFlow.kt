/*
 * Turns a flow of version strings into subheader texts by collecting the source through a
 * SubheaderTextCollector bound to the caller's collector.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubheaderTextFlow(
    private val source: Flow<String?>,
) : Flow<TextData?> {

    override suspend fun collect(collector: FlowCollector<TextData?>) {
        source.collect(
            collector = SubheaderTextCollector(
                collector = collector,
            ),
        )
    }
}
