/*
 * Shows a square car image of the given size, chosen by ImageStatus. Loading shows a centered
 * spinner. Success loads the url remotely with a gradient overlay and shows the same spinner while
 * the load runs. If the load fails, the throwable goes to onError and a placeholder is drawn in
 * the image's place.
 */
package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import app.ui.loading.LoadingIndicator

@Composable
fun CarGarageImageView(
    modifier: Modifier = Modifier,
    size: Dp,
    imageStatus: ImageStatus,
    onError: (Throwable) -> Unit = {},
) {
    // size fixes the bounds first, so fillMaxSize then fills only that square.
    Box(
        modifier = modifier
            .size(size)
            .fillMaxSize()
    ) {
        // ImageStatus is sealed, so any new status needs its own branch here.
        when (imageStatus) {
            is ImageStatus.Success -> {
                AppImage(
                    modifier = Modifier.fillMaxSize().height(size).gradientOverlay(),
                    source = Source.Remote(
                        url = imageStatus.url ?: "",
                        loading = { SpinnerBox(size) },
                        error = {
                            onError(it)
                            MissingImageView(
                                modifier = Modifier.fillMaxSize().height(size),
                            )
                        }
                    ),
                    contentScale = ContentScale.Fit
                )
            }

            is ImageStatus.Loading -> SpinnerBox(size)
        }
    }
}

/**
 * Both the Loading branch and the remote loading slot use this, so the two waits look the same.
 */
@Composable
private fun SpinnerBox(size: Dp) {
    Box(
        modifier = Modifier.fillMaxSize().height(size),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(
            size = SpinnerSize.Medium
        )
    }
}
