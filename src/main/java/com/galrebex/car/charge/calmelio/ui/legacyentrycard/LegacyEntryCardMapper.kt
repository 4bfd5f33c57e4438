/*
 * Exposes the entry card store through an extension on LegacyEntryCard's companion, returning a
 * LegacyTormeVikEntryCardViewDataMapper built from the same four arguments in the same order.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import time.format.TimeFormatter

fun LegacyEntryCard.Companion.createStore(is24HourFormat: Boolean, zoneId: ZoneId, timeFormatter: TimeFormatter, coroutineScope: CoroutineScope): LegacyEntryCard.LegacyEntryCardStore {
    return LegacyTormeVikEntryCardViewDataMapper(is24HourFormat, zoneId, timeFormatter, coroutineScope)
}
