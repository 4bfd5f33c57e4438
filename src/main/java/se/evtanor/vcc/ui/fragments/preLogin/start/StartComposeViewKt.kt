/*
 * Draws the pre-login start screen as one Box: a full-screen background image, a title image
 * pinned to the top, and a sign-in/create-account button pair pinned to the bottom. Button taps go
 * to the StartViewActions passed into StartComposeView, which handles tracking and navigation. The
 * composables keep no state of their own.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.resourceId
import se.evtanor.vcc.R

/**
 * Crop scaling fills the whole screen and keeps the aspect ratio, so edges of the image can be cut
 * off on screens of another shape.
 */
@Composable
private fun BackgroundImageView() {
    Image(
        painter = painterResource(id = R.drawable.ic_volvo_start_background),
        contentDescription = "start screen background image",
        modifier = Modifier
            .fillMaxSize()
            .semantics { resourceId = R.drawable.ic_volvo_start_background },
        contentScale = ContentScale.Crop
    )
}

@Composable
fun StartComposeView(orchestrator: StartViewActions) {
    // Box draws its children in order, so the background must come first to sit behind the title
    // and buttons.
    Box(
        contentAlignment = Alignment.Center
    ) {
        BackgroundImageView()
        TitleView(
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // navigationBarsPadding keeps the buttons clear of the system navigation bar.
        ButtonsView(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            actions = orchestrator
        )
    }
}

@Composable
private fun ButtonsView(
    modifier: Modifier,
    actions: StartViewActions
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Sign-in is the Primary button and create-account the Secondary one. The testTag values
        // let UI tests find each button.
        val signInButton = VolvoButtonParameters(
            text = stringResource(id = R.string.GENERAL_SIGN_IN),
            type = ButtonType.Primary,
            testTag = "sign_in_button",
            onClick = { actions.onSignInButtonClick() }
        )

        val registerButton = VolvoButtonParameters(
            text = stringResource(id = R.string.GENERAL_CREATE_ACCOUNT),
            type = ButtonType.Secondary,
            testTag = "register_button",
            onClick = { actions.onRegisterButtonClick() }
        )
        VolvoDoubleButton(
            firstButtonParameters = signInButton,
            secondButtonParameters = registerButton
        )
    }
}

@Composable
private fun TitleView(
    modifier: Modifier
) {
    // statusBarsPadding is applied before the large top padding, so the title sits that far below
    // the status bar. Fit scaling shows the whole image uncropped.
    Image(
        painter = painterResource(id = R.drawable.ic_volvo_start_title),
        contentDescription = "start screen title image",
        modifier = modifier
            .statusBarsPadding()
            .padding(top = dimensionResource(id = R.dimen.padding_large))
            .semantics { resourceId = R.drawable.ic_volvo_start_title },
        contentScale = ContentScale.Fit
    )
}
