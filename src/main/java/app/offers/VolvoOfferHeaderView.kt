/*
 * Builds an offer screen header: an image filling and cropped to its slot sits at the top of a
 * vertically scrolling column, followed by the caller's content, with a navigation bar laid over
 * the same box. The image is loaded from the URL when one is given, with the local resource as its
 * fallback. Otherwise the local resource is shown directly. Back and close buttons appear only
 * when their flags are set.
 */
package app.offers

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

/**
 * Fills and crops to its parent's bounds. It is used both as the direct image and as the error
 * slot of the remote image.
 */
@Composable
private fun LocalImage(imageRes: Int, contentDescription: String) {
    VolvoImage(
        modifier = Modifier.fillMaxSize(),
        source = Source.Local(painter = painterResource(id = imageRes)),
        contentScale = ContentScale.Crop,
        contentDescription = contentDescription
    )
}

/** Shows the local fallback image in previews and when the remote image fails to load. */
@Composable
private fun RemoteImageWithFallback(url: String, fallbackRes: Int, contentDescription: String) {
    Box(contentAlignment = Alignment.TopStart) {
        // LocalInspectionMode is true in Compose previews, so no network load is attempted there.
        val isPreview = LocalInspectionMode.current
        if (isPreview) {
            LocalImage(fallbackRes, contentDescription)
        } else {
            VolvoImage(
                modifier = Modifier.fillMaxSize(),
                source = Source.Remote(
                    url = url,
                    error = { LocalImage(fallbackRes, contentDescription) }
                ),
                contentScale = ContentScale.Crop,
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * These no-op functions are the default click handlers, so a button shown without a handler does
 * nothing when tapped.
 */
private fun emptyPrimaryAction() {}
private fun emptySecondaryAction() {}

@Composable
fun VolvoOfferHeaderView(
    modifier: Modifier = Modifier,
    imageRes: Int,
    imageUrl: String? = null,
    contentDescription: String = "",
    hasBackButton: Boolean = false,
    hasCloseButton: Boolean = false,
    onBackClick: () -> Unit = ::emptyPrimaryAction,
    onCloseClick: () -> Unit = ::emptySecondaryAction,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null URL skips remote loading entirely and shows only the local resource.
            if (imageUrl != null) {
                RemoteImageWithFallback(imageUrl, imageRes, contentDescription)
            } else {
                LocalImage(imageRes, contentDescription)
            }
            content()
        }
        // The bar is declared after the column inside the Box, so it draws above the image and
        // stays in place while the column scrolls beneath it.
        VolvoNavigationBar(
            backButton = if (hasBackButton) {
                // A null back button means the bar shows none.
                NavigationButton.backIcon(onBackClick)
            } else null,
            actionButtons = if (hasCloseButton) {
                listOf(NavigationButton.closeIcon(onCloseClick))
            } else {
                // An empty list leaves the bar with no action buttons.
                emptyList()
            }
        )
    }
}
