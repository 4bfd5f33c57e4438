/*
 * Renders the home-screen view of a software update that is underway, built with Jetpack Compose.
 * HomeOtaInProgressView collects the view-state flows and hands plain values to
 * HomeOtaInProgressContent, which stacks an info card above an optional car image. The updating
 * flag switches the card's texts and progress bar between a preparing layout and a progress
 * layout, and the installing flag fades the image area in. The image area measures its own height
 * and writes the result into a remembered state that the card reads back, so on a short screen the
 * card scrolls with a faded bottom and no image is shown. Clicks on the release-notes line go to
 * the orchestrator.
 */
package com.galrebex.car.software.ui.ota.inprogress

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galrebex.car.software.ui.uicomponent.drawColumnFadeBottom
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.TextData
import com.galrebex.car.software.ui.ota.inprogress.HomeOtaInProgressContract.HomeOtaInProgressViewState
import app.theme.DlsSpacing
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText
import app.ui.text2.VolvoTextAnnotated
import com.galrebex.torravan.datadisplay.tag.VolvoTag
import resources.R
import com.galrebex.volvoappui.ota.progress.VolvoProgressBar
import icon.VolvoIcon
import iconset.IconSet

/**
 * Keeps no state beyond the collected flows, so a new emission from any of the five flows
 * recomposes the content with fresh values.
 */
@Composable
internal fun HomeOtaInProgressView(
    orchestrator: HomeOtaInProgressOrchestrator,
    viewData: HomeOtaInProgressViewState,
    modifier: Modifier,
) {
    // The no-argument collectAsState works on StateFlow and starts from the flow's current value,
    // so the first frame already has data to draw.
    val progress by viewData.progress.collectAsState()
    val softwareName by viewData.softwareName.collectAsState()
    val statusText by viewData.statusText.collectAsState()
    val isUpdating by viewData.isUpdating.collectAsState()
    val isInstalling by viewData.isInstalling.collectAsState()
    // The software name flow carries the car image URL and is passed on as message, which CarImage
    // uses; the status text is the version shown as theme.
    HomeOtaInProgressContent(
        modifier = modifier,
        theme = statusText,
        message = softwareName,
        showCarImage = isUpdating,
        showAnimation = isInstalling,
        progress = progress,
        onSoftwareDetailsClicked = { orchestrator.onSoftwareDetailsClicked() }
    )
}

/**
 * Info card made of a text column with the progress bar below it; showCarImage picks between the
 * preparing title and text and the installation-started title and description.
 */
@Composable
private fun IntallationStartedBox(
    modifier: Modifier,
    theme: TextData,
    onClick: () -> Unit,
    progress: Float,
    showCarImage: Boolean,
    fadeInImage: Boolean = false

) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the texts sit in this inner column, so when it scrolls the progress bar stays in
        // place beneath it.
        Column(
            modifier = Modifier
             .run {
                 // Here fadeInImage is true when the image area has reported 100 dp or less;
                 // weight with fill = false lets the column shrink to the space left instead of
                 // claiming all of it, verticalScroll keeps cut-off text reachable, and
                 // drawColumnFadeBottom marks the cut.
                 if (fadeInImage) {
                     this
                         .verticalScroll(rememberScrollState())
                         .weight(1f, fill = false)
                         .drawColumnFadeBottom()
                 } else {
                     // With enough room the column keeps its natural height and does not scroll.
                     this
                 }
             }
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // theme carries the version as TextData and is formatted into the tag label.
            VolvoTag(
                modifier = Modifier
                    .padding(start = DlsSpacing.space20, top = DlsSpacing.space20),
                label = theme.format(),
            )

            VolvoText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.space20,
                        top = VolvoTheme.spacing.sectionSpacing,
                        end = VolvoTheme.spacing.space20
                    ),
                text = if(showCarImage) stringResource(R.string.ota_preparing_installation_title)
                else stringResource(R.string.ota_installation_started_title_V2),
                color = VolvoTheme.colors.text.primary,
                textStyle = emphasized(VolvoTheme.typography.title),
            )
            VolvoText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.space20,
                        top = VolvoTheme.spacing.itemSpacing,
                        end = VolvoTheme.spacing.space20
                    ),
                text = if(showCarImage) stringResource(R.string.ota_preparing_installation_text1)
                     else stringResource(R.string.ota_installation_started_description_V2),
                color = VolvoTheme.colors.text.secondary,
                textStyle = VolvoTheme.typography.body,
            )
            VolvoTextAnnotated(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.space20,
                        top = VolvoTheme.spacing.itemSpacing,
                        end = VolvoTheme.spacing.space20
                    )
                    .clickable { onClick() },
                text = buildAnnotatedString {
                    // The sentence and the link word are joined with a space, and only the second
                    // part gets the link colour; the clickable modifier above still makes the
                    // whole line react to taps.
                    append(stringResource(R.string.ota_installing_software_release_notes_text))
                    append(" ")
                    withStyle(SpanStyle(color = VolvoTheme.colors.text.link)) {
                        append(stringResource(R.string.ota_installing_software_release_notes_link))
                    }
                },
                color = VolvoTheme.colors.text.secondary,
                textStyle = VolvoTheme.typography.body,
            )
        }


        // While preparing (showCarImage true) the bar gets null for both progress and label and no
        // ellipsis animation; otherwise progress feeds both the bar and a label such as "45%".
        // maxSizeLabel is always the label for 1.0f, that is "100%".
        VolvoProgressBar(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.space20,
                    top = VolvoTheme.spacing.sectionSpacing,
                    end = VolvoTheme.spacing.space20,
                    bottom = VolvoTheme.spacing.space20
                ),
            progress = if (showCarImage) null else progress,
            label = if (showCarImage) null else buildProgressLabel(progress),
            maxSizeLabel = buildProgressLabel(1.0f),
            showEllipsisAnimation = !showCarImage,
        )

    }
}

