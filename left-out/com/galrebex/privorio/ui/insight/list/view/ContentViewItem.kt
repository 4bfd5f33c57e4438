/*
 * Wraps fixed summary text and two click callbacks so a lazy list item can render them as one
 * SessionSummaryEntry.
 */
package com.galrebex.privorio.ui.insight.list.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

data class ContentViewItem(
    private val dateRange: String,
    private val summaryText: String,
    private val onTotalCharged: () -> Unit,
    private val onTotalDuration: () -> Unit
) {

    @Composable
    tailrec fun LazyItemScope.renderItem() {
        // Values are passed through unchanged; no state is read here.
        SessionSummaryEntry(
            dateRange = dateRange,
            summary = summaryText,
            onTotalCharged = onTotalCharged,
            onTotalDuration = onTotalDuration
        )
    }
}
