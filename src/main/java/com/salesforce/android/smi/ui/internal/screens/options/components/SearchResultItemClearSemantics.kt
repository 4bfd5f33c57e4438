package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.i_2

/**
 * A single shared object, so every use passes the same semantics block instance.
 */
private object SearchResultItemClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.n0(clearAndSetSemantics, i_2.b.a())
    }
}
