/*
 * Returns TormeVikHistoryListViewDataMapper as the contract's ViewDataMapper through a companion
 * extension, passing the coroutine scope, zone, locale and clock straight through so callers
 * depend only on the interface.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list

import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

fun TormeVikHistoryListContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
    zoneId: ZoneId,
    local: Locale,
    clock: Clock,
): TormeVikHistoryListContract.ViewDataMapper = TormeVikHistoryListViewDataMapper(
    coroutineScope = coroutineScope,
    zoneId = zoneId,
    local = local,
    clock = clock,
)
