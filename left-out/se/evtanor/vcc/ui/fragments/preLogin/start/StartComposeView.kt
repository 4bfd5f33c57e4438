/*
 * Builds the start screen by layering a cropped full-screen background image, a top-centered
 * wordmark image and a bottom-centered pair of stacked buttons inside one Box. Both button clicks
 * go to the given orchestrator's sign-in and create-account handlers, and the view keeps no state
 * of its own. Each image also records its drawable id in its semantics.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.utils.resourceId
import se.evtanor.vcc.R

/**
 * Top level StartView.
 *
 * Main responsibility is to stack the different views on top of each other to form the initial
 * view of the SignIn screen.
 *
 * @param orchestrator The orchestrator responsible for navigation and actions
 */
@Composable
internal fun StartComposeView(orchestrator: StartOrchestrator) {
    // Box draws its children in declaration order, so the background has to come first to sit
    // beneath the title and the buttons.
    Box {
        BackgroundImageView()
        // The alignment is built here because align is only available inside the Box scope, and
        // the child views just apply the modifier they receive.
        TitleView(Modifier.align(Alignment.TopCenter))
        ButtonsView(Modifier.align(Alignment.BottomCenter), orchestrator)
    }
}

/**
 * Main responsibility is to display a background image.
 */
@Composable
private fun BackgroundImageView() {
    val backgroundResourceId = R.drawable.ic_volvo_background
    Image(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Puts the drawable id into the semantics tree, so the shown image can be
                // identified by more than its content description.
                resourceId(backgroundResourceId)
            },
        painter = painterResource(backgroundResourceId),
        contentDescription = "start screen background image",
        contentScale = ContentScale.Crop
    )
}

/**
 * Main responsibility is to display the title image.
 */
@Composable
private fun TitleView(modifier: Modifier) {
    val titleImageResourceId = R.drawable.ic_volvo_wordmark
    // The passed modifier already carries the top-center alignment, the top margin comes from a
    // dimension resource, and FillWidth scales the wordmark to the width it is given.
    Image(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.sign_in_view_margin_logo_top))
            .semantics {
                resourceId(titleImageResourceId)
            },
        painter = painterResource(titleImageResourceId),
        contentDescription = "start screen title image",
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * Main responsibility is to display the sign in and register buttons.
 */
@Composable
private fun ButtonsView(modifier: Modifier, orchestrator: StartOrchestrator) {
    Column(
        modifier = modifier
    ) {
        // The method reference binds to this orchestrator instance, so a click calls its handler
        // directly, and the test tag lets UI tests find the button.
        val primaryParameters = VolvoButtonParameters(
            text = stringResource(R.string.login_sign_in),
            style = ButtonStyle.OverlayWhite,
            testTag = "sign_in_button",
            onClick = orchestrator::onSignInClick
        )

        // Uses the same overlay style as the sign-in button but is marked as the Secondary type.
        val secondaryParameters = VolvoButtonParameters(
            text = stringResource(R.string.register_createAccount),
            style = ButtonStyle.OverlayWhite,
            type = ButtonType.Secondary,
            testTag = "register_button",
            onClick = orchestrator::onCreateAccountClick
        )
        // The stack button gets both parameter sets and lays out the pair itself.
        VolvoStackButton(
            primaryButton = primaryParameters,
            secondaryButton = secondaryParameters
        )
    }
}
