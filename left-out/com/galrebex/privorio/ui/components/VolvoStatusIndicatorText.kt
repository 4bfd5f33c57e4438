/*
 * Draws a single-line text label preceded by a small status indicator chosen from a
 * PrivorioUiStatus. VolvoStatusIndicatorText lays out a Row and passes the status to
 * StatusIndicator. StatusIndicator maps each status to a coloured CircularBadge, or to a small
 * VolvoProgress spinner for Finishing, and the row then draws the text. Every indicator takes its
 * end spacing and size from VolvoTheme dimens, so all variants fill the same slot. The preview
 * functions render the row inside VolvoAppTheme for a range of statuses in light mode.
 */
package com.galrebex.privorio.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.ProgressSize
import com.galrebex.torravan.feedback.progress.VolvoProgress

/**
 * Sorts statuses into four badge colours plus a spinner, and applies the caller's modifier to
 * whichever composable is chosen. That way the alignment set by VolvoStatusIndicatorText reaches
 * the badge and the spinner alike.
 */
@Composable
fun StatusIndicator(modifier: Modifier, status: PrivorioUiStatus?) {
    // Every status and null has a branch, so a new PrivorioUiStatus value will not compile until it
    // is given one here.
    when (status) {
        PrivorioUiStatus.NotPluggedIn,
        PrivorioUiStatus.PluggedIn,
        PrivorioUiStatus.Initialising,
        PrivorioUiStatus.Paused,
        -> {
            CircularBadge(
                modifier = modifier,
                color = VolvoTheme.colors.status.badge.idle,
            )
        }

        PrivorioUiStatus.Charging,
        PrivorioUiStatus.Discharging,
        -> {
            CircularBadge(
                modifier = modifier,
                color = VolvoTheme.colors.status.badge.active,
            )
        }

        PrivorioUiStatus.Finishing -> {
            // The spinner gets the same end padding and size as CircularBadge, so the text does
            // not shift when the status changes to or from Finishing.
            VolvoProgress(
                modifier = modifier
                    .padding(end = VolvoTheme.dimens.indicatorSpacing)
                    .size(size = VolvoTheme.dimens.indicatorSize),
                size = ProgressSize.Small,
            )
        }

        PrivorioUiStatus.Offline,
        PrivorioUiStatus.Unavailable,
        -> {
            CircularBadge(
                modifier = modifier,
                color = VolvoTheme.palette.neutral.inactive.indicator,
            )
        }

        PrivorioUiStatus.Reserved,
        PrivorioUiStatus.Error,
        -> {
            CircularBadge(
                modifier = modifier,
                color = VolvoTheme.palette.primary.alert.indicator,
            )
        }

        // Null draws nothing, including the end padding, so the text starts at the row's leading
        // edge.
        null -> Unit
    }
}

/**
 * Padding comes before size, so the spacing sits outside the sized box. Clip comes before
 * background, so the fill is drawn as a circle; swapping them would paint a square.
 */
@Composable
fun CircularBadge(modifier: Modifier, color: Color) {
    Box(
        modifier = modifier
            .padding(end = VolvoTheme.dimens.indicatorSpacing)
            .size(VolvoTheme.dimens.indicatorSize)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * Status defaults to null, which shows the text with no indicator at all.
 */
@Composable
fun VolvoStatusIndicatorText(
    modifier: Modifier = Modifier,
    text: String,
    status: PrivorioUiStatus? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The row aligns its children to the top, but this modifier overrides that for the
        // indicator so it is centred against the text line.
        StatusIndicator(
            modifier = Modifier.align(Alignment.CenterVertically),
            status = status,
        )
        // With maxLines set to 1, longer labels are cut off at the row's width instead of wrapping
        // onto a second line.
        Text(
            text = text,
            color = VolvoTheme.palette.primary.text,
            maxLines = 1,
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * Each preview renders one status in light mode inside VolvoAppTheme. The text is passed apart
 * from the status, so the label need not match the status name; here Charging gets the active
 * badge colour.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextChargingPreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Charging,
            text = "Charging",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextFinishingPreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Finishing,
            text = "Finishing",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextConnectedPreview() {
    VolvoAppTheme {
        // PluggedIn is shown with the label Connected and draws the idle badge colour.
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.PluggedIn,
            text = "Connected",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextInitialisingPreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Initialising,
            text = "Initialising",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextScheduledPreview() {
    VolvoAppTheme {
        // Paused labelled Scheduled also falls into the idle badge group.
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Paused,
            text = "Scheduled",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextUnlockedPreview() {
    VolvoAppTheme {
        // Initialising is reused here with a different label, so this preview draws the same idle
        // badge as the Initialising preview.
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Initialising,
            text = "Unlocked",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextOfflinePreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Offline,
            text = "Offline",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextDischargingPreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Discharging,
            text = "Discharging",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextReservedPreview() {
    VolvoAppTheme {
        // Reserved shares the alert indicator colour with Error.
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Reserved,
            text = "Reserved",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextUnavailablePreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Unavailable,
            text = "Unavailable",
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun VolvoStatusIndicatorTextErrorPreview() {
    VolvoAppTheme {
        VolvoStatusIndicatorText(
            status = PrivorioUiStatus.Error,
            text = "Error",
        )
    }
}
