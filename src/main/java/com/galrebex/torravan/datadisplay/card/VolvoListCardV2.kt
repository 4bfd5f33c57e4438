package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.list.ListItemAccessibility
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.testTagIfNotNull
import androidx.compose.ui.unit.dp

/**
 * Volvo list card wrapper. This composable wraps a list of list items and
 * embeds each of them into a card
 *
 * @param modifier customized modifier
 * @param items list of items to be displayed in the card
 */
@Composable
public fun VolvoListCardV2(
    modifier: Modifier = Modifier,
    items: List<ListCardItem>
) {
    // The 1dp gap between cards acts as a divider, so the rows read as one grouped list.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp), // TODO is this a spacing from the theme?
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items.forEachIndexed { index, item ->

            val isFirst = index == 0
            // With one item, isFirst and isLast are both true and all four corners are rounded. An
            // empty list draws nothing.
            val isLast = index == items.size - 1

            VolvoCardWrapper(
                roundTopStart = isFirst,
                roundTopEnd = isFirst,
                roundBottomStart = isLast,
                roundBottomEnd = isLast,
                onClick = item.onClick
            ) {
                // The caller's item type is replaced with Comfortable on a copy. item.onClick
                // drives both the card click and the accessibility action.
                VolvoListItemV2(
                    data = item.itemData.copy(type = LisItemV2Type.Comfortable),
                    modifier = item.modifier.testTagIfNotNull(item.itemData.testId),
                    accessibility = ListItemAccessibility(
                        isCard = true,
                        itemAction = item.onClick,
                    )
                )
            }
        }
    }
}
