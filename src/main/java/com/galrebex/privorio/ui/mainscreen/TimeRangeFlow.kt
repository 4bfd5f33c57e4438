/*
 * Collects the session timer flow through a new TimeRangeCollector on each collection, so every
 * timer update, null included, yields exactly one ProposedSchedule.
 */
package com.galrebex.privorio.ui.mainscreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.schedule.ProposedSchedule
import app.privorio.Timer

class TimeRangeFlow(
    private val session: Flow<Timer?>,
    private val mapper: PrivorioMainViewDataMapper
) : Flow<ProposedSchedule> {

    override suspend fun collect(collector: FlowCollector<ProposedSchedule>) {
        session.collect(TimeRangeCollector(collector, mapper))
    }
}
