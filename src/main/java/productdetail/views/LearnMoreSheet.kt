/*
 * Builds the content of a bottom sheet that explains one expandable section: a small drag handle,
 * a gap, then the learn-more view with the section's title, description and optional image.
 * LearnMoreSheetContent turns the section's media URL into an image source and stacks the handle
 * and the view in one padded column.
 */
package productdetail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.productdetail.ExpandableSectionUiItem as ExpandableSectionItem
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import learnmore.LearnMoreView

@Composable
internal fun BottomSheetHandle() {
    // Together, fillMaxWidth and the centred wrapContentSize put the bar in the horizontal middle
    // of the sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
    ) {
        // A 1 dp corner radius is half of the 2 dp height, so the bar gets fully rounded ends.
        // Clipping comes before the background so that the fill takes the rounded shape. The bar
        // uses the onSurface colour at half opacity.
        Box(
            modifier = Modifier
                .width(50.dp)
                .height(2.dp)
                .clip(RoundedCornerShape(1.dp))
                .background(VolvoTheme.colors.content.onSurface.copy(alpha = 0.5f)),
        )
    }
}

@Composable
internal fun LearnMoreSheetContent(expandableSectionUiItem: ExpandableSectionItem) {
    // When either the media or its URL is null, no image source is made and LearnMoreView gets a
    // null image.
    val imageSource =
        expandableSectionUiItem.media?.url?.let {
            ImageSource.Remote(url = it)
        }
    Column(
        modifier = Modifier.padding(VolvoTheme.dimensions.spacing),
        verticalArrangement = Arrangement.Top,
    ) {
        BottomSheetHandle()
        // The gap uses the same spacing value as the column's padding.
        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacing))
        LearnMoreView(
            title = expandableSectionUiItem.title,
            description = expandableSectionUiItem.description,
            image = imageSource,
        )
    }
}
