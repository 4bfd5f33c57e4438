/*
 * Draws a Compose image from either a ready painter or a URL loaded through Coil, and reports
 * remote load progress back to the source. For a remote source, a request is built with the
 * source's headers and a fixed User-Agent and turned into a remembered painter. The painter's
 * current state is then routed to the source's loading, success or error callback before the
 * painter goes to Image.
 */
package com.galrebex.volvoappui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.galrebex.torravan.utils.testTagAsResourceIfNotNull

@Composable
fun VolvoImage(
  modifier: Modifier = Modifier,
  source: Source,
  contentDescription: String? = null,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  alpha: Float = DefaultAlpha,
  colorFilter: ColorFilter? = null,
  testTag: String? = null,
) {
  val painter: Painter =
    when (source) {
      is Source.Local -> source.painter
      is Source.Remote -> {
        rememberPainter(source).apply {
          // The state is read during composition, so a callback can run again on each
          // recomposition while the same state holds.
          when (state) {
            is AsyncImagePainter.State.Error -> Error(this, source)
            is AsyncImagePainter.State.Loading -> Loading(source)
            is AsyncImagePainter.State.Success -> onSuccess(source)
            else -> {} // AsyncImagePainter.State.Empty is ignored
          }
        }
      }
    }

  Image(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier.testTagAsResourceIfNotNull(testTag),
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
  )
}

@Composable
private fun rememberPainter(source: Source.Remote): AsyncImagePainter {
  val request: ImageRequest = with(ImageRequest.Builder(LocalContext.current)) {
    data(source.url)
    // ORIGINAL requests the image at its own pixel size rather than the size of the layout.
    size(Size.ORIGINAL)
    source.headers.forEach { (key, value) ->
      addHeader(key, value)
    }
    // This is added after the source headers, so it is sent in addition to any User-Agent the
    // source supplies.
    addHeader("User-Agent", "sample-android/sample-image-component")
  }.build()
  return rememberAsyncImagePainter(request, imageLoader = Coil.imageLoader(LocalContext.current))
}

@Composable
private fun Loading(source: Source.Remote) {
  source.loading()
}

fun onSuccess(source: Source.Remote) {
  source.onSuccess()
}

@Composable
private fun Error(painter: AsyncImagePainter, source: Source.Remote) {
  // The cast holds because this is reached only from the Error branch of the state check above.
  val error: Throwable = (painter.state as AsyncImagePainter.State.Error).result.throwable
  source.error(error)
}
