/*
 * Pairs a tab's wrapper view id with its icon and label binders, applying selection to both
 * together; the bar broadcasts updates, and only the item with the matching id reacts.
 */
package app.bottomtabbar

import app.bottomtabbar.ids.TabIconBinder
import app.bottomtabbar.ids.TabLabelBinder

internal class TabItem(
    val tabId: Int,
    private val selectableImageView: TabIconBinder,
    private val selectableTextView: TabLabelBinder,
) {
    fun updateSelection(refreshedTabId: Int, selected: Boolean) {
        if (refreshedTabId == tabId) {
            setSelected(selected)
        }
    }

    fun setSelected(isSelected: Boolean) {
        selectableImageView.applySelection(isSelected)
        selectableTextView.applySelection(isSelected)
    }

}
