package privorio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * A composable function that displays a circular badge with an optional background color or brush.
 *
 * @param modifier The modifier to be applied to the badge.
 * @param color The background color of the badge.
 * @param brush The background brush of the badge.
 */
@Composable
fun CircularBadge(
    modifier: Modifier,
    color: Color? = null,
    brush: Brush? = null
) {
    // When both are given, color wins and brush is ignored.
    var backgroundModifier: Modifier? = null
    if (color != null) {
        backgroundModifier = Modifier.background(color)
    } else if (brush != null) {
        backgroundModifier = Modifier.background(brush)
    }

    // nothing to draw without a color or brush
    if (backgroundModifier == null) {
        // Returning here emits no layout node, so the caller's size and padding take no space, and
        // no gap is left beside the label.
        return
    }

    // since the background color or brush is set, create the circular badge
    val roundedModifier = modifier
        .clip(CircleShape)
        .then(backgroundModifier)
    // The caller's modifier comes first, so its padding and size apply before the clip. The circle
    // is drawn inside the padding, and the background is clipped to it.
    Box(
        modifier = roundedModifier
    )
}

/**
 * A composable function that displays a status indicator based on the given PrivorioUiStatus.
 *
 * @param modifier The modifier to be applied to the status indicator.
 * @param status The PrivorioUiStatus to determine the appearance of the status indicator.
 */
@Composable
fun StatusIndicator(
    modifier: Modifier = Modifier,
    status: PrivorioUiStatus?
) {
    when (status) {
        // Unavailable uses the same offline badge as Offline.
        PrivorioUiStatus.Unavailable -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.offline
        )
        PrivorioUiStatus.Offline -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.offline
        )
        PrivorioUiStatus.Error -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.error
        )
        PrivorioUiStatus.NotPluggedIn -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.notPluggedIn
        )
        PrivorioUiStatus.PluggedIn -> CircularBadge(
            modifier = modifier,
            color = VolvoTheme.extendedColors.status.pluggedIn
        )
        // The transitional "Requested" states show a spinner instead of a badge. If the caller's
        // modifier already fixes a size, that outer size wins and spacing.large has no effect.
        PrivorioUiStatus.PauseRequested -> LoadingIndicator(modifier = modifier.size(VolvoTheme.spacing.large), size = SpinnerSize.Small)
        // Paused uses the same plugged-in color as PluggedIn, Initialising and PendingApproval, so
        // only the label tells these states apart.
        PrivorioUiStatus.Paused -> CircularBadge(
            modifier = modifier,
            color = VolvoTheme.extendedColors.status.pluggedIn
        )
        PrivorioUiStatus.ChargingRequested -> LoadingIndicator(modifier = modifier.size(VolvoTheme.spacing.large), size = SpinnerSize.Small)
        PrivorioUiStatus.Charging -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.charging
        )
        PrivorioUiStatus.DischargingRequested ->LoadingIndicator(modifier = modifier.size(VolvoTheme.spacing.large), size = SpinnerSize.Small)
        PrivorioUiStatus.Discharging -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.charging
        )
        PrivorioUiStatus.Finishing -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.charging
        )
        PrivorioUiStatus.Reserved -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.error
        )
        PrivorioUiStatus.Initialising -> CircularBadge(
            modifier = modifier,
            color = VolvoTheme.extendedColors.status.pluggedIn
        )
        PrivorioUiStatus.PendingApproval -> CircularBadge(
            modifier = modifier,
            color = VolvoTheme.extendedColors.status.pluggedIn
        )
        PrivorioUiStatus.OverrideDelayStartCharging -> CircularBadge(
            modifier = modifier,
            color = VolvoTheme.extendedColors.status.pluggedIn
        )
        PrivorioUiStatus.OverrideDelayStopCharging -> CircularBadge(
            modifier = modifier,
            brush = VolvoTheme.extendedColors.status.gradients.charging
        )
        // With no status nothing is emitted, so the padding passed in is never applied and the
        // label sits flush at the start.
        null -> {}
    }
}

/**
 * A composable function that displays a row containing a status indicator and text.
 *
 * @param modifier The modifier to be applied to the row.
 * @param text The text to be displayed.
 * @param status The PrivorioUiStatus to determine the appearance of the status indicator.
 * @param fontSize The size of the status indicator.
 */
@Composable
fun VolvoStatusIndicatorText(
    modifier: Modifier = Modifier,
    text: String,
    status: PrivorioUiStatus? = null,
    fontSize: Dp = VolvoTheme.spacing.large
) {
    // fontSize sizes the indicator only, not the label's text. The label keeps the theme's label
    // style and a single line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // optional status indicator
        StatusIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.medium)
                .size(fontSize),
            status = status
        )
        // label
        volvoText(
            modifier = Modifier,
            text = text,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.label,
            maxLines = 1
        )
    }
}