/**
 * Places the card and the image area in one full-size column and wires the height feedback between
 * them.
 */
@Composable
private fun HomeOtaInProgressContent(
    modifier: Modifier,
    theme: TextData,
    message: String,
    showCarImage: Boolean,
    showAnimation: Boolean,
    progress: Float,
    onSoftwareDetailsClicked: () -> Unit = {}
) {

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.background.primary)
            .padding(top = DlsSpacing.space20),
        contentAlignment = Alignment.TopStart
    ) {

        //Text box in top of screen where info text is shown

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {

            // Starts true, so the first composition lays the card out without scrolling; the
            // BoxWithConstraints below overwrites the value once it is measured. The var holds the
            // state object itself and is read and written through value.
            var fadeInImage = remember { mutableStateOf(true) }

            // The flag is passed inverted, so the card scrolls exactly when the image area has
            // reported that it lacks room.
            IntallationStartedBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = DlsSpacing.space20,
                        end = DlsSpacing.space20,
                        bottom = DlsSpacing.space20
                    )
                    .background(
                        VolvoTheme.colors.background.secondary,
                        RoundedCornerShape(DlsSpacing.itemSpacing)
                    ),
                theme = theme,
                onClick = onSoftwareDetailsClicked,
                progress = progress,
                showCarImage = showCarImage,
                fadeInImage = !fadeInImage.value,
            )


            // While showAnimation is false the area below the card is not composed, so fadeInImage
            // keeps the last value written to it, which is true at the start.
            AnimatedVisibility(
                visible = showAnimation,
                enter = fadeIn(
                    animationSpec = tween(600, easing = FastOutSlowInEasing)
                ),
            ) {
                // weight(1f) gives this box the height the card leaves free in the column, and
                // maxHeight is that height. For example, 80 dp left gives false, which hides the
                // image and makes the card scroll, while 240 dp gives true.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    // The car image is only shown when there is enough height left; otherwise the text scrolls
                    fadeInImage.value = maxHeight > 100.dp
                    if (fadeInImage.value) {
                        // message is the image URL taken from the software name flow.
                        CarImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = DlsSpacing.space20,
                                    end = DlsSpacing.space20,
                                    bottom = DlsSpacing.space20
                                ),
                            imageUrl = message
                        )
                    }
                }
            }
        }

    }
}


/**
 * Chooses the source of the car picture: an empty URL goes straight to the placeholder, and any
 * other string is loaded remotely.
 */
@Composable
private fun CarImage(modifier: Modifier, imageUrl: String) {
    if (imageUrl.isNotEmpty()) {
        AsyncImage(modifier = modifier, imageUrl = imageUrl)
    } else {
        DefaultImage(modifier = modifier)
    }
}

/**
 * Loads the remote picture cropped to fill the box; if loading fails, the error slot draws the
 * placeholder with the caller's modifier, so the placeholder keeps that modifier's padding and
 * width.
 */
@Composable
private fun AsyncImage(modifier: Modifier, imageUrl: String) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        VolvoImage(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(),
            source = Source.Remote(
                url = imageUrl,
                error = {
                    DefaultImage(modifier = modifier)
                 },
            ),
            contentDescription = "Car image",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Placeholder shown when there is no URL or the load failed: a 58 dp box with an info icon, then a
 * bold title and a short body text, all centred horizontally.
 */
@Composable
private fun DefaultImage(modifier: Modifier) {
        // The constraints of this BoxWithConstraints are not read; it only wraps the column.
        BoxWithConstraints(modifier = modifier) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Box(
                    modifier = Modifier
                        .size(width = 58.dp, height = 58.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    VolvoIcon(
                        IconSet.getInfoCircled24(),
                        contentDescription = null,
                    )
                }
                VolvoTextAnnotated(
                    modifier = Modifier
                        .padding(
                            start = 24.dp, top = 16.dp, end = 24.dp, bottom = 8.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    text = AnnotatedString(stringResource(R.string.ota_image_not_found_title)),
                    textStyle = VolvoTheme.typography.bodyBold
                )
                VolvoText(
                    modifier = Modifier
                        .padding(
                            start = 32.dp, end = 32.dp
                        ),
                    text = stringResource(R.string.ota_in_progress_text)
                )
            }
        }
}

/**
 * Converts a 0 to 1 fraction into a whole percent by truncation, not rounding: 0.456f becomes 45.6
 * and toInt gives 45, so "45%"; 0.999f gives "99%" and 1.0f gives "100%". Values outside 0 to 1
 * are not clamped.
 */
@Composable
private fun buildProgressLabel(progress: Float): String {
    return "${(progress * 100).toInt()}%"
}
