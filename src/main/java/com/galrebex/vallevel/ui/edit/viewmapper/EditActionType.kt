package com.galrebex.vallevel.ui.edit.viewmapper

import androidx.annotation.StringRes
import app.resources2.StringResourceIds

/**
 * Represents available actions in the Edit screen.
 */
internal enum class EditActionType(@StringRes val labelResId: Int) {
    /**
     * Combine two or more trips into a single trip group.
     */
    MERGE(StringResourceIds.journal_edit_trips_action_merge),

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
}
