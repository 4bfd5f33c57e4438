/*
 * Holds one shared empty composable, used as default inline content.
 */
package app.inlinecontent

import androidx.compose.runtime.Composable

object InlineContentSingletons {
    val defaultContent: @Composable () -> Unit = {}
}
