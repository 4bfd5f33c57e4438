/*
 * One timeline row with a title and a TimelineItemState; its label, message and Cta default to
 * null.
 */
package app.timeline

import com.galrebex.torravan.datadisplay.timeline.TimelineItemState

data class TimelineItem(
    val title: String,
    val itemState: TimelineItemState,
    val label: String? = null,
    val message: String? = null,
    val cta: Cta? = null,
)
