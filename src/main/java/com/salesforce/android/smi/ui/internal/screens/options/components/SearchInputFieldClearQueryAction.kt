/*
 * When invoked, passes an empty string to onQueryChanged, which resets the query.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING

private class SearchInputFieldClearQueryAction(
    private val onQueryChanged: (String) -> Unit
): () -> Unit {
    override fun invoke() {
        onQueryChanged(String.EMPTY_STRING)
    }
}
