/*
 * Runs block with the string only when it is non-null and not blank.
 */
package app.util4

import androidx.compose.runtime.Composable

@Composable
fun AddIfAvailable(string: String?, block: @Composable (String) -> Unit) {
    string?.takeIf { s -> s.isNotBlank() }?.let { block.invoke(it) }
}
