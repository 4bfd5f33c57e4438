/*
 * Adapts a status flow into card title texts. Collecting it collects the source through a
 * CardTitleCollector, which forwards each mapped title to the caller's collector.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardTitleFlow(
    private val source: Flow<OtaSoftwareStatus>,
) : Flow<TextData?> {

    override suspend fun collect(collector: FlowCollector<TextData?>) {
        source.collect(
            collector = CardTitleCollector(
                collector = collector,
            ),
        )
    }
}
