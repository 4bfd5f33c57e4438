package app.timeline

import app.content.model.Step2
import app.format.formatDate
import com.galrebex.ordertracking.ordertrackingv2.model.StepState
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState

/**
 * label is null when the step has no date. isCtaEnabled only matters when the step has a CTA.
 */
fun Step2.toTimelineItem(isCtaEnabled: Boolean = true): TimelineItem =
    TimelineItem(
        title = title,
        itemState = state.toTimelineState(),
        label = date?.formatDate(),
        message = message,
        cta = cta?.let { cta ->
            Cta(
                label = cta.label,
                url = cta.url,
                enabled = isCtaEnabled,
                trackingLabel = cta.trackingLabel,
            )
        },
    )

/**
 * This when has no else branch, so a new StepState value breaks compilation until it is mapped
 * here.
 */
fun StepState.toTimelineState(): TimelineItemState = when (this) {
    StepState.COMPLETED -> TimelineItemState.Done
    StepState.ACTIVE -> TimelineItemState.Active
    StepState.NOT_STARTED -> TimelineItemState.Pending
}
