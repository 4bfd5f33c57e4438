/*
 * Draws a prompt asking the user to turn on data sharing: a header, two explanatory paragraphs and
 * a stacked pair of activate and skip buttons. The public composable sets up a ConstraintLayout
 * with two references, pins the message column to the top and the button stack to the bottom, and
 * stretches both between the parent's start and end. It keeps no state, and the two click
 * callbacks are handed unchanged to the buttons. Each text and button gets a fixed test tag so UI
 * tests can find it.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galrebex.icup.pairing.R
import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoStackButton
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoColorScheme as VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGrey
import com.galrebex.uicompose.theme.colorOrange
import com.galrebex.uicompose.theme.emphasise

@Composable
fun PririNoDataSharingActivationView(
    onActivateClick: () -> Unit,
    onSkipClick: () -> Unit,
) = ConstraintLayout(
    modifier = Modifier
        .padding(bottom = VolvoTheme.spacing.xl)
        .fillMaxWidth()
        .background(VolvoTheme.colors.background.primary),
) {
    // The two references are each used by exactly one constraint helper below; the children are
    // linked only to the parent, never to each other.
    val (messageViewRef, buttonViewRef) = createRefs()
    // The helpers are extensions on ConstraintLayoutScope, so they can only be called inside this
    // layout block, which is where constrainAs is available.
    MessageView(modifier = messageViewConstraintModifier(messageViewRef))
    ButtonView(
        modifier = buttonViewConstraintModifier(buttonViewRef),
        onActivateClick = onActivateClick,
        onSkipClick = onSkipClick
    )
}

@Composable
private fun MessageView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column stacks its children top to bottom in call order, so the title sits above the
        // first paragraph and the first paragraph above the second.
        MessageTitleView()
        // The distinct tags let UI tests tell the two paragraphs apart even though both use the
        // same composable.
        MessageInfoView(
            stringResource(R.string.activateDataSharing_info1),
            "message_text1",
        )
        MessageInfoView(
            stringResource(R.string.activateDataSharing_info2),
            "message_text2",
        )
    }
}

@Composable
private fun MessageTitleView() {
    VolvoText(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.m,
                start = VolvoTheme.spacing.s,
                end = VolvoTheme.spacing.s,
                bottom = VolvoTheme.spacing.xl,
            )
            .testTag("title_text"),
        text = stringResource(R.string.activateDataSharing_header),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.title.emphasise(),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun MessageInfoView(info: String, testTag: String) {
    // This local value only sets the top padding, and it is the same small step that the start and
    // end padding use.
    val spacing = VolvoTheme.spacing.s
    VolvoText(
        modifier = Modifier
            .padding(
                top = spacing,
                start = VolvoTheme.spacing.s,
                end = VolvoTheme.spacing.s,
                bottom = VolvoTheme.spacing.xs,
            )
            .testTag(testTag),
        text = info,
        color = VolvoTheme.colors.createTextColor(),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Justify,
    )
}

@Composable
private fun ButtonView(
    modifier: Modifier,
    onActivateClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // The first button keeps the parameter's default type, and only the skip button is explicitly
    // marked Secondary.
    VolvoStackButton(
        modifier = modifier,
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(id = R.string.activateDataSharing_activate_button),
            testTag = "activate_button",
            onClick = onActivateClick,
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(id = R.string.activateDataSharing_skip_button),
            type = ButtonType.Secondary,
            testTag = "skip_button",
            onClick = onSkipClick,
        ),
    )
}

@Preview
@Composable
internal fun PririNoDataSharingActivationViewPreview() {
    // The empty lambdas let the preview render without any real click handling.
    PririNoDataSharingActivationView(
        onActivateClick = {},
        onSkipClick = {},
    )
}

/**
 * Pinning the stack to the parent's bottom keeps it at the foot of the layout, and the outer
 * bottom padding of spacing.xl holds it off the edge.
 */
private fun ConstraintLayoutScope.buttonViewConstraintModifier(buttonViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * The message is anchored to the top with no bottom link, so its height comes from its own
 * content.
 */
private fun ConstraintLayoutScope.messageViewConstraintModifier(messageViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(messageViewRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * Picks the paragraph text colour from the scheme's dark flag: when isDark is true it returns
 * colorOrange, and otherwise colorGrey.
 */
@Composable
fun VolvoColors.createTextColor(): Color {
    return if (isDark) colorOrange else colorGrey
}
