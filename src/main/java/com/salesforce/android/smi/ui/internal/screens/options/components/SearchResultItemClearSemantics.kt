/*
 * When applied as a semantics block, sets the receiver's role to Role.Button so accessibility
 * services announce the node as a button. It sets no other property.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

private object SearchResultItemClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        clearAndSetSemantics.role = Role.Button
    }
}
