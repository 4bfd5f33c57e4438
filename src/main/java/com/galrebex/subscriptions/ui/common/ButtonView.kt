/*
 * Wraps VolvoPrimaryButton and passes the text, enabled flag and click handler straight through.
 * It also puts the caller's testTag on the button through a semantics modifier. enabled defaults
 * to true.
 */
package com.galrebex.subscriptions.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun ButtonView(
    text: String,
    onClick: () -> Unit,
    testTag: String,
    enabled: Boolean = true,
) {
    // With mergeDescendants set to false, only the tag is added to this node, and child semantics
    // are not merged into it.
    volvoPrimaryButton(
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = {
                this.testTag = testTag
            },
        ),
        text = text,
        enabled = enabled,
        onClick = onClick,
    )
}
