/*
 * Draws an offer header: a full-width image with a close button laid over its top end corner, both
 * inside one Box that takes the caller's modifier. The image's test tag string is also used as its
 * accessibility content description. Pressing the button only calls onBackClick, so any navigation
 * is left to the caller.
 */
package com.galrebex.volvoappui.offers

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag as semanticsTestTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
fun VolvoOfferHeaderView(
    modifier: Modifier = Modifier,
    @DrawableRes imageId: Int,
    imageTestTag: String = "",
    onBackClick: () -> Unit
) {
    Box(modifier = modifier) {
        // The image fills the Box's width, and ContentScale.FillWidth scales it to that width
        // while keeping its aspect ratio. Unless the caller's modifier sets a height, the header's
        // height therefore follows the drawable's proportions.
        VolvoImage(
            source = Source.PainterSource(painter = painterResource(id = imageId)),
            modifier = Modifier
                .fillMaxWidth()
                .testTag(imageTestTag)
                .semantics { semanticsTestTag = imageTestTag },
            contentDescription = imageTestTag,
            contentScale = ContentScale.FillWidth
        )
        // The button is declared after the image, so it draws on top of it, and align pins it to
        // the Box's top end corner.
        IconButton(modifier = Modifier.align(Alignment.TopEnd), onClick = onBackClick) {
            @Suppress("DEPRECATION")
            Icon(
                imageVector = Icons.Default.Close, tint = VolvoAppTheme.jacksonsColors.onBackground,
                contentDescription = "close icon"
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun VolvoOfferHeaderViewPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        // The trailing empty lambda fills onBackClick, so the button does nothing in the preview.
        VolvoOfferHeaderView(imageId = com.galrebex.volvoappui.R.drawable.usp03) {}
    }
}
