/*
 * Builds a full-screen Compose pairing screen with a cropped background image, a back arrow in the
 * top-left corner, a scrollable block of instructions and a "Next" button pinned to the bottom.
 * The root composable creates four ConstraintLayout references and turns each into a constrainAs
 * modifier through one private helper per element. The instructions block is chained between the
 * back arrow's bottom edge and the button's top edge, so its height depends on both of those being
 * placed first. Each child takes its positioning modifier from the caller and adds its own padding
 * and theme styling on top.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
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
import com.galrebex.uicompose.theme.colorSlate
import com.galrebex.uicompose.theme.colorWhite
import com.galrebex.uicompose.theme.emphasise
import se.evtanor.vcc.R

@Composable fun VocmoPairingUserProfileComposeView() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The instruction reference is passed along with the back and next references because its
        // constraints link to their edges.
        val (backgroundRef, instructionViewRef, nextButtonRef, backButtonRef) = this.createRefs()
        BackgroundImage(backgroundConstraintModifier(backgroundRef))
        InstructionsView(instructionViewConstraintModifier(instructionViewRef, backButtonRef, nextButtonRef))
        NextButton(nextButtonConstraintModifier(nextButtonRef))
        // With equal zIndex, elements draw in the order they are emitted, so the arrow and the
        // other elements draw above the background emitted first.
        BackButtonImage(backButtonViewConstraintModifier(backButtonRef))
    }
}

/**
 * Padding is chained after the constrainAs modifier, so it counts inside the constrained box, and
 * the instruction block therefore starts below the arrow plus its top padding.
 */
@Composable private fun BackButtonImage(modifier: Modifier) {
    Image(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.top
        ),
        painter = painterResource(id = R.drawable.ic_header_back),
        contentDescription = null,
        alignment = Alignment.Center
    )
}

@Composable private fun BackgroundImage(modifier: Modifier) {
    Image(
        modifier = modifier.zIndex(0f),
        painter = painterResource(id = R.drawable.ic_background_pairing_start),
        contentDescription = null, contentScale = ContentScale.Crop,
    )
}

@Composable private fun InstructionsView(modifier: Modifier) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopCenter
        ) {
            // A Box stacks its later children above earlier ones, so the animation aligned
            // TopCenter is drawn over this image, which sits 26dp below the box top.
            TopImage(Modifier.padding(top = 26.dp))
            PairingAnimation(
                modifier = Modifier
                    .padding(start = VolvoTheme.spacing.top)
                    .align(Alignment.TopCenter),
                view = AnimationView(
                    imageRes = R.drawable.ic_pairing_black_line,
                    circleSize = AnimationCircleSize.LARGE.circleSizesFor()
                )
            )
        }
        InstructionTitleText(modifier)
        InstructionText("Swipe down Notifications at the top of the screen")
        InstructionText("Click the profile name at the top > New profile")
        InstructionText("Complete the setup of the new profile")
    }
}

@Composable private fun InstructionText(title: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The theme colour is read here because the Canvas draw lambda is not a composable scope
        // and cannot look up theme values itself.
        val bulletColor = VolvoTheme.colors.primary.accent
        // Round bullet in front of the instruction
        Canvas(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.start,
                    top = VolvoTheme.spacing.small,
                    bottom = VolvoTheme.spacing.small
                )
                .size(size = VolvoTheme.spacing.size)
                .align(Alignment.Top)
        ) {
            // Without a radius, drawCircle uses half the canvas's smaller side and its centre, so
            // the bullet fills the spacing.size square.
            drawCircle(color = bulletColor)
        }
        // Both the bullet and the text are aligned to the top, so the bullet sits beside the first
        // line when the instruction wraps.
        VolvoText(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(
                    start = VolvoTheme.spacing.end,
                    top = 0.dp,
                    end = VolvoTheme.spacing.large,
                    bottom = VolvoTheme.spacing.end
                ),
            text = title,
            color = VolvoTheme.colors.primary.value,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start
        )
    }
}

@Composable private fun InstructionTitleText(modifier: Modifier) {
    Text(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.large,
            top = 0.dp,
            end = VolvoTheme.spacing.large,
            bottom = VolvoTheme.spacing.large
        ),
        text = "First, make sure to create a profile by following these steps in the car’s center display",
        color = VolvoTheme.colors.primaryTextColor(),
        style = VolvoTheme.typography.body.emphasise(),
        textAlign = TextAlign.Left
    )
}

/**
 * The colour is picked from the palette's dark flag: when isDark() is true the text is colorSlate,
 * otherwise colorWhite.
 */
@Composable fun VolvoColors.primaryTextColor(): Color {
    return if (isDark()) colorSlate else colorWhite
}

/**
 * Only the top and start edges are linked, so the arrow keeps its natural size in the top-left
 * corner.
 */
private fun ConstraintLayoutScope.backButtonViewConstraintModifier(backButtonRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(
        ref = backButtonRef,
        constrainBlock = {
            start.linkTo(parent.start, margin = 0.dp)
            top.linkTo(parent.top, margin = 0.dp)
        }
    )
}

/**
 * Linking all four edges with fillToConstraints on both axes makes the background span the whole
 * parent, and Crop then scales the image to cover it.
 */
private fun ConstraintLayoutScope.backgroundConstraintModifier(backgroundRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(
        ref = backgroundRef,
        constrainBlock = {
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints

            start.linkTo(parent.start, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            top.linkTo(parent.top, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
        }
    )
}

/**
 * The button is as wide as the parent and wraps its content height. It has no top link, so it
 * rests on the parent's bottom edge.
 */
private fun ConstraintLayoutScope.nextButtonConstraintModifier(nextButtonRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(
        ref = nextButtonRef,
        constrainBlock = {
            width = Dimension.fillToConstraints
            height = Dimension.preferredWrapContent

            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
        }
    )
}

/**
 * The height fills the gap between the two anchors. For example, in an 800dp parent with a 60dp
 * arrow box and a 56dp button, the block gets 684dp. The width is left at wrap content and centred
 * between the parent's edges.
 */
private fun ConstraintLayoutScope.instructionViewConstraintModifier(
    instructionViewRef: ConstrainedLayoutReference,
    backButtonRef: ConstrainedLayoutReference,
    nextButtonRef: ConstrainedLayoutReference
): Modifier {
    return Modifier.constrainAs(
        ref = instructionViewRef,
        constrainBlock = {
            height = Dimension.fillToConstraints
            top.linkTo(backButtonRef.bottom, margin = 0.dp)
            start.linkTo(parent.start, margin = 0.dp)
            end.linkTo(parent.end, margin = 0.dp)
            bottom.linkTo(nextButtonRef.top, margin = 0.dp)
        }
    )
}

/**
 * The caller's modifier is passed on unchanged, so width and placement come only from
 * nextButtonConstraintModifier.
 */
@Composable private fun NextButton(modifier: Modifier) {
    VolvoPrimaryButton(
        modifier = modifier,
        text = "Next",
        onClick = {
        }
    )
}

/**
 * The height is fixed at 250dp and Crop fills it, so the image is trimmed rather than stretched on
 * any screen width.
 */
@Composable private fun TopImage(modifier: Modifier) {
    Image(
        modifier = modifier
            .padding(bottom = VolvoTheme.spacing.bottom)
            .height(250.dp),
        painter = painterResource(id = R.drawable.start_pairing_top),
        contentDescription = null, contentScale = ContentScale.Crop,
        alignment = Alignment.Center,
    )
}
