/*
 * Stacks one clickable image row per section item and reports the tapped item to onClick; items
 * without media pass a null image URL.
 */
package productdetail.views

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.productdetail.ExpandableSectionUiItem as ExpandableSectionItem

@Composable
fun SectionView(sectionItems: List<ExpandableSectionItem>, onClick: (ExpandableSectionItem) -> Unit) {
    Column {
        sectionItems.forEach { item ->
            ImageListItem(imageUrl = item.media?.url, title = item.title, onClick = { onClick(item) })
        }
    }
}
