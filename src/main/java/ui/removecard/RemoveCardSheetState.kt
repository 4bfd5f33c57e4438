/*
 * Holds the display-ready values a remove-card sheet renders: progress flags, text values and
 * warning visibility.
 */
package ui.removecard

import com.galrebex.torravan.utils.TextData

data class RemoveCardSheetState(
    val isLoading: Boolean,
    val removeInProgress: Boolean,
    val title: TextData,
    val titleContentDescription: TextData,
    val description: TextData,
    val showPendingInvoiceWarning: Boolean,
)
