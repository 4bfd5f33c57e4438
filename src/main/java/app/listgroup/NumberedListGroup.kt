/*
 * Renders the given strings as a numbered list through ListGroup. The default startIndex of 1
 * makes the first item read "1." rather than "0.".
 */
package app.listgroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.listgroup.ListGroupType

@Composable
fun NumberedListGroup(vararg items: String, modifier: Modifier = Modifier, startIndex: Int = 1) {
  ListGroup(
    *items,
    type = ListGroupType.Numbered,
    topLevelTestTag = "numbered_items",
    itemLevelTestTag = "numbered_item",
    modifier = modifier,
    startIndex = startIndex,
  )
}
