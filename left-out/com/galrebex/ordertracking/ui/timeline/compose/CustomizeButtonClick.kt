package com.galrebex.ordertracking.ui.timeline.compose

import androidx.compose.runtime.State
import com.galrebex.ordertracking.ui.timeline.OrderTrackingTimelineView

/**
 * Opens the current customize pre-order URL when the customize button is clicked.
 */
internal class CustomizeButtonClick(
    private val orchestrator: OrderTrackingTimelineView,
    private val urlText: State<String?>,
) : () -> Unit {
    /**
     * The URL is read at click time rather than at composition, so the latest delegate value is
     * opened.
     */
    override fun invoke() {
        orchestrator.openUrl(
            url = getCustomizePreorderUrlText(urlText).toString()
        )
    }

}
