/*
 * Splits the entry card mapper into a setter that takes schedules and a state that exposes
 * supplier sites, and ViewDataMapper joins the two.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.entrycard

import app.charging.graph.SupplierSite
import app.insights.SiteSchedule
import kotlinx.coroutines.flow.StateFlow

interface EntryCardContract {
    interface ViewDataMapper :
        EntryCardState,
        ViewDataSetter

    interface ViewDataSetter {
        fun setSchedules(value: List<SiteSchedule>)
    }

    interface EntryCardState {
        val viewData: StateFlow<List<SupplierSite>>
    }

    /**
     * Left empty as a receiver for createViewDataMapper.
     */
    companion object
}
