/*
 * Shows a card for an over-the-air software installation that is under way, with a car picture
 * below it. HomeOtaInProgressView reads progress, software version and car image URL from three
 * state flows in the view data and passes the current values to HomeOtaInProgressContent, which
 * lays out the card and the image. The card hands progress to a progress bar and sends taps on the
 * release-notes line to the orchestrator. CarImage chooses between a remote picture and local
 * fallback artwork with animated cogs. A preview renders the content at zero progress.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.ota.progress.AnimatedCogs
import com.galrebex.volvoappui.ota.progress.VolvoProgressBar
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import com.galrebex.torravan.theme.VolvoSpacing
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources

@Composable
private fun buildProgressLabel(progress: Float): String {
    // Turns a fraction into a whole percent, truncating toward zero: 0.427f gives 42.7, then 42,
    // then "42%". The card calls it with 1f to get the fixed "100%" end label.
    return "${(progress * 100).toInt()}%"
}

/**
 * Stacks the version tag, title, description, release-notes line and progress bar in one column.
 * Progress is read as a fraction from 0 to 1, because it goes through buildProgressLabel and is
 * passed unchanged as the bar value.
 */
@Composable
private fun InstallationStartedBox(
    modifier: Modifier,
    otaSoftwareVersion: String,
    onSoftwareDetailsClicked: () -> Unit,
    progress: Float
) {
    Column(
        modifier = modifier
    ) {

        // Software Version
        VolvoTag(
            label = otaSoftwareVersion,
            modifier = Modifier.padding(
                start = VolvoSpacing.medium,
                top = VolvoSpacing.medium
            )
        )

        // Title
        VolvoText(
            text = stringResource(StringResources.ota_installation_started_title_V2),
            style = VolvoTheme.typography.title,
            color = VolvoTheme.colors.foreground.primary,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium
            )
        )

        // Description
        VolvoText(
            text = stringResource(StringResources.ota_installation_started_description_V2),
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.foreground.primary,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.xSmall,
                end = VolvoTheme.spacing.medium
            )
        )

        // Sw Release Notes
        val releaseNotes = buildAnnotatedString {
            append(stringResource(StringResources.ota_installing_software_release_notes_text))
            append(" ")
            // Only the link part gets the accent colour, so it stands out as a link while the
            // lead-in text keeps the primary colour set on the whole VolvoText.
            withStyle(style = SpanStyle(color = VolvoTheme.colors.foreground.accent)) {
                append(stringResource(StringResources.ota_installing_software_release_notes_link))
            }
        }

        VolvoText(
            text = releaseNotes,
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.foreground.primary,
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    top = VolvoTheme.spacing.xSmall,
                    end = VolvoTheme.spacing.medium
                )
                .clickable {
                    // The whole line is clickable, lead-in and link alike, not just the accented
                    // span. Because clickable comes after padding, the padded margin around the
                    // text does not react to taps.
                    onSoftwareDetailsClicked()
                }
        )

        // Progress bar
        VolvoProgressBar(
            label = buildProgressLabel(progress),
            customPercent = true,
            labelEnd = buildProgressLabel(1f),
            progressValue = progress,
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.medium
            )
        )
    }
}

@Composable
private fun HomeOtaInProgressContent(
    modifier: Modifier,
    otaSoftwareVersion: String,
    carAssetUrl: String,
    progress: Float,
    onSoftwareDetailsClicked: () -> Unit = {}
) {
    // The background is set before the top padding, so the surface colour also fills the padded
    // strip at the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colors.background.surface.main)
            .padding(top = VolvoTheme.spacing.large)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Padding comes before the card background, so the rounded card is inset by medium
            // spacing on every side instead of being drawn to the edges.
            InstallationStartedBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(VolvoSpacing.medium)
                    .background(
                        color = VolvoTheme.colors.background.card,
                        shape = RoundedCornerShape(8.dp)
                    ),
                otaSoftwareVersion = otaSoftwareVersion,
                progress = progress,
                onSoftwareDetailsClicked = onSoftwareDetailsClicked
            )
            // Weight 1 gives the car image all the height left in the column after the card, so
            // the card keeps its natural height and the image grows or shrinks with the screen.
            CarImage(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                carAssetUrl
            )
        }
    }
}

@Composable
fun HomeOtaInProgressView(
    orchestrator: Analytics2, viewData: HomeOtaInProgressContract.ChargingSessionsViewData,
    modifier: Modifier
) {
    // collectAsState subscribes to each flow while this composable is in the composition, so each
    // new progress, version or URL value triggers a recomposition with the latest value.
    val progress by viewData.progress.collectAsState()
    val softwareVersion by viewData.softwareVersion.collectAsState()
    val carAssetUrl by viewData.carAssetUrl.collectAsState()
    // The trailing lambda becomes onSoftwareDetailsClicked, so a tap on the release-notes line
    // reaches the orchestrator. The content itself holds no click logic.
    HomeOtaInProgressContent(modifier, softwareVersion, carAssetUrl, progress) {
        orchestrator.onSoftwareDetailsClicked()
    }
}

@Composable
private fun CarImage(modifier: Modifier, url: String) {
    // An empty URL skips the remote source and shows the local fallback artwork directly. Any
    // non-empty string goes to AsyncImage, even one that cannot load.
    if (url.isNotEmpty()) {
        AsyncImage(modifier, url)
    } else {
        DefaultImage(modifier)
    }

}

@Composable
private fun AsyncImage(modifier: Modifier, url: String?) {
    Box(modifier = modifier) {
        // DefaultImage is passed as the remote source's errorPreview. ContentScale.Fit keeps the
        // whole picture inside the box, centred.
        VolvoImage(
            source = Source.Remote(
                url = url,
                errorPreview = { DefaultImage(Modifier) }
            ),
            contentDescription = "Car image",
            modifier = Modifier.align(Alignment.Center),
            contentScale = ContentScale.Fit
        )
    }

}

@Composable
private fun DefaultImage(modifier: Modifier) {
    Box(modifier = modifier) {
        VolvoImage(
            source = Source.PainterSource(painterResource(VoctthemeResources.img_ota_fallback)),
            contentDescription = "Car ICU",
            modifier = Modifier.align(Alignment.Center)
        )
        // The cogs are drawn over the fallback picture, centred with it and then shifted 10 dp
        // left and 28 dp up. The small cog uses the accent colour at 30 percent opacity.
        AnimatedCogs(
            colorBigCog = VolvoTheme.colors.foreground.accent,
            colorSmallCog = VolvoTheme.colors.foreground.accent.copy(alpha = 0.3f),
            modifier = Modifier
                .align(Alignment.Center)
                .offset(x = (-10).dp, y = (-28).dp)
        )
    }
}

@Preview(
    showBackground = true, name = "HomeOtaInProgressContentPreview | SCC",
    widthDp = 640,
    heightDp = 640
)
@Composable
fun HomeOtaInProgressContentPreview() {
    VolvoAppTheme {
        // Nothing here changes percentage, so progress stays 0 / 100 = 0f and the preview shows an
        // empty bar labelled "0%".
        val percentage = remember { mutableFloatStateOf(0f) }
        val progress = ((percentage.floatValue) / 100)

        HomeOtaInProgressContent(
            modifier = Modifier.fillMaxSize(),
            otaSoftwareVersion = "2350.0.71",
            carAssetUrl = "https://images.example/car.png",
            progress = progress
        )
    }
}
