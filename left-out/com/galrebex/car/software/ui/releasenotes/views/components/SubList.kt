/*
 * Renders sub-list bullets from either a list of sub-list entries or a single sub-list entry. Each
 * entry whose content is plain text becomes one bulleted row. Entries of other types, entries with
 * non-text content and any other kind of Content produce no output.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.emphasise
import releasenotes.Content

@Composable
fun SubList(subList: Content) {
    when (subList) {
        is Content.ListContent -> {
            // Only SubListContent items count. For example, a list holding one SubListContent with
            // text and one heading yields a single row.
            subList.items.forEach { item ->
                if (item is Content.Block.SubListContent) {
                    (item.content as? Content.TextContent)?.text?.let { text ->
                        SubListItem(text)
                    }
                }
            }
        }

        is Content.Block.SubListContent -> {
            (subList.content as? Content.TextContent)?.text?.let { text ->
                SubListItem(text)
            }
        }

        else -> Unit
    }
}

/**
 * Lays out the bullet and the item text side by side. Top alignment keeps the bullet at the first
 * line when the text wraps.
 */
@Composable
private fun SubListItem(text: String) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Bullet glyph in front of the item text
        VolvoText(
            text = "\u26ac",
            modifier = Modifier.padding(
                start = VolvoSpacing.xxsmall,
                end = VolvoSpacing.small,
                bottom = VolvoSpacing.small
            ),
            style = VolvoTheme.typography.body.emphasise()
        )
        // The text has no start padding because the bullet's end padding provides the gap. Its
        // large bottom padding, compared with the bullet's small one, sets the spacing between
        // rows.
        VolvoText(
            text = text,
            modifier = Modifier.padding(
                end = VolvoSpacing.medium,
                bottom = VolvoSpacing.large
            ),
            style = VolvoTheme.typography.body
        )
    }
}
