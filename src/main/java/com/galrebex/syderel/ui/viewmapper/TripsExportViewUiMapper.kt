/*
 * Holds stateless rules that turn export load states, trip counts and category lists into UI
 * values: sheet and dialog visibility, the export button's enabled flag and title, and the
 * selected category names.
 */
package com.galrebex.syderel.ui.viewmapper

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import se.evtanor.vcc.R
import trip.LoadState
import app.trip.category.TripCategoryData

class TripsExportViewUiMapper {
    /**
     * Only LoadState.EmptyState shows the sheet; every other state dismisses it.
     */
    fun mapSheetVisibility(exportState: LoadState): SheetVisibility {
        return if (exportState is LoadState.EmptyState) {
            SheetVisibility.Show
        } else {
            SheetVisibility.Dismiss
        }
    }

    /**
     * Only LoadState.ErrorState shows the dialog; loading, empty and any other state dismiss it.
     */
    fun mapDialogVisibility(exportState: LoadState): DialogVisibility {
        return if (exportState is LoadState.ErrorState) {
            DialogVisibility.Show
        } else {
            DialogVisibility.Dismiss
        }
    }

    fun isExportEnabled(exportedTripsCount: Int?): Boolean {
        // A null count, meaning the count is not known yet, still enables export, and only an
        // exact 0 disables it. For example, null gives true, 0 gives false and 3 gives true.
        return exportedTripsCount == null || exportedTripsCount > 0
    }

    fun buildExportTitle(
        exportedTripsCount: Int?,
        selectedCategories: List<String>
    ): TextData {
        // The branch order matters: an empty selection wins over the count, so no categories with
        // a count of 0 shows the plain title, not the no-entries text. A count of 5 with one
        // category gives the plural form with "5".
        return when {
            selectedCategories.isEmpty() -> TextData.fromStringResource(StringResourceIds.journal_export_trips_title)
            exportedTripsCount == null -> {
                TextData.fromStringResource(StringResourceIds.journal_export_trips_title)
            }

            exportedTripsCount == 0 -> {
                TextData.fromStringResource(StringResourceIds.journal_clientError_NoJournalEntries)
            }

            else -> TextData.pluralStrings(
                R.plurals.journal_export_button_name,
                exportedTripsCount,
                exportedTripsCount.toString(),
            )
        }
    }

    fun getSelectedCategoryNames(tripCategories: List<TripCategoryData>): List<String> {
        // Returns each checked category's type name, keeping list order.
        return tripCategories.filter { it.isChecked }.map { it.type.name }
    }

    fun areNoCategoriesSelected(tripCategories: List<TripCategoryData>): Boolean {
        return tripCategories.none { it.isChecked }
    }

    fun withCategoryChecked(
        tripCategoryData: TripCategoryData,
        isChecked: Boolean
    ): TripCategoryData {
        return tripCategoryData.withChecked(isChecked)
    }
}
