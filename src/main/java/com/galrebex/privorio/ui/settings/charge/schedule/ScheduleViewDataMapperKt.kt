package com.galrebex.privorio.ui.settings.charge.schedule

import kotlinx.coroutines.CoroutineScope
import app.locale.time.DateTimeHelper

/**
 * Factory for the view data mapper.
 */
fun PrivorioGarleTiaContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
): PrivorioGarleTiaContract.PrivorioGarleTiaViewModel = PrivorioGarleTiaViewDataMapper(
    timeFormatter = timeFormatter,
    is24HourFormat = is24HourFormat,
    coroutineScope = coroutineScope,
)
