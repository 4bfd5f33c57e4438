/*
 * Function object of type (FilterType) -> Unit: the chosen CALENDAR or DAYS value goes straight to
 * orchestrator.selectFilter, so one instance can be built and reused.
 */
package com.galrebex.privorio.ui.insight.list.view

import com.galrebex.privorio.ui.insight.list.PrivorioInsightListOrchestrator
import com.galrebex.privorio.ui.insight.list.model.FilterType

internal class OnFilterTypeClicked(private val orchestrator: PrivorioInsightListOrchestrator) : (FilterType) -> Unit {
    override fun invoke(filterType: FilterType) {
        orchestrator.selectFilter(filterType)
    }
}
