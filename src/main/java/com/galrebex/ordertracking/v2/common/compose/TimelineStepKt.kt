package com.galrebex.ordertracking.v2.common.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.timeline.Cta as CallToAction
import app.timeline.TimelineItem
import torravan.buttons.VolvoButton
import com.galrebex.torravan.datadisplay.timeline.VolvoTimelineItem
import com.galrebex.torravan.inputs.buttons.ButtonSize

@Composable
fun TimelineStep(
    modifier: Modifier = Modifier,
    item: TimelineItem,
    isLast: Boolean = false,
    onCtaClick: (CallToAction) -> Unit = {},
) {
    VolvoTimelineItem(
        modifier = modifier.fillMaxSize(),
        itemState = item.itemState,
        title = item.title,
        isLastItem = isLast,
        label = item.label,
        message = item.message,
        content = item.cta?.let { cta ->
            @Composable {
                // Only built when item.cta is non-null; without one content is null and no
                // button appears. Keyed on onCtaClick and cta so a click never reports an
                // outdated cta.
                VolvoButton(
                    text = cta.label,
                    enabled = cta.enabled,
                    size = ButtonSize.Small,
                    onClick = remember(onCtaClick, cta) { { onCtaClick(cta) } }
                )
            }
        }
    )
}
