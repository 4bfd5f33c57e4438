/*
 * Calls block with the string only when it is neither null nor blank.
 */
package com.galrebex.volvoappui.utils

import androidx.compose.runtime.Composable

@Composable
public fun String?.AddIfAvailable(block: @Composable (String) -> Unit) {
    this?.takeIf { it.isNotBlank() }?.run {
        block(this)
    }
}
