package com.galrebex.ui.components

/**
 * Adapter to use with a chooser "pop-up" for the given options,
 * typically hooked up to a view with setupChooserDialog.
 */
class KeyValueChooserDialogAdapter<Key> : ConfigureFetchCASTopViewImagesAdapter<Session<Key>, ConfigureFetchCASTopViewImagesUseCase<Key>>() {

    override fun layoutIdForViewType(viewType: Int) = R.layout.component_chooser_popup_item_layout

    override fun createItemListener() = object : Session<Key> {
        override fun onItemSelected(selectedItemViewData: ConfigureFetchCASTopViewImagesUseCase<Key>) = onSelected(selectedItemViewData)
    }

    /**
     * A null key is matched as the empty string. The first matching item wins, and no match
     * returns null.
     */
    fun findValueByKey(key: String?) = items.find { it.key == (key ?: "") }?.value
    fun findKeyByValue(value: String?) = items.find { it.value == (value ?: "") }?.key

    /**
     * setupChooserDialog replaces this with a wrapper that calls the earlier callback and then
     * dismisses the dialog.
     */
    var onSelected: (selected: ConfigureFetchCASTopViewImagesUseCase<Key>) -> Unit = {}
}
