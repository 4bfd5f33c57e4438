/*
 * Lets form screens find a feed entry by id and submit a form entry.
 */
package com.salesforce.android.smi.ui.internal.screens.form

import com.salesforce.android.smi.ui.ChatFeedEntry
import kotlinx.coroutines.Job

internal interface FormRouteShared {
    fun getEntryById(entryId: String): ChatFeedEntry?

    fun submitForm(entry: ChatFeedEntry): Job?
}
