/*
 * Builds the Compose screen that starts pairing. A full-screen ConstraintLayout stacks four
 * pieces: a cropped background, a back button in the top-left corner, a searching caption pinned
 * to the bottom, and a scrollable instructions column stretched between them. Two flags from the
 * view model are collected as state, so the screen recomposes when they change. When a flag is
 * true, a loading view or a confirmation view is emitted after the layout. The constraint helpers
 * at the end of the file are the only code that positions the four refs.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.uicompose.progress.ProgressSize
import com.galrebex.uicompose.progress.VolvoProgress
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.emphasise
import se.evtanor.vcc.R

/**
 * Entry point for the screen. The view model supplies the two flags and is passed on to the
 * confirmation view. The fragment is used only by the back button, which calls its exitFlow.
 */
@Suppress("LongMethod", "LongParameterList", "LongMethod", "LongParameterList", "VariableMaxLineLength")
@Composable
fun VocmoPairingStartComposeView(
    viewData: VocmoPairingStartViewModel,
    fragment: VocmoPairingStartFragment
) {
    val scanning by viewData.scanning.collectAsState()
    val pairingInProgress by viewData.pairingInProgress.collectAsState()

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // createRefs destructures into four references, one for each child constrained below. Each
        // ref must be passed to exactly one constrainAs call.
        val (backgroundRef, instructionViewRef, searchingCarProgressDialogRef, backButtonRef) = createRefs()

        BackgroundImage(
            modifier = backgroundConstraintModifier(backgroundRef)
        )

        // The instructions are constrained against both the back button and the progress row, so
        // those refs must belong to composables in this same layout.
        InstructionsView(
            modifier = instructionViewConstraintModifier(
                instructionViewRef, backButtonRef, searchingCarProgressDialogRef
            )
        )

        SearchingCarProgressDialog(
            modifier = searchingCarProgressDialogConstraintModifier(searchingCarProgressDialogRef)
        )

        BackButtonImage(
            modifier = backButtonViewConstraintModifier(backButtonRef),
            fragment
        )
    }
    // Both views are emitted outside the ConstraintLayout, after it, so neither takes part in its
    // constraints. Both may show at once if both flags are true.
    if (pairingInProgress) {
        VocmoPairingLoadingComposable()
    }

    if (scanning) {
        VocmoPairingConfirmationComposable(viewData)
    }
}

@Composable
private fun BackButtonImage(
    modifier: Modifier,
    fragment: VocmoPairingStartFragment
) {
    // clickable comes before padding in the modifier chain, so the tap area includes the padded
    // space as well as the icon.
    Image(
        painter = painterResource(id = R.drawable.ic_header_back),
        contentDescription = null,
        modifier = modifier
            .clickable { fragment.exitFlow() }
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large
            )
    )
}

