package app.timeline

import app.content.model.Step
import app.ordertracking.formatting.dateTimeFormatter
import com.galrebex.ordertracking.ordertrackingv2.model.StepState
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState
import java.time.ZoneId

/**
 * label is null when the step has no date; the date is shown in the device's zone with the LONG
 * date pattern the order timeline uses. isCtaEnabled only matters when the step has a CTA.
 */
fun Step.toTimelineItem(isCtaEnabled: Boolean = true): TimelineItem =
    TimelineItem(
        title = title,
        itemState = state.toTimelineState(),
        label = updatedAt?.withZoneSameInstant(ZoneId.systemDefault())?.format(dateTimeFormatter),
        message = message,
        cta = cta?.let { cta ->
            Cta(
                label = cta.title,
                url = cta.value,
                enabled = isCtaEnabled,
                trackingLabel = cta.action,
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
