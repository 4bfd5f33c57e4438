/*
 * Handles selection of an AdapterItem; AdapterItemDelegate is given an implementation.
 */
package ui.adapter

internal interface AdapterItemPresenter {
    fun onItemSelected(item: AdapterItem)
}
