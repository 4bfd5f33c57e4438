/*
 * Fills the screen with a constraint layout that shows a given code string above two explanatory
 * texts, with a yes and a no button pinned beneath them. PririNoSecretView creates two layout
 * references and passes each one to a private constrain helper. That helper turns the reference
 * into a modifier that anchors SecretKeyView to the top edge and ConfirmationButtonView to the
 * bottom edge. The caller's two callbacks go straight to the buttons, so any reaction to the
 * choice stays with the caller.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.theme.VolvoColorScheme
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.text2.VolvoText as StyledText
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme

/**
 * Holds no state. secretCode is shown exactly as given, so an empty string gives an empty line
 * while the resource texts and buttons still appear.
 */
@Composable
internal fun PririNoSecretView(
    secretCode: String,
    onConfirmClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {

    // The two references link only to the parent, never to each other, so the text block and the
    // buttons are placed independently of each other's size.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
        content = {
            val (secretKeyView, buttonView) = createRefs()

            SecretKeyView(
                modifier = constrainSecretKeyView(
                    keyViewRef = secretKeyView,
                ),
                secretCode = secretCode,
            )

            ConfirmationButtonView(
                modifier = constrainButtonView(
                    buttonViewRef = buttonView,
                ),
                onConfirmClick = onConfirmClick,
                onDeclineClick = onDeclineClick,
            )
        },
    )
}

/**
 * Stacks three centered texts: the code in light-weight display type, then a title and a body text
 * loaded from string resources.
 */
@Composable
private fun SecretKeyView(
    modifier: Modifier,
    secretCode: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StyledText(
            modifier = Modifier.padding(top = DesignTheme.spacing.l).withTestTagAsResourceId("secret_code"),
            text = secretCode,
            style = DesignTheme.typography.display.copy(fontWeight = FontWeight.Light),
            color = DesignTheme.colors.secretKeyColor,
            textAlign = TextAlign.Center,
        )
        StyledText(
            modifier = Modifier.padding(top = DesignTheme.spacing.s).withTestTagAsResourceId("matching_num_text"),
            text = stringResource(UserGuideStrings.addCar_pairing_confirm_title),
            style = DesignTheme.typography.title,
            color = DesignTheme.colors.secretKeyColor,
            textAlign = TextAlign.Center,
        )
        // Unlike the two texts above it, the body is start-aligned and inset by xl spacing on both
        // sides, with m spacing below.
        StyledText(
            modifier = Modifier.padding(
                start = DesignTheme.spacing.xl,
                top = DesignTheme.spacing.xs,
                end = DesignTheme.spacing.xl,
                bottom = DesignTheme.spacing.m,
            ).withTestTagAsResourceId("secret_code_info"),
            text = stringResource(UserGuideStrings.addCar_pairing_confirm_text),
            style = DesignTheme.typography.body,
            color = DesignTheme.colors.pairingConfirmTextColor,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun ConfirmationButtonView(
    modifier: Modifier,
    onConfirmClick: () -> Unit,
    onDeclineClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The first button is primary, labeled yes and calls onConfirmClick; the second is
        // secondary, labeled no and calls onDeclineClick. Swapping the parameter blocks would swap
        // both the look and the action.
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(UserGuideStrings.hmiCore_yes),
                type = ButtonType.Primary,
                onClick = onConfirmClick,
                testTag = "accept_btn",
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(UserGuideStrings.hmiCore_no),
                type = ButtonType.Secondary,
                onClick = onDeclineClick,
                testTag = "no_button",
            ),
        )
    }
}

/**
 * Declared on ConstraintLayoutScope because constrainAs is only available there, so it can only be
 * called inside the layout's content block.
 */
private fun ConstraintLayoutScope.constrainButtonView(
    buttonViewRef: ConstrainedLayoutReference,
): Modifier = Modifier.constrainAs(buttonViewRef) {
    // Linking both start and end to the parent centers the row horizontally, while the bottom link
    // keeps it on the lower edge.
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * Maps to the scheme's primary text color; the code and the title both use it, so they always
 * match.
 */
private val VolvoColorScheme.secretKeyColor: Color
    @Composable
    get() = text.primary

/**
 * Maps to the secondary text color, used only by the body text.
 */
private val VolvoColorScheme.pairingConfirmTextColor: Color
    @Composable
    get() = text.secondary

/**
 * Does the same as constrainButtonView but for the top edge; the start and end links center the
 * column horizontally.
 */
private fun ConstraintLayoutScope.constrainSecretKeyView(
    keyViewRef: ConstrainedLayoutReference,
): Modifier = Modifier.constrainAs(keyViewRef) {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
