/*
 * Renders a vertical, start-aligned stack of an optional image, a title and an optional
 * description, in that order, with theme spacing as padding around each element.
 */
package learnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme

@Composable
fun LearnMoreView(
    modifier: Modifier = Modifier,
    title: String,
    description : String? = null,
    image: ImageSource? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is drawn only when a source is given; with null, the title becomes the first
        // child and keeps only its own vertical padding.
        if (image != null) {
            VolvoImageContainer(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.small),
                source = image,
                imageContainerRatioType = ImageContainerRatioType.Narrow)
        }
        // The title is given an explicit body style from the theme, while the description is
        // passed no style argument.
        volvoText(
            text = title,
            style = TextStyles.styleOf(VolvoTheme.typography.body),
            modifier = Modifier.padding(vertical = VolvoTheme.spacing.small)
        )
        // Only null skips the description; an empty string still renders a text element with
        // medium vertical padding.
        if (description != null){
            volvoText(
                text = description,
                modifier = Modifier.padding(vertical = VolvoTheme.spacing.medium)
            )
        }
    }
}
