/*
 * Shows a confirmation step before a delete. The caller passes a DeleteDialogStatus, a string
 * resource for the body and two callbacks, and the dialog is drawn only while that status is
 * Shown. Back presses and taps outside the dialog go to the same cancel callback as the Cancel
 * button, so the caller only ever sees two outcomes. The top-level composable lambdas hold button,
 * title and sample dialog content, and the preview renders the dialog with no-op callbacks.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import model.DeleteTarget
import resources.StringResources
import androidx.annotation.StringRes
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.ui.tooling.preview.Preview
import dialog.DeleteDialogStatus
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Button label with fixed English text instead of a string resource, in the theme's accent text
 * colour. It is typed as a RowScope lambda so it can go straight into a Button content slot.
 */
internal val okButtonContent: @Composable (RowScope.() -> Unit) = {
    VolvoText(
        text = "Ok",
        color = VolvoTheme.colors.text.accent,
    )
}

internal val cancelButtonContent: @Composable (RowScope.() -> Unit) = {
    VolvoText(
        text = "Cancel",
        color = VolvoTheme.colors.text.accent,
    )
}

/**
 * Centres the confirm-delete string across the full width. The testTag gives UI tests a handle on
 * the title text.
 */
internal val titleContent: @Composable (() -> Unit) = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoText(
            modifier = Modifier.testTag("titleText"),
            text = stringResource(StringResources.journal_actionConfirmation_delete_confirm),
            style = VolvoTheme.typography.headline3.emphasise(),
            color = VolvoTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
    }
}

// Sample dialog for a trip with no-op callbacks.
internal val dialogContent: @Composable (() -> Unit) = {
    DeleteConfirmationDialogView(
        DeleteDialogStatus.Shown,
        StringResources.journal_trip_delete_trip_query,
        { },
        { },
    )
}

/**
 * The body text is the only content that changes between uses. deleteBodyDescription must be a
 * string resource id and is resolved on each composition, for example
 * journal_trip_delete_trip_query for a trip or journal_deleteMessage in the preview.
 */
@Composable
fun DeleteConfirmationDialogView(
    showDeleteConfirmationDialog: DeleteDialogStatus,
    @StringRes deleteBodyDescription: Int,
    onCancelClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    // Any status other than Shown emits nothing. The view never changes the status itself, so the
    // caller must move it away from Shown in onOkClick and onCancelClick, or the dialog stays on
    // screen.
    if (showDeleteConfirmationDialog == DeleteDialogStatus.Shown) {
        // onDismissRequest sends back presses and outside taps to onCancelClick, so dismissing
        // counts the same as pressing Cancel.
        AlertDialog(
            onDismissRequest = { onCancelClick() },
            modifier = Modifier.testTag("deleteConfirmationDialog"),
            confirmButton = {
                Button(
                    onClick = onOkClick,
                    modifier = Modifier.testTag("okButton"),
                ) {
                    // These labels come from localised resources, unlike the fixed text in
                    // okButtonContent and cancelButtonContent. The okButton and cancelButton tags
                    // let tests click each action.
                    VolvoText(stringResource(id = StringResources.hmiCore_ok))
                }
            },
            dismissButton = {
                Button(
                    onClick = onCancelClick,
                    modifier = Modifier.testTag("cancelButton"),
                ) {
                    VolvoText(stringResource(id = StringResources.hmiCore_cancel))
                }
            },
            title = {
                VolvoText(stringResource(id = StringResources.journal_deleteTitle))
            },
            text = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tagged descriptionText so tests can check which body resource was shown.
                    VolvoText(
                        modifier = Modifier.testTag("descriptionText"),
                        text = stringResource(id = deleteBodyDescription),
                        color = VolvoTheme.colors.text.primary,
                        style = VolvoTheme.typography.body,
                        textAlign = TextAlign.Center,
                    )
                }
            },
        )
    }
}

@Preview
@Composable
fun DeleteConfirmationDialogViewPreview() {
    // Wrapping the dialog in the app theme lets the VolvoTheme colours and typography resolve in
    // the preview.
    VolvoAppTheme(false) {
        DeleteConfirmationDialogView(
            showDeleteConfirmationDialog = DeleteDialogStatus.Shown,
            deleteBodyDescription = StringResources.journal_deleteMessage,
            onCancelClick = {},
            onOkClick = {},
        )
    }
}
