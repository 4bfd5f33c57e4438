package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import text.TextBody as BodyText
import theme.AppTheme

/**
 * Generate a layout for one item in the smart charging onboarding.
 * The layout is a vertical chain with the following structure:
 * - Title (linked to the top of the parent)
 * - Animation (fills the space between title and description)
 * - Description (linked to the bottom of the parent)
 *
 * @param titleStringRes   String resource with the title
 * @param headerAnimationRes   Animation shown in the item
 * @param descriptionStringRes  String resource with the description
 */
@Composable
fun EslTormeVikOnboardingItemComposeView(
    @StringRes titleStringRes: Int,
    @RawRes headerAnimationRes: Int,
    @StringRes descriptionStringRes: Int,
) {
    // Scrolling keeps the title and description reachable when the screen is shorter than their
    // combined height. The minimum height of the viewport leaves room for the animation to fill.
    BoxWithConstraints(Modifier.fillMaxSize()) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight)
    ) {
        val (titleRef, animationRef, descriptionRef) = createRefs()
        // Spread distributes free space along the chain; because the animation fills its
        // constraints, that space goes to the animation instead of to gaps.
        createVerticalChain(titleRef, animationRef, descriptionRef, chainStyle = ChainStyle.Spread)

        TitleText(
            text = stringResource(titleStringRes),
            modifier = Modifier
                .constrainAs(titleRef) {
                    // Width only fills the parent because both start and end are linked below;
                    // dropping either link leaves the width unbounded.
                    width = Dimension.fillToConstraints
                    // The title wraps its text but may shrink if the chain needs the space.
                    height = Dimension.preferredWrapContent
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .padding(
                    top = AppTheme.spacing.sizeM,
                    bottom = AppTheme.spacing.sizeXL,
                ),
            alignment = HeaderAlignment.Center,
        )

        HeaderAnimationView(
            modifier = Modifier.constrainAs(animationRef) {
                width = Dimension.fillToConstraints
                // The animation's height is whatever is left between the title's bottom and the
                // description's top, so it grows or shrinks with the text sizes and the screen
                // height.
                height = Dimension.fillToConstraints
                centerHorizontallyTo(parent)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(titleRef.bottom)
                bottom.linkTo(descriptionRef.top)
            },
            animationRes = headerAnimationRes,
        )

        BodyText(
            text = stringResource(descriptionStringRes),
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = AppTheme.spacing.sizeM),
            alignment = TextAlign.Center,
        )
    }
    }
}

/**
 * Looping animation shown between the title and the description.
 */
@Composable
private fun HeaderAnimationView(
    modifier: Modifier,
    @RawRes animationRes: Int,
) {
    // The composition is null until the raw resource has loaded, and nothing is drawn until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(animationRes),
    )

    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )

    // Passing progress as a lambda reads the animated value at draw time, so each frame need not
    // recompose this function.
    LottieAnimation(
        modifier = modifier,
        composition = composition,
        progress = { progress },
    )
}
