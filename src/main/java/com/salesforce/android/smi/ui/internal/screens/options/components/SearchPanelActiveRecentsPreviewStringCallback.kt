/*
 * A (String) -> Unit callback that ignores the text it receives and does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private object SearchPanelActiveRecentsPreviewStringCallback : (String) -> Unit {
    override fun invoke(it: String) { }
}
