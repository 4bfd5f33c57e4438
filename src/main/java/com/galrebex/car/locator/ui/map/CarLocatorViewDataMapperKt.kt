/*
 * Creates a CarLocatorViewDataMapper from a coroutine scope and a relative-time formatter. Callers
 * see it only through the CarLocatorViewModel type.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.utils.dateformatter.TimestampFormatter
import kotlinx.coroutines.CoroutineScope

fun CarLocatorViewData.Companion.createMapper(
    coroutineScope: CoroutineScope,
    relativeToNowDateTimeFormatter: TimestampFormatter,
): CarLocatorViewData.CarLocatorViewModel {
    return CarLocatorViewDataMapper(coroutineScope, relativeToNowDateTimeFormatter)
}
