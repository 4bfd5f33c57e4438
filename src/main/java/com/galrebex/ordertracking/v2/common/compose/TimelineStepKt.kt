package com.galrebex.ordertracking.v2.common.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.timeline.CallToAction
import timeline.TimelineItem
import torravan.buttons.VolvoButton
import com.galrebex.torravan.datadisplay.timeline.VolvoTimelineItem
import com.galrebex.torravan.inputs.buttons.ButtonSize

@Composable
fun TimelineStep(
    modifier: Modifier = Modifier,
    item: TimelineItem,
    isActive: Boolean = false,
    onItemClick: (CallToAction) -> Unit = {},
) {
    VolvoTimelineItem(
        modifier = modifier.fillMaxSize(),
        itemState = item.itemState,
        title = item.title,
        isActive = isActive,
        label = item.label,
        message = item.message,
        actionContent = item.cta?.let { cta ->
            @Composable {
                // Only built when item.cta is non-null; without one actionContent is null and no
                // button appears. Keyed on onItemClick and cta so a click never reports an
                // outdated cta.
                VolvoButton(
                    label = cta.label,
                    enabled = cta.isEnabled,
                    size = ButtonSize.Small,
                    onClick = remember(onItemClick, cta) { { onItemClick(cta) } }
                )
            }
        }
    )
}
