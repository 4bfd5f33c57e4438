/*
 * Wraps a fixed header string so sectionTitleView can render it as one lazy-list item.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ConnectorsListHeaderContent(private val headerText: String) {

    @Composable
    fun LazyItemScope.renderHeaderItem() {
        sectionTitleView(headerText)
    }
}
