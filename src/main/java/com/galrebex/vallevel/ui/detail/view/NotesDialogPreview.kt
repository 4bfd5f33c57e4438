/*
 * Renders the notes dialog in the IDE preview with fixed sample data and callbacks that do
 * nothing.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.resources2.StringResourceIds
import app.mimenex.NotesDialogUi

@Preview
@Composable
fun NotesDialogPreview() {
    // The field shows "Test" and the counter reads "100/200"; typing changes nothing because edits
    // are discarded.
    AddNotesDialogComposeView(
        onSaveClick = {},
        onCancelClick = {},
        onNotesDescriptionValueChanged = {},
        notesDialogUi = NotesDialogUi(
            notesTitle = StringResourceIds.journal_edit_note_description,
            notesDescription = "Test",
            maxCharCount = 100,
            totalCharCount = 200
        )
    )
}
