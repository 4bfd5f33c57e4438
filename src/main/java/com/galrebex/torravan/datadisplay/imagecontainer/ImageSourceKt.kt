/*
 * Helpers for remote images. rememberPainter builds a Coil request with a fixed User-Agent header
 * at the original image size, and the other functions forward painter states to the source's
 * callbacks.
 */
package com.galrebex.torravan.datadisplay.imagecontainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
internal fun AsyncImagePainter.showError(source: ImageSource.Remote) {
    // This casts state to Error, so call it only while the painter is in the error state; any
    // other state throws ClassCastException.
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
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(source.url)
        .setHeader("User-Agent", "vca-android/volvo-image-component").size(Size.ORIGINAL)
        .build()
    return rememberAsyncImagePainter(imageRequest, imageLoader = Coil.imageLoader(LocalContext.current))
}
