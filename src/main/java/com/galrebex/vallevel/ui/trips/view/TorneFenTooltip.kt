/*
 * Shows an information tooltip near the insights button. The caller passes the button's position
 * in pixels. That point is shifted right by 24dp and down by 44dp, each converted to pixels with
 * the system display density, and used as the anchor. Because the anchor size is zero, the tooltip
 * attaches to that single point with bottom alignment.
 */
package com.galrebex.vallevel.ui.trips.view

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.tooltip.TooltipAlignment
import com.galrebex.volvoappui.tooltip.VolvoAppTooltip
import com.galrebex.volvoappui.tooltip.VolvoTooltipOption
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.theme.DlsSpacing

@Composable
internal fun TorneFenTooltip(
    insightsButtonBounds: Offset,
    isTooltipVisible: Boolean,
    onTorneFenPopupDismissed: () -> Unit
) {
    // Only the close icon (onDismissed) reaches the caller; the other callbacks do nothing.
    // Visibility follows isTooltipVisible.
    VolvoAppTooltip(
        modifier = Modifier.withTestTagAsResourceId("torneFenTooltip"),
        anchorOffset = calculateTooltipPosition(
            insightsButtonBounds.x,
            insightsButtonBounds.y
        ),
        anchorSize = 0F to 0F,
        visible = isTooltipVisible,
        title = stringResource(id = StringResourceIds.insight_popup_info_title),
        text = stringResource(id = StringResourceIds.insight_popup_info_description),
        onActionButtonClicked = {},
        onNeutralButtonClicked = {},
        showSecondaryAction = false,
        alignment = TooltipAlignment.Bottom,
        onDismissed = onTorneFenPopupDismissed,
        options = emptyList<VolvoTooltipOption>(),
        innerPadding = DlsSpacing.space0,
        horizontalSpacing = DlsSpacing.space4
    )
}

/**
 * For example, at a density of 2.75 the offsets become 66px and 121px, so a button at (100, 200)
 * gives an anchor of (166, 321).
 */
private fun calculateTooltipPosition(xPosition: Float, yPosition: Float): Pair<Float, Float> {
    val newX = xPosition + 24F.dpToPx()
    val newY = yPosition + 44F.dpToPx()
    return Pair(newX, newY)
}

private fun Float.dpToPx(): Float {
    // The density comes from Resources.getSystem() rather than from a Context, so it reflects the
    // device's system display metrics.
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    return (this * displayMetrics.density)
}
