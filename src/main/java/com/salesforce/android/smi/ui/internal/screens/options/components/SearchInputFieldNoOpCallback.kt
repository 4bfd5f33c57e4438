/*
 * A (String) -> Unit callback that ignores its argument and does nothing.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

private object SearchInputFieldNoOpCallback : (String) -> Unit {
    override fun invoke(it: String) { }
}
