/*
 * Builds a full-screen Compose screen with a stretched background image, a scrollable column of
 * pairing instructions, a Next button along the bottom and a Back icon button in the top-left
 * corner. PririNoUserProfileView creates four ConstraintLayout references and hands each one to a
 * private helper that builds that child's constraint modifier. The instructions column is bounded
 * above by the back button and below by the next button, so it scrolls within whatever height is
 * left between them. The two click callbacks are passed straight through to the buttons, and text,
 * images and spacing come from resources and the theme.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.uicompose.button.VolvoPrimaryButton
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.darkStone
import com.galrebex.uicompose.theme.emphasise
import com.galrebex.uicompose.theme.slate
import resources.R

@Composable
fun PririNoUserProfileView(onBackClick: () -> Unit, onNextClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Each reference must go to exactly one constraint helper; the instruction column's helper
        // also takes the back and next references, because its height is derived from where those
        // two siblings end up.
        val (backgroundRef, instructionViewRef, nextButtonRef, backButtonRef) = createRefs()
        // Declared first so it draws beneath the later children; its zIndex of 0 equals the
        // default, so composition order is what keeps it behind.
        BackgroundImage(backgroundConstraintModifier(backgroundRef))
        InstructionsView(
            instructionViewConstraintModifier(instructionViewRef, backButtonRef, nextButtonRef)
        )
        NextButton(
            nextButtonConstraintModifier(nextButtonRef),
            onNextClick = onNextClick,
        )

        BackButton(
            backButtonViewConstraintModifier(backButtonRef),
            onBackClick = onBackClick
        )
    }
}

@Composable
private fun BackgroundImage(
    modifier: Modifier,
) {
    // FillBounds stretches the drawable to the full parent size without keeping its aspect ratio;
    // the null description leaves it out of accessibility.
    Image(
        modifier = modifier.zIndex(0f),
        painter = painterResource(R.drawable.ic_background_pairing_start),
        contentDescription = null,
        contentScale = ContentScale.FillBounds,
    )
}

@Composable
private fun InstructionsView(modifier: Modifier) {
    // The constraints give this column a bounded height, which verticalScroll needs, so
    // instructions longer than the free space scroll instead of overlapping the buttons.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // Both children are top-centred in the Box, so the animation overlays the upper part of
        // the top image; the image's 26dp top padding pushes the image below the animation's top
        // edge.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopCenter,
        ) {
            TopImage(Modifier.padding(top = 26.dp))
            // The large circle size and the black-line drawable are packed into
            // PairingAnimationData; the test tag lets UI tests find the animation.
            PririNoAnimation(
                Modifier
                    .padding(start = VolvoTheme.spacing.medium)
                    .align(Alignment.TopCenter)
                    .testTag("pairing_animation"),
                PairingAnimationData(
                    R.drawable.ic_pairing_black_line,
                    animationCircleSize(AnimationCircleSize.LARGE)
                )
            )
        }
        InstructionTitleText(Modifier.align(Alignment.CenterHorizontally))

        // The three bullet lines appear in this fixed order, each with its own test tag so tests
        // can tell them apart.
        InstructionText(
            title = stringResource(R.string.addCar_user_profile_instruction1_text),
            testTag = "instruction_text1",
        )
        InstructionText(
            title = stringResource(R.string.addCar_user_profile_instruction2_text),
            testTag = "instruction_text2",
        )
        InstructionText(
            title = stringResource(R.string.addCar_user_profile_instruction3_text),
            testTag = "instruction_text3",
        )
    }
}

@Composable
private fun InstructionText(
    title: String,
    testTag: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read during composition because the Canvas draw lambda runs outside composition and
        // cannot read theme values itself.
        val bulletColor = VolvoTheme.colors.text.primary
        // Bullet point in front of the instruction line
        Canvas(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.xLarge,
                    top = VolvoTheme.spacing.xSmall,
                    bottom = VolvoTheme.spacing.xSmall,
                )
                .size(VolvoTheme.spacing.xxSmall)
                .align(Alignment.Top),
            onDraw = { drawCircle(bulletColor) },
        )
        VolvoText(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(
                    start = VolvoTheme.spacing.small,
                    end = VolvoTheme.spacing.large,
                    bottom = VolvoTheme.spacing.small,
                )
                .testTag(testTag),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            alignment = TextAlign.Start
        )
    }
}

@Composable
private fun VolvoColors.instructionTextColor(): Color = if (isDark) darkStone else {
    slate
}

@Composable
private fun InstructionTitleText(modifier: Modifier) {
    // Uses the plain Material Text rather than VolvoText so it can take the emphasised body style
    // with centred alignment.
    Text(
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.large,
            )
            .testTag("title_view"),
        text = stringResource(
            R.string.addCar_user_profile_instructions_title_text,
        ),
        color = VolvoTheme.colors.instructionTextColor(),
        style = VolvoTheme.typography.body.emphasise(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun TopImage(modifier: Modifier) {
    // A fixed 250dp height plus FillBounds scaling, with extra bottom padding that separates the
    // image from the title below.
    Image(
        modifier = modifier
            .padding(bottom = VolvoTheme.spacing.xxLarge)
            .height(Top_Image_Height)
            .testTag("top_image"),
        painter = painterResource(
            R.drawable.start_pairing_top,
        ),
        contentScale = ContentScale.FillBounds,
        alignment = Alignment.Center,
        contentDescription = null,
    )
}

@Composable
private fun NextButton(
    modifier: Modifier,
    onNextClick: () -> Unit
) {
    // The click lambda simply forwards to the caller's callback.
    VolvoPrimaryButton(
        modifier = modifier.testTag("next_button"),
        text = stringResource(R.string.hmiCore_next),
        onClick = { onNextClick() },
    )
}

@Composable
private fun BackButton(modifier: Modifier, onBackClick: () -> Unit) {
    // Padding is applied inside the constrained modifier, so it counts toward the button's
    // measured size and therefore toward where the instruction column begins.
    IconButton(
        modifier = modifier
            .padding(start = VolvoTheme.spacing.medium, top = VolvoTheme.spacing.medium)
            .wrapContentSize()
            .testTag("back_button"),
        onClick = { onBackClick() },
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_back_button),
                contentDescription = null,
            )
        },
    )
}

/**
 * Height of the top image inside the instructions column.
 */
