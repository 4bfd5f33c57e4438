/*
 * Creates the internal TormeVikInsightEntryCardViewDataMapper behind the ViewDataMapper interface,
 * passing on the converter and the scope that runs its flow.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import app.pricechart.PriceChartConverter
import kotlinx.coroutines.CoroutineScope

fun EntryCardContract.Companion.createViewDataMapper(
    domainToViewInsightEntryCardTypeMapper: PriceChartConverter,
    coroutineScope: CoroutineScope,
): EntryCardContract.ViewDataMapper =
    TormeVikInsightEntryCardViewDataMapper(domainToViewInsightEntryCardTypeMapper, coroutineScope)
