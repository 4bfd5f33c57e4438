/*
 * Wraps the notes view, fed an empty note item and a no-op callback, as one reusable composable.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.runtime.Composable
import models.NoteItem

internal object ComposableSingletonsNotesView {
    @JvmField
    val notesViewComposable: @Composable () -> Unit = {
        notesView(NoteItem.EMPTY, {})
    }
}