private val Top_Image_Height = 250.dp

private fun ConstraintLayoutScope.backgroundConstraintModifier(
    backgroundRef: ConstrainedLayoutReference,
): Modifier = Modifier
    .constrainAs(ref = backgroundRef) {
        // Both dimensions fill the space between the parent's four edges, so the background covers
        // the whole screen.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

private fun ConstraintLayoutScope.instructionViewConstraintModifier(
    instructionViewRef: ConstrainedLayoutReference,
    backButtonRef: ConstrainedLayoutReference,
    nextButtonRef: ConstrainedLayoutReference,
): Modifier =
    Modifier
        .constrainAs(ref = instructionViewRef) {
            // Height is whatever lies between the back button's bottom and the next button's top;
            // for example, on an 800dp screen with a 60dp back button and a 56dp next button, the
            // column gets 800 − 60 − 56 = 684dp. Width is left to wrap its content, centred
            // between the parent edges.
            height = Dimension.fillToConstraints
            top.linkTo(backButtonRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(nextButtonRef.top)
        }

private fun ConstraintLayoutScope.nextButtonConstraintModifier(
    nextButtonRef: ConstrainedLayoutReference,
): Modifier = Modifier
    .constrainAs(ref = nextButtonRef) {
        // Full parent width at wrapped height, pinned to the bottom; with no top link the button
        // stays at the bottom edge.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

private fun ConstraintLayoutScope.backButtonViewConstraintModifier(
    backButtonRef: ConstrainedLayoutReference,
): Modifier = Modifier
    .constrainAs(ref = backButtonRef) {
        // Only the top and start edges are linked, so the button sits at its wrapped size in the
        // top-left corner, and its bottom edge becomes the column's upper bound.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
