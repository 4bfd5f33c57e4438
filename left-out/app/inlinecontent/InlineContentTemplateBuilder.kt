/*
 * Collects inline text content for Compose text into one mutable map, keyed by the id that
 * annotated text refers to. Each add call wraps a size and vertical alignment in a Placeholder,
 * pairs it with a composable and returns the same builder so calls can chain. addWithDefaultHeight
 * reuses add with a zero height and an empty composable.
 */
package app.inlinecontent

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.style.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

class InlineContentTemplateBuilder {
    internal val contents = mutableMapOf<String, InlineTextContent>()

    /**
     * Adds inline content to the builder.
     */
    fun add(
        id: String,
        width: TextUnit,
        height: TextUnit,
        align: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        content: @Composable () -> Unit,
    ): InlineContentTemplateBuilder {
        // A repeated id overwrites the earlier entry, so the last call for an id wins.
        contents[id] = InlineTextContent(
            placeholder = Placeholder(width, height, align),
            children = { content() }
        )
        return this
    }

    /**
     * Adds inline content to the builder with a default height of zero.
     */
    fun addWithDefaultHeight(
        id: String,
        width: TextUnit,
        align: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
    ) = add(id, width, 0.sp, align, InlineContentSingletons.defaultContent)
}
