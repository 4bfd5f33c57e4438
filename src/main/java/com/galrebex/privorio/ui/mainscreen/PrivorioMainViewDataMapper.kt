package com.galrebex.privorio.ui.mainscreen

import app.locale.time.DateTimeHelper
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Exposes the mapper only through the combined view model interface.
 */
fun PrivorioMainContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    locale: Locale,
    coroutineScope: CoroutineScope,
): PrivorioMainContract.PrivorioMainViewModel =
    PrivorioMainViewDataMapper(timeFormatter, is24HourFormat, locale, coroutineScope)
