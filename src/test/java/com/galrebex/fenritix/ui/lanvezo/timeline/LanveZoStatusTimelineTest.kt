/*
 * Tests the status timeline's view data directly. states() sets a status, waits up to two seconds
 * for a list in which every step holding that status is no longer Pending, and returns each step's
 * state in order. The error test switches status and visibility, and waits each time for
 * errorMessageRes to take the expected resource id, where 0 means no message.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Plug&Charge status timeline: the screen's view data (built as the timeline module builds it)
 * marks the steps before the reported status done, the step holding it active and later ones
 * pending, and shows the error message that fits the status while the error is shown.
 */
class LanveZoStatusTimelineTest {

    /**
     * One mapper per test instance, so later status changes in a test reuse the same flows.
     */
    private val viewData = LanveZoContract.createViewDataMapper(CoroutineScope(Dispatchers.Unconfined))

    private fun states(status: PnCStatus): List<TimelineItemState> = runBlocking {
        viewData.setActivationStatus(status)
        // The predicate skips an empty or still-stale list that arrives before the new status has
        // been applied.
        withTimeout(TIMEOUT) { viewData.activationStatusList.first { items ->
            items.isNotEmpty() && items.filter { status in it.lanveZoStatusList }.all { it.itemState != TimelineItemState.Pending }
        } }.map { it.itemState }
    }

    @Test
    fun reportedStatusPlacesTheActiveStep() {
        // Four steps: for CERTIFICATE_DELIVERY_PENDING the first two are Done, the third, which
        // holds it, is Active, and the fourth is Pending.
        assertEquals(
            listOf(TimelineItemState.Done, TimelineItemState.Done, TimelineItemState.Active, TimelineItemState.Pending),
            states(PnCStatus.CERTIFICATE_DELIVERY_PENDING),
        )
        // CERTIFICATE_INSTALLED marks all four steps Done.
        assertEquals(
            listOf(TimelineItemState.Done, TimelineItemState.Done, TimelineItemState.Done, TimelineItemState.Done),
            states(PnCStatus.CERTIFICATE_INSTALLED),
        )
    }

    @Test
    fun errorMessageFollowsStatusWhileShown() = runBlocking<Unit> {
        viewData.setActivationStatus(PnCStatus.CERTIFICATE_DELIVERY_FAILED)
        // The message is non-zero only while the view is visible, so visibility is set after the
        // status.
        viewData.setViewVisibility(true)
        assertEquals(
            StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_certificate_error,
            withTimeout(TIMEOUT) { viewData.errorMessageRes.first { it != 0 } },
        )
        // Changing status while shown switches the message to the one for that status.
        viewData.setActivationStatus(PnCStatus.UNKNOWN)
        assertEquals(
            StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error,
            withTimeout(TIMEOUT) {
                viewData.errorMessageRes.first { it == StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error }
            },
        )
        // Hiding the view resets the message to 0.
        viewData.setViewVisibility(false)
        assertEquals(0, withTimeout(TIMEOUT) { viewData.errorMessageRes.first { it == 0 } })
    }

    private companion object {
        /**
         * Milliseconds allowed for each expected emission.
         */
        const val TIMEOUT = 2_000L
    }
}
