/*
 * Builds the pre-login start screen from a full-screen background image, a wordmark image pinned
 * to the top and a button column pinned to the bottom. Each image puts its drawable resource id
 * into the semantics tree through drawableId, and the demo button puts its text colour there
 * through textColor. Every click is passed straight to a matching orchestrator callback, and no
 * state is kept here.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.galrebex.uicompose.button.ButtonStyle
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoInnerTextButton
import com.galrebex.uicompose.button.VolvoStackButton
import se.evtanor.vcc.R
import uitest.drawableId
import uitest.textColor

@Composable
internal fun StartScreenComposeView(orchestrator: StartScreenViewOrchestrator) {
    // Box draws its children in order, so the background sits beneath the title and buttons, and
    // the align modifiers pin those two inside the Box.
    Box {
        BackgroundImageView()
        TitleView(modifier = Modifier.align(Alignment.TopCenter))
        ButtonsView(modifier = Modifier.align(Alignment.BottomCenter), orchestrator = orchestrator)
    }
}

@Composable
private fun BackgroundImageView() {
    // The id is kept in one local so the painter and the semantics tag always name the same
    // resource.
    val backgroundResourceId = R.drawable.role_selection_background
    // Crop scales the image, keeping its aspect ratio, until it covers the whole area, and clips
    // whatever spills over.
    Image(
        modifier = Modifier
            .fillMaxSize()
            .semantics {
                // Records the shown drawable in the semantics tree
                drawableId = backgroundResourceId
            },
        painter = painterResource(backgroundResourceId),
        contentDescription = "start screen background image",
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun TitleView(modifier: Modifier) {
    val titleImageResourceId = R.drawable.ic_volvo_wordmark
    // The top padding is chained after the caller's align modifier, and Inside only shrinks the
    // logo when it is larger than its bounds.
    Image(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.sign_in_view_margin_logo_top))
            .semantics {
                // Records the shown drawable in the semantics tree
                drawableId = titleImageResourceId
            },
        painter = painterResource(titleImageResourceId),
        contentDescription = "start screen title image",
        contentScale = ContentScale.Inside,
    )
}

@Composable
private fun ButtonsView(modifier: Modifier, orchestrator: StartScreenViewOrchestrator) {
    // colorResource is composable, so it is resolved here rather than inside the non-composable
    // semantics lambda below.
    val tryDemoButtonTextColor = colorResource(R.color.dls_background_primary)
    Column(modifier = modifier) {
        // Pairs sign-in in the default style with create-account in the splash style, each with
        // its own test tag.
        VolvoStackButton(
            first = VolvoButtonParameters(
                text = stringResource(R.string.login_sign_in),
                style = ButtonStyle.Default,
                testTag = "sign_in_button",
                onClick = { orchestrator.onSignInClicked() },
            ),
            second = VolvoButtonParameters(
                text = stringResource(R.string.register_createAccount),
                style = ButtonStyle.Splash,
                testTag = "register_button",
                onClick = { orchestrator.onCreateAccountClicked() },
            ),
        )

        // This button builds its own modifier, so only the Column gets the caller's bottom
        // alignment.
        VolvoInnerTextButton(
            modifier = Modifier
                .semantics {
                    // This only records the resolved colour as a semantics value and does not
                    // style the button text.
                    textColor = tryDemoButtonTextColor
                }
                .padding(bottom = dimensionResource(id = R.dimen.start_view_margin_bottom))
                .fillMaxWidth()
                .testTag("demo_button"),
            text = stringResource(R.string.login_try_demo),
            inverted = true,
            onClick = { orchestrator.onTryDemoClicked() },
        )
    }
}