@Composable
private fun BackgroundImage(
    modifier: Modifier
) {
    // ContentScale.Crop fills the bounds set by fillToConstraints, trimming the image instead of
    // letting it letterbox.
    Image(
        painter = painterResource(id = R.drawable.ic_background_pairing_start),
        contentDescription = null,
        modifier = modifier.zIndex(0f),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun InstructionText(title: String) {
    // The theme colour is read here, in composition, because the Canvas onDraw lambda is a draw
    // scope and cannot read composable theme values.
    val bulletColor = VolvoTheme.colors.text.primary
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Draws a small filled circle as a bullet. align(Alignment.Top) on both children overrides
        // the Row's centring, so the bullet stays beside the first line when the text wraps.
        Canvas(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.xLarge,
                    top = VolvoTheme.spacing.xSmall,
                    bottom = VolvoTheme.spacing.xSmall
                )
                .size(VolvoTheme.spacing.xxSmall)
                .align(Alignment.Top),
            onDraw = {
                drawCircle(color = bulletColor)
            }
        )
        VolvoText(
            modifier = Modifier
                .align(Alignment.Top)
                .padding(
                    start = VolvoTheme.spacing.small,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.small
                ),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun InstructionTitleText(
    modifier: Modifier
) {
    val spacing = VolvoTheme.spacing.medium
    // Modifier.then(modifier) keeps the caller's modifier outermost, so the padding below is
    // applied inside it.
    Text(
        modifier = Modifier.then(modifier).padding(
            start = spacing,
            end = spacing,
            bottom = spacing
        ),
        text = stringResource(R.string.addCar_instructions_title_text),
        color = VolvoTheme.colors.text.primary,
        style = emphasise(VolvoTheme.typography.body),
        textAlign = TextAlign.Left
    )
}

@Composable
private fun InstructionsView(modifier: Modifier) {
    // verticalScroll lets the content scroll when it is taller than the height this column gets
    // from its constraints.
    Column(
        modifier = Modifier
            .then(modifier)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box sizes to its largest child. PairingAnimation is drawn later, so it sits on top
        // of TopImage, anchored to the bottom-end corner and pulled inward by its padding.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopCenter
        ) {
            TopImage(Modifier)

            PairingAnimation(
                modifier = Modifier
                    .padding(
                        end = VolvoTheme.spacing.xLarge,
                        bottom = 42.dp
                    )
                    .align(Alignment.BottomEnd), AnimationView(
                    R.drawable.ic_pairing_settings,
                    circleSizesFor(AnimationCircleSize.SMALL)
                )
            )
        }
        InstructionTitleText(modifier)
        InstructionText(stringResource(R.string.addCar_instruction1_profiles_text))
        InstructionText(stringResource(R.string.addCar_instruction2_pair_device_text))
        InstructionText(stringResource(R.string.addCar_instruction3_car_screen_text))
    }
}

@Composable
private fun SearchingCarProgressDialog(
    modifier: Modifier
) {
    // The padding is applied after the caller's constraint modifier, so the bottom gap is inside
    // the constrained bounds.
    Row(
        modifier = Modifier
            .then(modifier)
            .padding(bottom = VolvoTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        VolvoProgress(size = ProgressSize.Small)

        Text(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.small
            ),
            text = stringResource(R.string.addCar_start_pairing_loading_text1),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.caption,
            textAlign = TextAlign.Start
        )
    }
}

@Composable
private fun TopImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.start_pairing_top),
        contentDescription = null,
        modifier = Modifier.then(modifier).padding(
            top = VolvoTheme.spacing.large,
            bottom = VolvoTheme.spacing.xxLarge
        ),
        alignment = Alignment.Center
    )
}

/**
 * Pins the back button to the top-left of the parent. The instructions hang below its bottom edge.
 */
private fun ConstraintLayoutScope.backButtonViewConstraintModifier(
    backButtonRef: ConstrainedLayoutReference
) = Modifier.constrainAs(backButtonRef) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/**
 * Linking all four sides with fillToConstraints for width and height makes the background cover
 * the whole parent.
 */
private fun ConstraintLayoutScope.backgroundConstraintModifier(
    backgroundRef: ConstrainedLayoutReference
) = Modifier.constrainAs(backgroundRef) {
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * With fillToConstraints height, the column takes exactly the space between the back button's
 * bottom and the progress row's top. For example, a 800dp parent with a 60dp button and a 50dp row
 * leaves 690dp, and any overflow scrolls.
 */
private fun ConstraintLayoutScope.instructionViewConstraintModifier(
    instructionViewRef: ConstrainedLayoutReference,
    backButtonRef: ConstrainedLayoutReference,
    searchingCarProgressDialogRef: ConstrainedLayoutReference
) = Modifier.constrainAs(instructionViewRef) {
    height = Dimension.fillToConstraints

    top.linkTo(backButtonRef.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(searchingCarProgressDialogRef.top)
}

/**
 * wrapContent height lets the row take only what the spinner and caption need, which sets where
 * the instructions end.
 */
private fun ConstraintLayoutScope.searchingCarProgressDialogConstraintModifier(
    searchingCarProgressDialogRef: ConstrainedLayoutReference
) = Modifier.constrainAs(searchingCarProgressDialogRef) {
    width = Dimension.fillToConstraints
    height = Dimension.wrapContent

    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
