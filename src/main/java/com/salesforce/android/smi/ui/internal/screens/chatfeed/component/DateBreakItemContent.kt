/*
 * Renders one date-break entry as a lazy list item through the overridable container, whose
 * default content is a synthetic container with an empty body.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.ViewComponents

internal class DateBreakItemContent(
    private val viewComponents: ViewComponents,
    private val startHeader: ChatFeedEntry.DateBreakModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Inside with, this is the date-break model that both containers receive.
        with(startHeader) {
            item.OverridableEntryContainer(viewComponents, this) {
                SyntheticEntryContainer(this) {}
            }
        }
    }
}
