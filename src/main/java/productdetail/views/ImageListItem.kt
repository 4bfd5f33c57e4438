/*
 * Draws a full-width, clickable row with an optional remote thumbnail, a title and a trailing
 * forward chevron. The whole row takes the click, and the chevron has no click handler of its own.
 */
package productdetail.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import iconset.IconSet
import app.icons.ChevronForward24
import com.galrebex.torravan.volvoicon.VolvoIcon
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
internal fun ImageListItem(
    imageUrl: String?,
    title: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1 gives the image and title all the width the chevron leaves over, so the chevron
        // stays at the end of the row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null URL the image and its end spacing are skipped, so the title starts at
            // the row's edge.
            imageUrl?.let {
                VolvoImage(
                    modifier = Modifier
                        .size(VolvoTheme.dimensions.imageSize)
                        .padding(end = VolvoTheme.dimensions.itemSpacing),
                    source = Source.Remote(imageUrl),
                    contentDescription = null,
                )
            }
            volvoText(
                text = title,
            )
        }
        // The minimum interactive size enlarges the icon's bounds to the Material touch-target
        // minimum.
        VolvoIcon(
            modifier = Modifier.minimumInteractiveComponentSize(),
            icon = IconSet.chevronForward24,
            contentDescription = "Right arrow",
        )
    }
}
