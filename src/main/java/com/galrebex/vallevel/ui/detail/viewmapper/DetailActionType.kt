package com.galrebex.vallevel.ui.detail.viewmapper

import androidx.annotation.StringRes
import app.resources2.StringResourceIds

/**
 * Represents available actions in the Detail screen.
 * Note: unlike [com.galrebex.vallevel.ui.edit.viewmapper.EditActionType],
 * this does not include MERGE.
 */
internal enum class DetailActionType(@StringRes val labelResId: Int) {
    /**
     * Restore a merged trip group into its individual trips.
     */
    UNMERGE(StringResourceIds.journal_edit_trips_action_unmerge),

    /**
     * Assign a category to a trip.
     */
    CATEGORIZE(StringResourceIds.journal_edit_trips_action_categorise),

    /**
     * Delete trips.
     */
    DELETE(StringResourceIds.journal_edit_trips_action_delete),

    /**
     * Save changes to a trip's note.
     */
    SAVE_NOTE(StringResourceIds.journal_edit_note_save_action),
}
