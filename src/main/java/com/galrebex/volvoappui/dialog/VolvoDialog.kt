/*
 * Builds the app's modal dialogs in Jetpack Compose: a two-button confirmation, a one- or
 * two-option chooser, and a password prompt for signing in. Every dialog takes its texts and
 * callbacks from the caller and keeps no state of its own, so closing a dialog or storing what was
 * typed is always the caller's job. Colours, spacing and type styles are read from VolvoTheme on
 * each composition. The password prompt splits into an outer window that sets dismissal and width,
 * and a private content function that lays out the text, field and buttons.
 */
package com.galrebex.volvoappui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoSideBySideButton
import com.galrebex.torravan.inputs.input.LinkAlignment
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.utils.TaggedString

import localization.R

/**
 * Shows a standard alert with a confirm and a cancel action; both only call back, so the caller
 * must stop composing this dialog to close it.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    description: String,
    confirmButtonText: String,
    cancelButtonText: String,
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit,
) {
    val backgroundColor = VolvoTheme.colors.surface.dialog.background
    // onDismissRequest is the same callback as the cancel button, so a back press or a tap outside
    // the dialog is handled exactly like pressing cancel.
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onConfirmed) {
                VolvoText(
                    text = confirmButtonText,
                    color = VolvoTheme.colors.content.primary,
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissed) {
                VolvoText(
                    text = cancelButtonText,
                    color = VolvoTheme.colors.content.primary,
                )
            }
        },
        title = {
            VolvoText(
                text = title,
                style = VolvoTheme.typography.body.emphasise(),
            )
        },
        text = {
            VolvoText(
                text = description,
                style = VolvoTheme.typography.body,
            )
        },
        backgroundColor = backgroundColor,
    )
}

/**
 * Shows an alert whose actions are stacked in a column, with an optional second option; dismissal
 * outside the buttons goes to onDismissed, not to either button.
 */
@Composable
fun OptionDialog(
    title: String,
    description: String,
    firstButton: DialogButton,
    secondButton: DialogButton? = null,
    onDismissed: () -> Unit,
) {
    val backgroundColor = VolvoTheme.colors.surface.dialog.background
    val contentColor = VolvoTheme.colors.content.onBackground
    // The buttons slot replaces AlertDialog's built-in confirm and dismiss row, so the options are
    // centred vertically instead of placed side by side.
    AlertDialog(
        onDismissRequest = onDismissed,
        buttons = {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = VolvoTheme.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextButton(onClick = firstButton.onClick) {
                    VolvoText(
                        text = firstButton.text,
                        color = VolvoTheme.colors.content.primary,
                    )
                }
                // When secondButton is null only the first option is drawn, which gives a
                // single-action dialog.
                secondButton?.let {
                    TextButton(onClick = it.onClick) {
                        VolvoText(
                            text = it.text,
                            color = VolvoTheme.colors.content.primary,
                        )
                    }
                }
            }
        },
        title = {
            VolvoText(
                text = title,
                style = VolvoTheme.typography.body.emphasise(),
            )
        },
        text = {
            VolvoText(
                text = description,
                style = VolvoTheme.typography.body,
            )
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}

/**
 * Password prompt whose text is hoisted: password and isError come from the caller, and every edit
 * is reported through onPasswordValueChanged, so the field shows nothing new until the caller
 * passes the updated password back in.
 */
@Composable
fun VolvoIdDialog(
    password: String,
    isError: Boolean,
    title: String,
    description: String,
    errorMessage: String,
    onPasswordValueChanged: (String) -> Unit,
    onForgetPasswordClicked: () -> Unit,
    onSignIn: () -> Unit,
    onCancel: () -> Unit,
) {
    // Turning off the platform default width lets the Surface size itself, and its medium padding
    // then keeps the margin from the screen edges.
    val properties = DialogProperties(usePlatformDefaultWidth = false)
    // remember keyed on onCancel keeps the same dismiss lambda across recompositions and only
    // makes a new one when the caller passes a different onCancel.
    Dialog(
        onDismissRequest = remember(onCancel) { { onCancel() } },
        properties = properties,
    ) {
        // Sign-in is enabled only when the password has a non-whitespace character: "" and "   "
        // keep OK disabled, while " a" enables it.
        VolvoIdDialogContent(
            password = password,
            onPasswordValueChanged = onPasswordValueChanged,
            onForgetPasswordClicked = onForgetPasswordClicked,
            signInButtonEnabled = password.isNotBlank(),
            isError = isError,
            title = title,
            description = description,
            errorMessage = errorMessage,
            onSignIn = onSignIn,
            onCancel = onCancel,
        )
    }
}

/**
 * Lays out the title, description, masked password field and the OK/Cancel row in one column on a
 * rounded surface.
 */
@Composable
private fun VolvoIdDialogContent(
    password: String,
    onPasswordValueChanged: (String) -> Unit,
    onForgetPasswordClicked: () -> Unit,
    signInButtonEnabled: Boolean,
    isError: Boolean,
    title: String,
    description: String,
    errorMessage: String,
    onSignIn: () -> Unit,
    onCancel: () -> Unit,
) {
    val backgroundColor = VolvoTheme.colors.surface.dialog.background
    Surface(
        modifier =
            Modifier
                .padding(VolvoTheme.spacing.medium)
                .wrapContentSize(),
        shape = MaterialTheme.shapes.medium,
        color = backgroundColor,
        contentColor = VolvoTheme.colors.content.onBackground,
    ) {
        // Title and description use large side padding, with xSmall and small bottom gaps, so they
        // line up with each other and sit above the field.
        Column {
            VolvoText(
                modifier =
                    Modifier.padding(
                        top = VolvoTheme.spacing.large,
                        bottom = VolvoTheme.spacing.xSmall,
                        start = VolvoTheme.spacing.large,
                        end = VolvoTheme.spacing.large,
                    ),
                text = title,
                style = VolvoTheme.typography.body.emphasise(),
            )
            VolvoText(
                modifier =
                    Modifier.padding(
                        bottom = VolvoTheme.spacing.small,
                        start = VolvoTheme.spacing.large,
                        end = VolvoTheme.spacing.large,
                    ),
                text = description,
                style = VolvoTheme.typography.body,
            )
            // Input is masked with PasswordVisualTransformation and the keyboard offers a Done
            // action; errorMessage is passed as the hint text together with isError, and the
            // forgot-password link calls onForgetPasswordClicked. The change lambda is remembered
            // per onPasswordValueChanged so the field does not receive a new callback object on
            // every recomposition.
            VolvoInputField(
                text = password,
                placeholder = stringResource(R.string.global_volvo_id_password),
                label = stringResource(R.string.login_password),
                hintMessage = TaggedString(errorMessage),
                isError = isError,
                linkText = TaggedString(stringResource(R.string.doors_forgot_password)),
                onLinkClick = onForgetPasswordClicked,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                linkAlignment = LinkAlignment.End,
                onValueChanged = remember(onPasswordValueChanged) { { newValue: String -> onPasswordValueChanged(newValue) } },
            )
            // OK calls onSignIn and follows signInButtonEnabled, while Cancel is styled as the
            // secondary button and is never disabled, so the user can always leave the dialog.
            VolvoSideBySideButton(
                firstButtonParameters =
                    VolvoButtonParameters(
                        stringResource(R.string.hmiCore_ok),
                        enabled = signInButtonEnabled,
                        onClick = onSignIn,
                    ),
                secondButtonParameters =
                    VolvoButtonParameters(
                        stringResource(R.string.hmiCore_cancel),
                        type = ButtonType.Secondary,
                        onClick = onCancel,
                    ),
            )
        }
    }
}
