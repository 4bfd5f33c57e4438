/*
 * Lays out strings as a vertical list. ListGroup builds a padded, full-width Column and emits one
 * ListItem row for each string. Each row puts a marker, either a bullet or a number followed by a
 * period, beside the string. ListGroup chooses the marker from the type and passes its item-level
 * tag to each row as the parent tag, from which the row's resource id is built.
 */
package app.listgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.datadisplay.listgroup.ListGroupType
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.theme.DlsSpacing
import app.theme.DlsTheme
import app.ui.text2.VolvoText as DlsText

@Composable
fun ListItem(bullet: String, text: String, testTag: String, index: Int, parentTestTag: String) {
  // The resource id is the parent tag plus the zero-based index, so the third row gets
  // "bullet_item_2". ListGroup passes each row's text as its testTag, so duplicate strings share a
  // test tag but not a resource id.
  val modifier = Modifier
    .padding(bottom = DlsTheme.spacing.space8)
    .withTestTagAsResourceId("${parentTestTag}_$index")
    .withTestTag(testTag)
  Row(
    modifier = modifier,
  ) {
    DlsText(
      text = bullet,
      style = DlsTheme.typography.body,
      color = DlsTheme.colors.content.primary,
      textAlign = TextAlign.Center,
    )
    DlsText(
      text = text,
      style = DlsTheme.typography.body,
      color = DlsTheme.colors.content.primary,
      modifier = Modifier
        .padding(start = DlsTheme.spacing.space8)
        .fillMaxWidth(),
    )
  }
}

@Composable
fun ListGroup(
  vararg items: String,
  type: ListGroupType,
  topLevelTestTag: String,
  itemLevelTestTag: String,
  modifier: Modifier = Modifier,
  startIndex: Int = 0,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = DlsSpacing.space24)
      .withTestTagAsResourceId(topLevelTestTag),
    verticalArrangement = Arrangement.spacedBy(DlsSpacing.space12),
    horizontalAlignment = Alignment.Start,
  ) {
    items.forEachIndexed { index, item ->
      // Numbering starts at 0 when startIndex is 0, otherwise at 1
      val number = if (startIndex == 0) index else index + 1
      when (type) {
        ListGroupType.Bullet -> ListItem("•", item, item, index, itemLevelTestTag)

        // With startIndex 1, the items "a" and "b" are shown as "1." and "2.", while their
        // resource ids still end in _0 and _1.
        ListGroupType.Numbered -> ListItem("$number.", item, item, index, itemLevelTestTag)
      }
    }
  }
}
