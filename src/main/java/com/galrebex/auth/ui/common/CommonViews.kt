/*
 * Shared Compose building blocks for the auth screens: a forgot-password link that asks for
 * confirmation in a dialog before running the caller's callback, and an error layout with matching
 * action buttons. The link and its dialog share one saved boolean that both the link tap and the
 * dialog callbacks update. The error body stacks an image, a title and a description, centred,
 * each spaced from the one above by a theme value. The callers place the single or stacked buttons
 * themselves, passing in their own texts, tags and actions.
 */
package com.galrebex.auth.ui.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.dialog.ConfirmationDialog
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.utils.withTestTag as withAccessibilityId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.StringResources

@Composable
fun ResetPasswordView(modifier: Modifier, onConfirm: () -> Unit) {

    // Whether the dialog is showing. rememberSaveable keeps the value across activity recreation,
    // so an open dialog stays open after, for example, a rotation.
    var openDialog by rememberSaveable {
        mutableStateOf(false)
    }

    // Tapping the link only opens the dialog; onConfirm is never called from here directly.
    ResetPasswordButton(modifier) { openDialog = true }

    // The dialog is in the composition only while openDialog is true, and AnimatedVisibility
    // animates it in and out.
    AnimatedVisibility(openDialog) {
        // On confirm the flag is cleared before onConfirm runs, so the dialog is gone even if the
        // caller stays on this screen. Dismissing only clears the flag.
        ConfirmationDialog(
            title = stringResource(StringResources.forgotPassword_title),
            description = stringResource(StringResources.forgotPassword_dialog_text),
            confirmButtonText = stringResource(StringResources.global_dialog_continue),
            cancelButtonText = stringResource(StringResources.global_dialog_close),
            onConfirmed = {
                openDialog = false
                onConfirm()
            },
            onDismissed = { openDialog = false },
        )
    }
}

/**
 * The whole text is the click target. The "forgotPassword_link" tag is what lookups by that tag
 * match, so renaming it breaks them.
 */
@Composable
private fun ResetPasswordButton(modifier: Modifier, action: () -> Unit) =
    Text(
        text = AnnotatedString(stringResource(StringResources.login_forgot_password)),
        modifier = modifier
            .clickable(onClick = action)
            .withAccessibilityId("forgotPassword_link"),
        color = VolvoTheme.colors.link.primary,
        style = VolvoTheme.typography.labelLargeBold,
    )

/**
 * The caller's modifier gets the theme's horizontal padding added, so outer padding the caller
 * passes is kept. iconId must be a drawable resource id that painterResource can load.
 */
@Composable
fun ErrorViewBody(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    iconId: Int,
    iconContentDescription: String
) {
    Column(
        modifier = modifier
            .padding(horizontal = VolvoTheme.spacing.horizontal),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order here sets the on-screen order, top to bottom, because each child adds only top
        // padding.
        ErrorImage(iconId, iconContentDescription)
        ErrorTitle(title)
        ErrorDescription(description)
    }
}

/**
 * The image fills the width, and its height follows the painter's aspect ratio.
 */
@Composable
private fun ErrorImage(iconId: Int, contentDescription: String) =
    VolvoImage(
        source = Source.Local(
            painter = painterResource(
                id = iconId
            )
        ),
        contentDescription = contentDescription,
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.h())
            .fillMaxWidth(),
    )

@Composable
private fun ErrorTitle(text: String) =
    VolvoSubHeader(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.w()),
        text = text,
    )

@Composable
private fun ErrorDescription(text: String) =
    VolvoText(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.s()),
        text = text,
    )

/**
 * The accessibilityId is added after the caller's modifier chain, so the caller cannot override
 * it.
 */
@Composable
fun ErrorViewActionButton(
    modifier: Modifier = Modifier,
    text: String,
    accessibilityId: String,
    action: () -> Unit
) =
    volvoPrimaryButton(
        modifier = modifier.withAccessibilityId(accessibilityId),
        text = text,
        onClick = action,
    )

/**
 * Only the bottom button is set to Secondary; the top one keeps whatever type
 * VolvoButtonParameters defaults to.
 */
@Composable
fun ErrorViewStackButton(
    modifier: Modifier = Modifier,
    topText: String,
    topTextTag: String,
    topAction: () -> Unit,
    bottomText: String,
    bottomTextTag: String,
    bottomAction: () -> Unit
) =
    VolvoStackButton(
        modifier = modifier,
        firstButtonParameters = VolvoButtonParameters(
            text = topText,
            testTag = topTextTag,
            onClick = topAction
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = bottomText,
            testTag = bottomTextTag,
            onClick = bottomAction,
            type = ButtonType.Secondary
        )
    )
