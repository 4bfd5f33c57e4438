/*
 * Renders the screen shown after an over-the-air software update completes. The public composable
 * reads four state flows from the view data, binds two orchestrator method references and passes
 * plain values into a stateless tree. That tree has a colored header (tag, close bar, title, car
 * image) above a scrollable list of detail strings and a bottom button. The detail entries fade
 * and slide in one after another. The car image falls back to a bundled drawable when the URL is
 * blank or the remote load fails, and clicks reach the orchestrator only through the two bound
 * callbacks.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.inputs.buttons.VolvoSecondaryButton as secondaryButton
import com.galrebex.car.software.ui.uicomponent.NavigationBar
import com.galrebex.car.software.ui.uicomponent.drawColumnFadeBottom
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.utils.TextData
import app.theme.DlsSpacing
import app.theme.TextStyles
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.tag.VolvoTag
import app.ui.text2.VolvoText as styledText
import theme.AppTheme

@Composable
fun OtaUpdateCompletedComposeView(
    orchestrator: OtaUpdateCompletedViewOrchestrator,
    viewData: OtaUpdateCompletedContract.ViewData,
) {
    // collectAsState is called without an initial value, so these flows are StateFlows whose
    // current value feeds the first frame. Each later emission recomposes only the code that reads
    // that value.
    val color by viewData.color.collectAsState()
    val imageUrl by viewData.imageUrl.collectAsState()
    val text by viewData.text.collectAsState()
    val details by viewData.details.collectAsState()

    OtaUpdateCompletedContent(
        color = color,
        imageUrl = imageUrl,
        text = text,
        details = details,
        onReleaseNotesClick = remember(
            orchestrator,
        ) { orchestrator::onReleaseNotesClick },
        onCloseClick = remember(
            orchestrator,
        ) { orchestrator::onBackClick },
    )
}

@Composable
private fun OtaUpdateCompletedContent(
    color: Int,
    imageUrl: String,
    text: TextData,
    details: List<String>,
    onReleaseNotesClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header receives the close callback. SoftwareDetails receives the release-notes
        // callback, which its bottom button invokes.
        Header(color, onCloseClick, text, imageUrl)
        SoftwareDetails(onReleaseNotesClick, details)
    }
}

@Composable
private fun Header(
    color: Int,
    onClose: () -> Unit,
    text: TextData,
    imageUrl: String,

) {
    // The gradient runs from the opaque color at the top to the same color at 80% alpha at the
    // bottom. The Int is read as a packed ARGB value.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(
                brush =
                Brush.verticalGradient(
                    listOf(Color(color), Color(color).copy(0.8f))
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tag on the start side, close button on the end side
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The tag text comes from formatting the TextData supplied by the view data.
            VolvoTag(
                modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = DlsSpacing.space16),
                label = text.format(),
                backgroundColor = AppTheme.colors.fixed.primary,
                textColor = AppTheme.colors.fixed.onPrimary
            )
            NavigationBar(modifier = Modifier.align(Alignment.CenterEnd), onClose = onClose)
        }
        // The title color depends on the header color's luminance. For example, 0xFFFFFFFF has
        // luminance 1.0, which is above 0.3, so it gets the fixed primary color. 0xFF000000 has
        // luminance 0.0, so it gets onPrimary.
        styledText(
            modifier =
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = DlsSpacing.space32,
                    end = DlsSpacing.space32,
                    top = DlsSpacing.space36,
                    bottom = DlsSpacing.spaceBelowTitle
                ),
            text =
            stringResource(StringResourceIds.ota_installation_completed_title_V2),
            textColor = if (android.graphics.Color.luminance(color) > 0.3) {
                AppTheme.colors.fixed.primary
            } else {
                AppTheme.colors.fixed.onPrimary
            },
            textStyle = TextStyles.titleM(AppTheme.fontFamilies.display),
            textAlign = TextAlign.Center
        )
        // Padding and full width go to whichever image CarImage picks, so the remote and fallback
        // images share one layout.
        CarImage(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = DlsSpacing.space16),
            imageUrl = imageUrl
        )
    }
}

@Composable
private fun SoftwareDetails(
    onCloseClick: () -> Unit,
    details: List<String>,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column all height left after the button, which keeps the
        // button pinned at the bottom while long detail lists scroll above it.
        Column(
            modifier =
            Modifier
                .fillMaxSize()
                .drawColumnFadeBottom()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            styledText(
                modifier =
                Modifier
                    .padding(
                        start = DlsSpacing.space32,
                        end = DlsSpacing.space32,
                        top = DlsSpacing.space32,
                        bottom = DlsSpacing.space16
                    )
                    .fillMaxWidth(),
                text =
                stringResource(
                    StringResourceIds.ota_installation_completed_subheader
                ),
                textColor = AppTheme.colors.content.primary,
                textStyle = AppTheme.fontFamilies.titleL,
                textAlign = TextAlign.Start
            )
            // Each detail string becomes one padded body-text paragraph, revealed with a staggered
            // enter animation.
            ForEachWithEnterAnimation(details) {
                styledText(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DlsSpacing.space32,
                            end = DlsSpacing.space32,
                            bottom = DlsSpacing.space32
                        ),
                    text = it,
                    textColor = AppTheme.colors.content.primary,
                    textStyle = TextStyles.bodyM(AppTheme.fontFamilies.display),
                    textAlign = TextAlign.Start
                )
            }
            // This trailing space sits inside the scroll area, so the last detail can scroll clear
            // of the bottom edge.
            Spacer(modifier = Modifier.height(DlsSpacing.space32))
        }
        // The click runs this function's onCloseClick parameter. The caller passes it the
        // orchestrator's onReleaseNotesClick reference, not onBackClick.
        secondaryButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = DlsSpacing.space16),
            text = stringResource(StringResourceIds.ota_installation_completed_button),
            size = ButtonSize.Small,
            onClick = { onCloseClick() }
        )
    }
}

/**
 * Items are first composed with visible set to false, and the effect flips it to true after that
 * first composition, so every AnimatedVisibility sees a change and runs its enter transition.
 * Because visible is never reset, items composed later, or a new list instance, start already
 * visible and skip the animation.
 */
