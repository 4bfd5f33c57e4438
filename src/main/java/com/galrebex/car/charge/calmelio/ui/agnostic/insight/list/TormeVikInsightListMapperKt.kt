package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import time.format.CurrencyFormatter
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the contract type, never TormeVikInsightListViewDataMapper itself.
 */
internal fun TormeVikInsightListContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
    siteZoneId: ZoneId,
    locale: Locale,
    clock: Clock,
    currencyProvider: CurrencyFormatter,
): TormeVikInsightListContract.TormeVikInsightListViewDataMapping =
    TormeVikInsightListViewDataMapper(coroutineScope, siteZoneId, locale, clock, currencyProvider)
