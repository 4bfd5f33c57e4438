/*
 * Builds a welcome screen as one ConstraintLayout on a fixed light grey background. It stacks a
 * full-screen gradient, a remotely loaded car image, a bottom fade gradient and three centred text
 * labels. The headline and image URL arrive as StateFlows in the view data and are collected into
 * Compose state, so a new emission recomposes only the child that reads it. The car image reports
 * whether it loaded back to the orchestrator. Children carry no zIndex, so later calls draw over
 * earlier ones.
 */
package com.galrebex.ordertrackingus.ui.welcome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.ordertrackingus.ui.composables.gradientBackground
import com.galrebex.ordertrackingus.ui.welcome.WelcomeContent
import com.galrebex.ordertrackingus.ui.welcome.WelcomeOrchestrator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.SourceImage
import components.Text
import gradients.BottomGradientBrush
import gradients.ComposableModifiers
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources
import textstyle.scaledToScreen
import theme.AppSpacing

@Composable
internal fun OrderTrackingWelcomeComposeView(
    orchestrator: WelcomeOrchestrator,
    viewData: WelcomeContent.ViewData,
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFDEDEDD)),
    ) {
        // All seven refs are created up front so any child can constrain against another before
        // that child is emitted; for example CarImage links to headlineRef and subtitleRef, which
        // Labels attaches later.
        val (
            titleRef,
            headlineRef,
            subtitleRef,
            midGradientRef,
            carImageRef,
            gradientAnchorRef,
            bottomGradientRef,
        ) = createRefs()

        // Emitted first so the image, the bottom gradient and the labels all paint over it.
        MidGradient(midGradientRef)
        CarImage(
            imageUrl = viewData.carImageUrl,
            onLoaded = orchestrator::onCarImageLoaded,
            onError = orchestrator::onCarImageError,
            imageRef = carImageRef,
            topRef = headlineRef,
            bottomRef = subtitleRef,
        )
        // Called after CarImage so the fade covers the lower part of the image.
        BottomGradient(gradientAnchorRef, carImageRef, bottomGradientRef)
        Labels(
            titleRef = titleRef,
            headline = viewData.headline,
            headlineRef = headlineRef,
            subtitleRef = subtitleRef,
        )
    }
}

@Composable
private fun ConstraintLayoutScope.BottomGradient(
    anchorRef: ConstrainedLayoutReference,
    carImageRef: ConstrainedLayoutReference,
    gradientRef: ConstrainedLayoutReference,
) {
    // Empty anchor placed at 80% of the car image height; the bottom gradient starts below it
    Box(
        modifier = Modifier
            .constrainAs(ref = anchorRef) {
                linkTo(start = parent.start, end = parent.end)
                // The anchor Box has no content and so no height, which lets the bias place it 80%
                // of the way down; a 500 px tall image whose top is at y=200 puts the anchor at
                // y=600.
                linkTo(top = carImageRef.top, bottom = carImageRef.bottom, bias = 0.8f)
                width = Dimension.fillToConstraints
            },
    )
    Box(
        modifier = Modifier
            .gradientBackground(BottomGradientBrush())
            .constrainAs(ref = gradientRef) {
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
                top.linkTo(anchor = anchorRef.bottom)
                bottom.linkTo(anchor = parent.bottom)
                width = Dimension.fillToConstraints
                // Both dimensions stretch to the links, so the gradient covers exactly the span
                // from the anchor down to the bottom of the screen.
                height = Dimension.fillToConstraints
            },
    )
}

@Composable
private fun ConstraintLayoutScope.CarImage(
    imageUrl: StateFlow<String>,
    onLoaded: () -> Unit,
    onError: (Exception, String) -> Unit,
    imageRef: ConstrainedLayoutReference,
    topRef: ConstrainedLayoutReference,
    bottomRef: ConstrainedLayoutReference,
) {
    // Collecting the flow as state means a new URL recomposes this function and swaps the image
    // source.
    val imageUrlState: String by imageUrl.collectAsState()
    when {
        // A blank URL (empty or only whitespace) emits nothing, so carImageRef stays unattached
        // until a non-blank URL arrives. On failure the reported error is wrapped in an Exception
        // and passed with the URL it was loading. This lets the orchestrator tell which URL
        // failed.
        imageUrlState.isNotBlank() ->
            SourceImage(
                modifier = Modifier
                    .constrainAs(ref = imageRef) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        linkTo(start = parent.start, end = parent.end)
                        // The image fills the full width and the vertical gap between the
                        // headline's bottom and the subtitle's top; with ContentScale.Crop it
                        // fills that box without distortion and trims whatever overflows.
                        linkTo(top = topRef.bottom, bottom = bottomRef.top)
                    },
                source = Source.Remote(
                    url = imageUrlState,
                    placeholder = {},
                    error = { error ->
                        val exception: Exception = Exception(error)
                        onError(
                            exception,
                            imageUrlState,
                        )
                    },
                    onSuccess = { onLoaded() },
                ),
                contentScale = ContentScale.Crop,
            )
        else -> {}
    }
}

@Composable
private fun ConstraintLayoutScope.Labels(
    titleRef: ConstrainedLayoutReference,
    headline: StateFlow<String>,
    headlineRef: ConstrainedLayoutReference,
    subtitleRef: ConstrainedLayoutReference,
) {
    // Each new headline value recomposes the labels.
    val value: String by headline.collectAsState()
    // TextStyle.merge lets the non-unspecified fields of the other style win, so the title is
    // always 36 sp whatever the theme title size is.
    Text(
        text = stringResource(id = StringResources.orderTrackingV2_welcomeScreen_title),
        style = AppSpacing.typography.title.merge(
            other = TextStyle(fontSize = 36.sp),
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppSpacing.spacing.medium)
            .constrainAs(ref = titleRef) {
                top.linkTo(anchor = parent.top)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
            },
    )

    // The display style is first scaled to the screen, then its font size is overridden to 36 sp
    // by the merge, so only the other scaled attributes survive.
    Text(
        text = value,
        style = scaledToScreen(
            AppSpacing.typography.display,
        ).merge(
            other = TextStyle(fontSize = 36.sp),
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(ref = headlineRef) {
                top.linkTo(anchor = titleRef.bottom)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
            },
    )
    Text(
        text = stringResource(id = StringResources.orderTrackingV2_welcomeScreen_subtitle),
        style = AppSpacing.typography.body,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(ref = subtitleRef) {
                // The subtitle is pinned to the bottom. Its bottom padding is applied after
                // constrainAs, so it counts in the subtitle's measured box and raises the
                // subtitle's top edge, where the car image ends.
                bottom.linkTo(anchor = parent.bottom)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
            }
            .padding(
                start = AppSpacing.spacing.medium,
                end = AppSpacing.spacing.medium,
                bottom = AppSpacing.spacing.large,
            ),
    )
}

@Composable
private fun ConstraintLayoutScope.MidGradient(
    gradientRef: ConstrainedLayoutReference,
) {
    // The padding comes before the background in the chain, so a top strip of height medium stays
    // the plain grey screen colour.
    Box(
        modifier = Modifier
            .padding(top = AppSpacing.spacing.medium)
            .gradientBackground(ComposableModifiers())
            .constrainAs(ref = gradientRef) {
                top.linkTo(anchor = parent.top)
                bottom.linkTo(anchor = parent.bottom)
                start.linkTo(anchor = parent.start)
                end.linkTo(anchor = parent.end)
                // Linked to all four parent edges with fillToConstraints, so the gradient spans
                // the whole screen.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
    )
}
