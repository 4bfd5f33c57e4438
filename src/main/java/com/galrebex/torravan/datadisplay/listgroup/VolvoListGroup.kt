/*
 * Lays out a column of rows, each pairing a marker with its text, for bulleted or numbered lists.
 * VolvoListGroup walks the items in order and picks each marker from the ListGroupType. It hands
 * every item to Item together with a running position counter, which feeds both the row's test tag
 * and the number shown. Item places the marker and the text side by side and uses the text itself
 * as the row's content description.
 */
package com.galrebex.torravan.datadisplay.listgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.torravan.theme.VolvoTheme

@Composable
private fun Item(indexText: String,
        itemText: String,
        itemDescription: String,
        index: Int,
        itemTestTag: String
) {
    // The theme's bottom padding sits inside each row, while the Column's spacedBy gap sits
    // between rows, so adjacent rows are separated by both.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(bottom = VolvoTheme.spacing.itemSpacing)
            .semantics(mergeDescendants = false) {
                // The tag is suffixed with the zero-based position, so tag bullet_item at index 2
                // gives bullet_item_2.
                testTag = itemTestTag + "_" + index
            }
            .semantics {
                contentDescription = itemDescription
            }
    ) {
        VolvoText(
            text = indexText,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center
        )
        VolvoText(
            text = itemText,
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.itemSpacing)
                .fillMaxWidth(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
    }
}

@Composable
fun VolvoListGroup(vararg items: String,
              type: ListGroupType,
              topLevelTestTag: String,
              itemLevelTestTag: String,
              modifier: Modifier = Modifier,
              startIndex: Int = 0) {
    // This plain local counter restarts at 0 on every recomposition and is incremented once per
    // item, so it always equals the item's position in items.
    var index = 0
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoSpacing.listItemGap),
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoSpacing.horizontalPadding
            )
            .semantics(mergeDescendants = false) {
                testTag = topLevelTestTag
            }
    )
    {
        items.forEach {
            item -> run {
                val indexText: String;
                when (type) {
                    ListGroupType.Bullet -> {
                        indexText = "\u2022";
                        Item(indexText, item, item, index, itemLevelTestTag)
                    }
                    ListGroupType.Numbered -> {
                        // Numbering is zero-based when startIndex is 0, otherwise it starts at 1
                        indexText = "${if (startIndex == 0) index else index + 1}."
                        Item(indexText, item, item, index, itemLevelTestTag)
                    }
                }
                index++
            }
        }
    }

}
