package com.galrebex.car.honkandflash

import com.galrebex.utils.dateformatter.TimestampFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Callers receive only the ViewData interface, never the concrete mapper.
 */
fun HonkAndFlashViewDataContract.Companion.create(
    coroutineScope: CoroutineScope,
    relativeToNowDateTimeFormatter: TimestampFormatter
): HonkAndFlashViewDataContract.ViewData {
    return HonkAndFlashViewDataMapper(coroutineScope, relativeToNowDateTimeFormatter)
}
