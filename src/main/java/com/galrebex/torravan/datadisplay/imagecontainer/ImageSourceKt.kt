package com.galrebex.torravan.datadisplay.imagecontainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.a_2
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.g_2

/**
 * Only valid while the state is Error, since the cast throws otherwise.
 */
@Composable
internal fun AsyncImagePainter.showError(source: ImageSource.Remote) {
    source.error((state as AsyncImagePainter.State.Error).result.throwable)
}

@Composable
internal fun showLoading(source: ImageSource.Remote) {
    source.loading()
}

internal fun invokeOnSuccess(source: ImageSource.Remote) {
    source.onSuccess()
}

@Composable
internal fun rememberPainter(source: ImageSource.Remote): AsyncImagePainter {
    // Every remote image request carries this User-Agent header.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .d(source.url)
        .n("User-Agent", "vca-android/volvo-image-component").o(g_2.d)
        .build()
    // The image loader comes from the current context, not a default instance.
    return rememberAsyncImagePainter(imageRequest, imageLoader = a_2.a(LocalContext.current))
}
