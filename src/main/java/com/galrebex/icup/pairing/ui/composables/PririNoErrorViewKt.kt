/*
 * Shows a result screen with an icon, a title, an optional body text and an OK button, arranged in
 * a ConstraintLayout. PririNoErrorView creates two references and pins the message column to the
 * top, start and end of the parent and the button to the bottom, start and end. It passes those
 * modifiers to MessageView and ButtonView. The body text appears only when textId is given, and
 * message is substituted into it when present. Two private extensions on VolvoColorScheme supply
 * the title and body colors.
 */
package com.galrebex.icup.pairing.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import torravan.buttons.VolvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.theme.VolvoColorScheme
import app.resources2.StringResourceIds as UserGuideStrings
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import java.text.MessageFormat

@Composable
private fun ButtonView(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The label comes from the hmiCore_ok string resource, and the test tag lets UI tests find the
    // button by resource id.
    VolvoPrimaryButton(
        modifier = modifier.withTestTagAsResourceId("confirm_button"),
        text = (stringResource(UserGuideStrings.hmiCore_ok)),
        onClick = onClick,
    )
}

@Composable
internal fun PririNoErrorView(
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    @StringRes textId: Int? = null,
    message: String? = null,
    onConfirmClick: () -> Unit,
) {
    // The bottom padding keeps the button off the parent's lower edge, and fillMaxWidth gives the
    // start and end constraints a full-width parent to center against.
    ConstraintLayout(modifier = Modifier.padding(bottom = VolvoTheme.spacing.large).fillMaxWidth()) {
        // Destructuring yields exactly two references, and each one is consumed by a single
        // constrain helper below.
        val (messageRef, buttonRef) = createRefs()
        MessageView(
            constrainMessage(messageRef),
            iconId,
            titleId,
            textId,
            message,
        )
        ButtonView(constrainButton(buttonRef), onConfirmClick)
    }
}

@Composable
private fun MessageView(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    @StringRes textId: Int?,
    message: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = modifier.padding(
                start = VolvoTheme.spacing.extraLarge,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.extraLarge,
            ).withTestTagAsResourceId("error_image"),
            alignment = Alignment.Center,
        )
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.small,
            ).withTestTagAsResourceId("error_title_text"),
            text = stringResource(id = titleId),
            color = VolvoTheme.colors.titleTextColor,
            style = VolvoTheme.typography.title,
            textAlign = TextAlign.Center,
        )

        // With a null textId, only the icon and title are drawn, and any message argument is
        // ignored.
        textId?.let { textId ->
            val messageText = if (message == null) {
                stringResource(id = textId)
            } else {
                // MessageFormat replaces placeholders such as {0}, so a resource "Code {0}" with
                // message "E12" becomes "Code E12". When message is null, the raw string is shown
                // with its placeholders untouched.
                MessageFormat.format(
                    stringResource(id = textId),
                    message,
                )
            }

            VolvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.small,
                    top = VolvoTheme.spacing.mediumSmall,
                    end = VolvoTheme.spacing.small,
                ).withTestTagAsResourceId("message_text"),
                color = VolvoTheme.colors.messageTextColor,
                text = messageText,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * text colors for the message and the title
 */
private val VolvoColorScheme.messageTextColor: Color
    @Composable
    get() = text.secondary

private val VolvoColorScheme.titleTextColor: Color
    @Composable
    get() = text.primary

/**
 * constrain confirm button based on ConstraintLayoutScope reference to snap onto bottom, start, and end of parent
 */
private fun ConstraintLayoutScope.constrainButton(buttonViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(buttonViewRef) {
        // Linking both start and end to the parent centers the button horizontally, while the
        // bottom link anchors it to the padded lower edge.
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

/**
 * constrain message view based on ConstraintLayoutScope reference to snap onto top, start, and end of parent
 */
private fun ConstraintLayoutScope.constrainMessage(messageViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(messageViewRef) {
        // The top link anchors the message to the parent's top edge, and the start and end links
        // center it horizontally.
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
