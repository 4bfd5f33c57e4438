/*
 * Shows the charging reminder tooltip only while the given flow holds true, anchored to a point
 * near the bottom right of the screen. The point comes from the screen size in dp minus design
 * spacings, converted to pixels. Both the action button and the dismiss callback call onDismiss,
 * so the caller's flow decides whether it shows again.
 */
package com.galrebex.car.charge.braderel.ui.evterel.entrycard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import com.galrebex.volvoappui.tooltip.TooltipAlignment
import com.galrebex.torravan.utils.withTestTagAsResourceId
import android.content.res.Resources
import kotlinx.coroutines.flow.StateFlow
import com.galrebex.volvoappui.tooltip.VolvoTooltip

@Composable
fun ChargingReminderTooltip(
    isVisible: StateFlow<Boolean>,
    onDismiss: () -> Unit = {}
) {
    // collectAsState recomposes on each emission, so when the flow turns false the tooltip simply
    // leaves composition.
    val visible by isVisible.collectAsState()
    if (visible) {
        val configuration = LocalConfiguration.current
        // With a zero anchor size the anchor is a single point, and Top alignment places the
        // tooltip above it.
        val hPx = (configuration.screenHeightDp.dp - DlsSpacing.verticalSpacing).toPx()
        // Horizontal spacing is subtracted twice plus inner spacing: on a 400dp screen with
        // spacings of 16, 8 and 16dp this gives 360dp, or 990px at density 2.75.
        val wPx = (
            configuration.screenWidthDp.dp -
                DlsSpacing.horizontalSpacing -
                DlsSpacing.innerSpacing -
                DlsSpacing.horizontalSpacing
            ).toPx()

        VolvoTooltip(
            modifier = Modifier.withTestTagAsResourceId("charging_reminder_tooltip"),
            anchorOffset = wPx to hPx,
            anchorSize = 0f to 0f,
            isVisible = true,
            title = stringResource(StringResourceIds.charge_reminder_tip_header),
            text = stringResource(StringResourceIds.charge_reminder_tip_desc),
            // Shown once: dismissing it records the reminder as shown, and the flow turns false.
            onActionButtonClicked = onDismiss,
            onNeutralButtonClicked = {},
            showDismissButton = true,
            alignment = TooltipAlignment.Top,
            onDismissed = onDismiss,
        )
    }
}

// Converts to pixels with the system display density.
private fun Dp.toPx(): Float {
    return value * Resources.getSystem().displayMetrics.density
}