@Composable
private fun <T> ForEachWithEnterAnimation(list: List<T>, content: @Composable (T) -> Unit) {
    /**
     * This mutable state is needed to trigger the animation after the composable is created.
     */
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(list) {
        visible = true
    }
    list.forEachIndexed { index, item ->
        val animationDuration = 300
        // The delay staggers items by 75 ms each. Index 0 starts at once, index 2 waits 150 ms and
        // index 4 waits 300 ms. Each animation lasts 300 ms, so index 4 finishes 600 ms after the
        // reveal.
        val itemAnimationDelay = index * 75

        // The fade uses linear easing and the slide uses FastOutSlowIn easing. Both share the same
        // duration and delay, so each item's opacity and position settle together.
        AnimatedVisibility(
            visible = visible,
            enter =
            fadeIn(
                animationSpec = tween(
                    animationDuration,
                    itemAnimationDelay,
                    LinearEasing
                )
            ) +
                slideInVertically(
                    initialOffsetY = { 20 },
                    animationSpec = tween(
                        animationDuration,
                        itemAnimationDelay,
                        FastOutSlowInEasing
                    )
                )
        ) {
            // Only the enter animation is defined here, so the default exit is used if visible
            // ever becomes false.
            content(item)
        }
    }
}

@Composable
private fun CarImage(modifier: Modifier, imageUrl: String) {
    // Blank covers an empty string or whitespace alone. In both cases the bundled image is shown
    // and no remote load starts.
    if (imageUrl.isNotBlank()) {
        AsyncImage(modifier, imageUrl)
    } else {
        DefaultImage(modifier)
    }
}

@Composable
private fun AsyncImage(modifier: Modifier, url: String) {
    // On a load error, the Remote source's error slot draws DefaultImage with the same modifier,
    // so a failed URL looks the same as a missing one.
    AppImage(
        modifier = modifier,
        source = Source.Remote(url = url, error = { DefaultImage(modifier) }),
        contentDescription = "Car image",
        contentScale = ContentScale.Crop,
        testTag = "Car image"
    )
}

@Composable
private fun DefaultImage(modifier: Modifier) {
    // The fallback drawable is cropped like the remote image so that both fill the same box.
    AppImage(
        modifier = modifier,
        source = Source.Local(painterResource(DrawableResources.ota_complete_fallback)),
        contentDescription = "Ota Complete",
        contentScale = ContentScale.Crop,
        testTag = "Ota Complete"
    )
}
