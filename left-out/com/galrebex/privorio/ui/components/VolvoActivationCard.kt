/*
 * Draws a bordered, clickable status card: a title of up to two lines and a status line sit in a
 * column on the left, with a fixed-size image on the right. The whole row runs the caller's
 * onClick. The preview functions render the card with no status and with eight of the status
 * values, each paired with a matching subtitle.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppTheme
import com.galrebex.volvoappui.theme.Theme
import com.galrebex.torravan.theme.emphasise
import com.galrebex.privorio.ui.R

/**
 * Callers supply the text and an optional status. Status defaults to null, and onClick defaults to
 * a no-op, but the row stays clickable either way, so a tap still gives feedback.
 */
@Composable
fun VolvoActivationCard(
    modifier: Modifier = Modifier,
    titleText: String,
    subTitleText: String,
    status: PrivorioUiStatus? = null,
    backgroundColor: Color = Theme.colorScheme.background.primary,
    onClick: () -> Unit = {},
) {
    val backgroundBorderWidth = 1.dp
    // With zero elevation there is no shadow, so the one-pixel border alone outlines the card.
    val backgroundElevation = 0.dp

    // The border is drawn with rounded corners from Theme.spacing.small on the caller's modifier,
    // so any size or padding the caller passes applies outside the border.
    Surface(
        modifier = modifier
            .border(
                width = backgroundBorderWidth,
                color = Theme.colorScheme.border.primary,
                shape = RoundedCornerShape(
                    Theme.spacing.small
                ),
            ),
        color = backgroundColor,
        elevation = backgroundElevation,
    ) {
        // clickable comes before padding, so the tap area covers the horizontal padding as well as
        // the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = Theme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width is left after the image takes its
            // fixed 100.dp. Long titles therefore wrap instead of pushing the image off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Theme.spacing.medium),
            ) {
                // The title is limited to two lines so long titles cannot grow the card without
                // bound.
                Text(
                    titleText,
                    color = Theme.colorScheme.text.primary,
                    maxLines = 2,
                    style = Theme.typography.body.emphasise()
                )
                // The status and subtitle are passed through unchanged, so whatever happens when
                // status is null is decided inside StatusIndicatorText.
                StatusIndicatorText(
                    modifier = Modifier
                        .padding(
                            top = Theme.spacing.small
                        ),
                    status = status,
                    text = subTitleText
                )
            }

            // padding comes after size, so the end spacing is taken from inside the 100.dp box.
            // ContentScale.Fit then scales the drawable to fit the smaller area without cropping.
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ghostone),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .padding(end = Theme.spacing.medium),
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * This preview and the no-status one below both leave status null and differ only in subtitle
 * text.
 */
@Preview(showBackground = true)
@Composable
fun VolvoActivationCardSetUpPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Set up privorio",
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardNoStatusPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is ready",
        )
    }
}

/**
 * Each preview from here on pairs one PrivorioUiStatus value with its own subtitle, so each status
 * can be checked on its own.
 */
@Preview(showBackground = true)
@Composable
fun VolvoActivationCardNotPluggedPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is not plugged",
            status = PrivorioUiStatus.NOT_PLUGGED,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardChargingPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is charging",
            status = PrivorioUiStatus.CHARGING,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardFinishingPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is finishing",
            status = PrivorioUiStatus.FINISHING,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardPluggedPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is plugged",
            status = PrivorioUiStatus.PLUGGED,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardInitialisingPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is initialising",
            status = PrivorioUiStatus.INITIALISING,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardPausedPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is paused",
            status = PrivorioUiStatus.PAUSED,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun VolvoActivationCardOfflinePreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio is offline",
            status = PrivorioUiStatus.OFFLINE,
        )
    }
}

/**
 * ERROR is the last of the eight status values shown in these previews.
 */
@Preview(showBackground = true)
@Composable
fun VolvoActivationCardErrorPreview() {
    AppTheme {
        VolvoActivationCard(
            titleText = "Privorio status",
            subTitleText = "Privorio has error",
            status = PrivorioUiStatus.ERROR,
        )
    }
}
