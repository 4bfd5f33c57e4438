/*
 * Extension factory on the contract's companion that builds an OtaScheduleViewDataMapper from a
 * formatter, clock and view scope, returned as the view model interface.
 */
package com.galrebex.car.software.ui.ota.schedule

import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import ui.utils.RelativeTimeFormatter

internal fun OtaScheduleContract.Companion.createViewDataMapper(
    timeFormatter: RelativeTimeFormatter,
    clock: Clock,
    viewCoroutineScope: CoroutineScope
): OtaScheduleContract.OtaScheduleViewModel = OtaScheduleViewDataMapper(timeFormatter, clock, viewCoroutineScope)
