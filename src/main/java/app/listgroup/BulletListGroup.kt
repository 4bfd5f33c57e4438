/*
 * Renders the given strings as a bullet list by passing them to ListGroup with the Bullet type and
 * fixed bullet test tags.
 */
package app.listgroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.listgroup.ListGroupType

@Composable
fun BulletListGroup(vararg items: String, modifier: Modifier = Modifier) {
  ListGroup(
      *items,
      type = ListGroupType.Bullet,
      topLevelTestTag = "bullet_items",
      itemLevelTestTag = "bullet_item",
      modifier = modifier,
  )
}
