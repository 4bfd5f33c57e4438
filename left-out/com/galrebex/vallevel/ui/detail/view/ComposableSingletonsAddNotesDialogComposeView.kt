/*
 * Keeps two reusable composable lambdas in one object. The first is a full-width, horizontally
 * centred column that shows the note header text. The second is an add-notes dialog drawn from the
 * empty dialog state with fixed sample note content.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.vallevel.ui.detail.viewmapper.NotesDialogState
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import models.NoteDialog
import resources.StringResources

internal object ComposableSingletonsAddNotesDialogComposeView {
    @JvmField
    val noteHeaderComposable: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxWidth(),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // Tagged "headerText" so UI tests can find the header, and start-aligned inside the
            // centred column.
            VolvoText(
                Modifier.testTag("headerText"),
                stringResource(StringResources.journalEntryDetail_note_header),
                VolvoTheme.colors.text.primary,
                VolvoTheme.typography.body.emphasise(),
                TextAlign.Start
            )
        }
    }

    /**
     * All three callbacks are empty, so interacting with the dialog does nothing, and the
     * NoteDialog values 100 and 200 are fixed.
     */
    @JvmField
    val noteDescriptionComposable: @Composable () -> Unit = {
        AddNotesDialogComposeView(
            NotesDialogState.EMPTY,
            {},
            {},
            {},
            NoteDialog(
                StringResources.journal_edit_note_description,
                "Test",
                100,
                200
            )
        )
    }
}
