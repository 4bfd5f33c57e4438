/*
 * Shows a full-width screen with an icon, a title and optional body text anchored to the top, and
 * a confirm button anchored to the bottom, all inside a ConstraintLayout. PririNoErrorView creates
 * two layout references and places MessageView and ButtonView through the two constraint helper
 * extensions. The click callback goes straight to the button. Body text appears only when a text
 * resource id is given, and a message string, if present, is substituted into that resource. Title
 * and body colors depend on the theme's dark flag.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.torravan.theme.VolvoColorScheme as VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGrey
import com.galrebex.uicompose.theme.colorOrange
import com.galrebex.uicompose.theme.colorRed
import com.galrebex.uicompose.theme.colorSilver

import app.resources.DrawableResources as Drawables
import app.resources2.StringResourceIds as Strings

import java.text.MessageFormat

/**
 * The message argument takes effect only together with textId; with textId null it is ignored and
 * only icon and title show.
 */
@Composable
internal fun PririNoErrorView(
    @DrawableRes iconId: Int,
    @StringRes titleId: Int,
    @StringRes textId: Int? = null,
    message: String? = null,
    onConfirmClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .padding(bottom = VolvoTheme.dimensions.space1)
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary)
    ) {
        // Both references come from this ConstraintLayoutScope, which is why the constraint
        // helpers are declared as extensions on that scope.
        val (messageView, buttonView) = createRefs()
        // The two conditional expressions pass textId and message through unchanged, nulls
        // included.
        MessageView(
            modifier = messageViewConstraintModifier(messageView),
            iconId = iconId,
            titleId = titleId,
            textId = if (textId != null) textId else null,
            message = if (message != null) message else null
        )
        ButtonView(
            modifier = buttonViewConstraintModifier(buttonView),
            onConfirmClick = onConfirmClick
        )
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
    // The Column stacks image, title and text from the top and centers each one horizontally
    // within the width granted by the constraints.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Image
        Image(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.space3,
                    end = VolvoTheme.dimensions.space3,
                    top = VolvoTheme.dimensions.space2,
                )
                .testTag("error_image"),
            painter = painterResource(id = iconId),
            contentDescription = null,
            alignment = Alignment.Center
        )

        // Title
        Text(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.dimensions.space4,
                    end = VolvoTheme.dimensions.space4,
                )
                .testTag("error_title_text"),
            text = stringResource(id = titleId),
            style = VolvoTheme.typography.titleStyle,
            color = VolvoTheme.colors.titleTextColor(),
            textAlign = TextAlign.Center
        )

        // Text
        if (textId != null) {
            // When message is non-null, the resource is treated as a MessageFormat pattern; for
            // example, a pattern "Error: {0}" with message "timeout" yields "Error: timeout".
            // Single quotes and braces in the resource follow MessageFormat escaping rules.
            val textValue = message?.let {
                MessageFormat.format(
                    stringResource(id = textId),
                    it
                )
            } ?: stringResource(id = textId)

            // The larger top padding (space5) separates the body from the title; the testTag lets
            // UI tests find this text.
            Text(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.dimensions.space4,
                        end = VolvoTheme.dimensions.space4,
                        top = VolvoTheme.dimensions.space5
                    )
                    .testTag("message_text"),
                text = textValue,
                style = VolvoTheme.typography.bodyStyle,
                color = VolvoTheme.colors.messageTextColor(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun ButtonView(
    modifier: Modifier,
    onConfirmClick: () -> Unit
) {
    // The label always comes from the hmiCore_ok string resource, and the testTag lets UI tests
    // find the button.
    VolvoPrimaryButton(
        modifier = modifier.testTag("confirm_button"),
        text = stringResource(id = Strings.hmiCore_ok),
        onClick = onConfirmClick
    )
}

/**
 * The preview passes no textId, so it renders only the icon, the title and the button.
 */
@Preview
@Composable
internal fun PririNoErrorViewPreview() {
    PririNoErrorView(
        iconId = Drawables.ic_cancelled_from_car,
        titleId = Strings.addCar_pairing_cancelled,
        onConfirmClick = {}
    )
}

/**
 * Linking both start and end to the parent centers the message block horizontally, and it is
 * anchored to the parent's top.
 */
private fun ConstraintLayoutScope.messageViewConstraintModifier(messageViewRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(messageViewRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/**
 * The button is centered the same way but anchored to the parent's bottom, so it stays at the
 * bottom whatever the message height.
 */
private fun ConstraintLayoutScope.buttonViewConstraintModifier(buttonViewRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

@Composable
private fun VolvoColors.messageTextColor(): Color {
    // Dark theme gives orange body text, and light theme gives grey.
    return if (isDark) {
        colorOrange
    } else {
        colorGrey
    }
}

@Composable
private fun VolvoColors.titleTextColor(): Color {
    // Dark theme gives a red title, and light theme gives silver.
    return if (isDark) {
        colorRed
    } else {
        colorSilver
    }
}
