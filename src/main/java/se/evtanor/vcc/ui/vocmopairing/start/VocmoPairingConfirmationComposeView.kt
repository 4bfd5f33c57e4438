/*
 * Builds the pairing confirmation screen. A full-screen ConstraintLayout with the theme background
 * pins a column to the top showing the pairing key, a title and explanatory text, and pins a
 * yes/no button row to the bottom. The key is read from the view model's pairingCode state flow,
 * so the screen recomposes whenever a new code is emitted. The buttons send the user's answer back
 * through respondToPairing as true or false. Text colors switch on whether the theme's color mode
 * is dark.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoSideBySideButton as volvoSideBySideButton
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGrey
import com.galrebex.uicompose.theme.colorOrange
import com.galrebex.uicompose.theme.colorRed
import com.galrebex.uicompose.theme.colorSilver
import se.evtanor.vcc.R

@Composable
fun VocmoPairingConfirmationComposeView(viewData: VocmoPairingStartViewModel) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colorMode.colors.background)
    ) {
        // Each reference is handed to one of the constrainAs modifier builders below, which is
        // what gives the two children their places in the layout.
        val (keyView, buttonView) = createRefs()

        // The order of these two calls does not decide placement; the constraints do.
        SecretKeyView(keyViewConstraintModifier(keyView), viewData)
        ConfirmationButtonView(buttonViewConstraintModifier(buttonView), viewData)
    }
}

/**
 * Confirmation Button View. Presents SideBySide Buttons YES / NO to accept VOCMO Pairing.
 */
@Composable
private fun ConfirmationButtonView(modifier: Modifier, viewData: VocmoPairingStartViewModel) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The primary button accepts with true and the secondary rejects with false. Only the
        // accept button carries the "accept_btn" test tag for UI tests.
        volvoSideBySideButton(
            primaryParameters = VolvoButtonParameters(
                text = stringResource(R.string.hmiCore_yes),
                type = ButtonType.Primary,
                testTag = "accept_btn",
                onClick = { viewData.respondToPairing(true) }
            ),
            secondaryParameters = VolvoButtonParameters(
                text = stringResource(R.string.hmiCore_no),
                type = ButtonType.Secondary,
                onClick = { viewData.respondToPairing(false) }
            )
        )
    }
}

/**
 * View for presenting the pairing key.
 */
@Composable
private fun SecretKeyView(modifier: Modifier, viewData: VocmoPairingStartViewModel) {
    // The by delegate reads the collected state's value, so each new pairing code triggers
    // recomposition of this column.
    val secretKey by viewData.pairingCode.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The key uses the bold header style with the largest top spacing, making it the most
        // prominent element.
        Text(
            text = secretKey,
            modifier = Modifier.padding(top = VolvoTheme.dimensions.largeSpacing),
            color = textColor(VolvoTheme.colorMode),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.header.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = stringResource(R.string.addCar_pairing_confirm_title),
            modifier = Modifier.padding(top = VolvoTheme.dimensions.mediumSpacing),
            color = titleColor(VolvoTheme.colorMode),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.title,
        )
        // The body text gets padding on all four sides and is start-aligned, unlike the centered
        // key and title above it.
        Text(
            text = stringResource(R.string.addCar_pairing_confirm_text),
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.horizontalSpacing,
                top = VolvoTheme.dimensions.verticalSpacing,
                end = VolvoTheme.dimensions.horizontalSpacing,
                bottom = VolvoTheme.dimensions.verticalSpacing
            ),
            color = textColor(VolvoTheme.colorMode),
            textAlign = TextAlign.Start,
            style = VolvoTheme.typography.body
        )
    }
}

/**
 * Anchors the button row to the parent's bottom with no margin. Linking both start and end to the
 * parent centers the row horizontally.
 */
private fun ConstraintLayoutScope.buttonViewConstraintModifier(
    buttonViewRef: ConstrainedLayoutReference
): Modifier = Modifier.constrainAs(buttonViewRef) {
    bottom.linkTo(parent.bottom, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
    start.linkTo(parent.start, margin = 0.dp)
}

/**
 * The top-anchored counterpart of the button constraints. It keeps the key column at the top edge
 * and horizontally centered.
 */
private fun ConstraintLayoutScope.keyViewConstraintModifier(
    keyViewRef: ConstrainedLayoutReference
): Modifier = Modifier.constrainAs(keyViewRef) {
    top.linkTo(parent.top, margin = 0.dp)
    end.linkTo(parent.end, margin = 0.dp)
    start.linkTo(parent.start, margin = 0.dp)
}

/**
 * Used for both the key and the body text: orange in dark mode, grey otherwise.
 */
@Composable
private fun textColor(colorMode: ColorMode) =
    if (colorMode.isDark()) colorOrange else colorGrey

/**
 * Used only for the title: red in dark mode, silver otherwise.
 */
@Composable
private fun titleColor(colorMode: ColorMode) =
    if (colorMode.isDark()) colorRed else colorSilver
