/*
 * Builds a Compose screen that offers to activate data sharing or skip it. The public composable
 * fills the available space and uses a ConstraintLayout to place two children: a message column
 * pinned to the top and a double button pinned to the bottom, each centred horizontally between
 * the parent's start and end. The message column stacks a centred title above two start-aligned
 * body paragraphs, all taken from string resources. Both click callbacks pass unchanged to the
 * buttons, so the caller handles every action, and test tags on each text and button give UI tests
 * stable handles.
 */
package com.galrebex.icup.pairing.ui.datasharing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.withTestTag
import resources.Strings
import style.VolvoColors
import app.theme.emphasized
import text.Paragraph
import app.ui.theme.VolvoTheme

@Composable
internal fun PririNoDataSharingActivationView(
    onActivateClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Padding comes before fillMaxSize in the chain, so the constrained area is the full size
    // minus the bottom spacing, and the bottom-linked buttons sit above that gap.
    val rootModifiedModifier =
        Modifier
            .padding(bottom = VolvoTheme.spacing.bottomPadding)
            .fillMaxSize()

    // Each reference is linked only to the parent and never to the other, so the message and
    // button positions are set independently of each other.
    ConstraintLayout(
        modifier = rootModifiedModifier,
        content = {
            val (messageViewRef, buttonViewRef) = createRefs()
            MessageView(messageViewModifier(messageViewRef))
            ButtonView(buttonViewModifier(buttonViewRef), onActivateClick, onSkipClick)
        },
    )
}

@Composable
private fun MessageView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MessageTitleView()
        // The distinct tags are the only thing that separates these two paragraphs in tests, since
        // they share styling.
        MessageInfoView(stringResource(Strings.activateDataSharing_info1), "message_text1")
        MessageInfoView(stringResource(Strings.activateDataSharing_info2), "message_text2")
    }
}

@Composable
private fun MessageTitleView() {
    // The title uses topPadding and bottomPadding, while the info paragraphs use other spacing
    // values, so changing one leaves the other untouched.
    Paragraph(
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    top = VolvoTheme.spacing.topPadding,
                    end = VolvoTheme.spacing.horizontalPadding,
                    bottom = VolvoTheme.spacing.bottomPadding,
                ).withTestTag("title_text"),
        text = stringResource(Strings.activateDataSharing_header),
        type = VolvoTheme.typography.heading.emphasized(),
        color =
            VolvoTheme
                .colors
                .text
                .primary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ButtonView(
    modifier: Modifier,
    onActivateClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Only the skip button sets a type (Secondary); the activate button keeps whatever default
    // VolvoButtonParameters gives it.
    VolvoDoubleButton(
        modifier,
        activate =
            VolvoButtonParameters(
                text = stringResource(Strings.activateDataSharing_activate_button),
                onClick = onActivateClick,
                testTag = "activate_button",
            ),
        skip =
            VolvoButtonParameters(
                text = stringResource(Strings.activateDataSharing_skip_button),
                onClick = onSkipClick,
                type = ButtonType.Secondary,
                testTag = "skip_button",
            ),
    )
}

@Composable
private fun MessageInfoView(
    text: String,
    testTag: String,
) {
    // The top padding reuses the horizontalPadding value, and paragraphSpacing separates
    // consecutive paragraphs below.
    Paragraph(
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    top = VolvoTheme.spacing.horizontalPadding,
                    end = VolvoTheme.spacing.horizontalPadding,
                    bottom = VolvoTheme.spacing.paragraphSpacing,
                ).withTestTag(testTag),
        text = text,
        type = VolvoTheme.typography.body,
        color = VolvoTheme.colors.messageTextColor,
        textAlign = TextAlign.Start,
    )
}

private val VolvoColors.messageTextColor: Color
    @Composable get() = text.secondary

/**
 * Declared on ConstraintLayoutScope because constrainAs is only available inside that scope.
 */
private fun ConstraintLayoutScope.buttonViewModifier(buttonViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

private fun ConstraintLayoutScope.messageViewModifier(messageViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(messageViewRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
