package com.galrebex.privorio.ui.insight.list

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListContract.PrivorioInsightListViewModel
import app.locale.time.DateTimeHelper
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a view data mapper instance for the Privorio Insight List screen.
 *
 * @param timeFormatter Utility for formatting and parsing date/time strings.
 * @param coroutineScope Coroutine scope used for launching coroutines in the ViewModel.
 * @param zoneId Time zone used for converting and formatting OffsetDateTime values.
 * @param locale Locale used for formatting dates, weeks, and numbers in the UI.
 * @return An implementation of [PrivorioInsightListViewModel] that maps domain data to view data.
 */
internal fun PrivorioInsightListContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    coroutineScope: CoroutineScope,
    zoneId: ZoneId,
    locale: Locale,
): PrivorioInsightListViewModel =
    PrivorioInsightListViewDataMapper(timeFormatter, coroutineScope, zoneId, locale)
