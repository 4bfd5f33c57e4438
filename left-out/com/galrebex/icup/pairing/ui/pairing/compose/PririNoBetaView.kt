/*
 * Shows a full-width beta notice: an image, a title and a body text stacked in a scrolling column,
 * above a single confirm button. A ConstraintLayout pins the button to the bottom and stretches
 * the message column from the parent's top down to the button's top, so long text scrolls inside
 * that space instead of pushing the button away. The caller supplies only the click callback,
 * which goes straight to the button. Title and body colours are picked from the current theme's
 * colour mode on each composition.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.icup.pairing.R
import com.galrebex.uicompose.button.VolvoPrimaryButton
import app.ui.text2.VolvoText
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.getColorGrey
import com.galrebex.uicompose.theme.getColorOrange
import com.galrebex.uicompose.theme.getColorRed
import com.galrebex.uicompose.theme.getColorSilver

@Composable
fun PririNoBetaView(onConfirmClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // Both references are created together because the message constraints point at the button
        // reference.
        val (messageView, buttonView) = createRefs()
        // The button reference is passed in so the message's bottom edge can be linked to the
        // button's top.
        MessageView(messageViewConstraintModifier(messageView, buttonView))
        ButtonView(buttonViewConstraintModifier(buttonView), onConfirmClick)
    }
}

// The message fills the space between the top of the parent and the button.
private fun ConstraintLayoutScope.messageViewConstraintModifier(
    messageViewRef: ConstrainedLayoutReference,
    buttonViewRef: ConstrainedLayoutReference
) = Modifier.constrainAs(messageViewRef) {
    // Without fillToConstraints the column would take its content height rather than the span
    // between its top and bottom links, and the scroll would have no bounded height to work
    // within.
    height = Dimension.fillToConstraints
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(buttonViewRef.top)
}

/**
 * The button gets no height constraint, so its own measured height sets where the message area
 * ends.
 */
private fun ConstraintLayoutScope.buttonViewConstraintModifier(buttonViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(buttonViewRef) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

@Composable
private fun MessageView(modifier: Modifier) {
    // The scroll is chained onto the constrained modifier, so scrolling happens inside the height
    // the layout assigns.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width is fixed at 400dp, and a null contentDescription marks the image as decorative
        // for accessibility services.
        Image(
            modifier = Modifier
                .width(400.dp)
                .testTag("beta_image"),
            painter = painterResource(id = R.drawable.img_icup_beta),
            contentDescription = null,
            alignment = Alignment.Center
        )
        // The semantics description and the test tag use the same string, so UI tests can find the
        // node by either one.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.large
                )
                .semantics { contentDescription = "title_text" }
                .testTag("title_text"),
            text = stringResource(id = R.string.pilot_invite_modal_title),
            color = titleColor(colorMode = VolvoTheme.colors),
            textStyle = VolvoTheme.typography().title,
            alignment = TextAlign.Center
        )
        // The jumbo top padding separates the body from the title. The body style is copied with a
        // 20sp line height, and the text is left-aligned while the title is centred.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    top = VolvoTheme.spacing.jumbo,
                    end = VolvoTheme.spacing.large
                )
                .semantics { contentDescription = "message_text" }
                .testTag("message_text"),
            text = stringResource(id = R.string.pilot_beta_modal_text),
            color = messageColor(colorMode = VolvoTheme.colors),
            textStyle = VolvoTheme.typography().body.copy(
                lineHeight = 20.sp
            ),
            alignment = TextAlign.Left
        )
    }
}

@Composable
private fun ButtonView(modifier: Modifier, onConfirmClick: () -> Unit) {
    // The incoming modifier already carries the bottom and horizontal constraints, and the
    // semantics and tag are appended after them.
    VolvoPrimaryButton(
        modifier = modifier
            .semantics { contentDescription = "gotIt_btn" }
            .testTag("gotIt_btn"),
        text = stringResource(id = R.string.pilot_invite_button),
        onClick = onConfirmClick
    )
}

@Preview
@Composable
private fun PririNoBetaViewPreview() {
    // An empty lambda is enough here because the preview only renders the layout.
    PririNoBetaView {}
}

/**
 * Dark mode selects red and every other mode selects silver.
 */
@Composable
private fun titleColor(colorMode: ColorMode): Color {
    return if (colorMode.isDark()) getColorRed() else getColorSilver()
}

/**
 * Dark mode selects orange and every other mode selects grey, so the body contrasts with the title
 * in both modes.
 */
@Composable
private fun messageColor(colorMode: ColorMode): Color {
    return if (colorMode.isDark()) getColorOrange() else getColorGrey()
}
