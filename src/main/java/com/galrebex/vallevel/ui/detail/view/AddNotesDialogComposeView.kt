/*
 * Shows a modal dialog for writing a note, with a title, a text field, a character counter and
 * Save and Cancel buttons. The dialog holds no state of its own. The title resource, the note text
 * and the counter numbers all come from notesDialogUi. Each edit is only reported through
 * onNotesDescriptionValueChanged, so the caller must store the text and pass back an updated
 * notesDialogUi. Save hands the current notesDescription to onSaveClick, while Cancel and
 * dismissal both go to onCancelClick.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import app.theme.TextStyles
import app.mimenex.NotesDialogUi
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.text.style.TextAlign

/**
 * The dialog never closes itself; the caller decides when to stop composing it, typically inside
 * the save or cancel callbacks.
 */
@Composable
fun AddNotesDialogComposeView(
    onCancelClick: () -> Unit,
    onSaveClick: (String) -> Unit,
    onNotesDescriptionValueChanged: (String) -> Unit,
    notesDialogUi: NotesDialogUi
) {
    // onDismissRequest sends a back press or an outside tap to the same onCancelClick as the
    // Cancel button, so both kinds of dismissal behave alike.
    AlertDialog(
        modifier = Modifier
            .withTestTagAsResourceId("addNotesDialog"),
        onDismissRequest = { onCancelClick() },
        buttons = {
            VolvoSideBySideButton(
                firstButtonParameters = VolvoButtonParameters(
                    onClick = { onSaveClick(notesDialogUi.notesDescription) },
                    text = stringResource(StringResourceIds.hmiCore_save),
                    testTag = "ok_btn"
                ),
                secondButtonParameters = VolvoButtonParameters(
                    onClick = onCancelClick,
                    text = stringResource(StringResourceIds.journal_actionConfirmation_cancel),
                    testTag = "cancel_btn"
                )
            )
        },
        title = {
            volvoText(
                text = stringResource(StringResourceIds.journalEntryDetail_note_header),
                style = TextStyles.headline(VolvoTheme.typography.title),
                color = VolvoTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTagAsResourceId("headerText")
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // notesTitle is a string resource id resolved at composition, and its start
                // alignment overrides the column's centered alignment for this line only.
                volvoText(
                    text = stringResource(notesDialogUi.notesTitle),
                    textAlign = TextAlign.Center,
                    style = VolvoTheme.typography.caption,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier
                        .withTestTagAsResourceId("descriptionText")
                        .align(Alignment.Start)
                )
                // Spacing comes from the theme, so it tracks theme changes rather than a fixed
                // size.
                Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
                // The field shows only notesDescription, so a typed character appears once the
                // caller recomposes with the value forwarded here.
                VolvoInputField(
                    text = notesDialogUi.notesDescription,
                    modifier = Modifier.withTestTagAsResourceId("add_note_inputfield"),
                    onValueChanged = { onNotesDescriptionValueChanged(it) }
                )
                // The counter prints maxCharCount, a slash, then totalCharCount; the preview's 100
                // and 200 read "100/200", and nothing here limits input length.
                volvoText(
                    text = "${notesDialogUi.maxCharCount}/${notesDialogUi.totalCharCount}",
                    style = VolvoTheme.typography.caption,
                    color = VolvoTheme.colors.text.primary,
                    modifier = Modifier
                        .withTestTagAsResourceId("counterText")
                        .align(Alignment.End)
                )
            }
        },
        backgroundColor = VolvoTheme.colors.surface.primary,
    )
}
