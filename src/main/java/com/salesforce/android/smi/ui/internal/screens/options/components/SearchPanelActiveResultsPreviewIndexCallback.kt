/*
 * An (Int) -> Unit callback that ignores the index it receives and does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private object SearchPanelActiveResultsPreviewIndexCallback : (Int) -> Unit {
    override fun invoke(it: Int) { }
}
