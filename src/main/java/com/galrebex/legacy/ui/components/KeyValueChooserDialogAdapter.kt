/*
 * Adapter for chooser items that pair a key with a value. Every view type uses one layout, and
 * each item selection is forwarded to the replaceable onSelected callback. It can also look up a
 * value by key, or a key by value, among the current items.
 */
package com.galrebex.legacy.ui.components

import androidx.annotation.LayoutRes

class KeyValueChooserDialogAdapter<Key> : Analytics2<ItemSelectedListener<Key>, ValidatedValue<Key>>() {

    @LayoutRes
    override fun getItemLayout(viewType: Int): Int = R.layout.component_chooser_popup_item_layout

    /**
     * A null argument is compared as an empty string; the first matching item wins, and no match
     * gives null.
     */
    fun findValueByKey(key: String?): String? = getItems().find { it.key == (key ?: "") }?.value

    fun findKeyByValue(value: String?): Key? = getItems().find { it.value == (value ?: "") }?.key

    override fun createSelectionListener(): ItemSelectedListener<Key> =
        object : ItemSelectedListener<Key> {
            override fun onItemSelected(selectedItemViewData: ValidatedValue<Key>) {
                // onSelected is read when the selection happens, so a callback swapped in later
                // takes effect without recreating this listener.
                onSelected.invoke(selectedItemViewData)
            }
        }

    var onSelected: (ValidatedValue<Key>) -> Unit = {}
}
