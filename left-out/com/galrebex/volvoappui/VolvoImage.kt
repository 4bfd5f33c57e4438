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

/**
 * An image composable that draws either a ready painter or an image loaded from a remote source.
 *
 * For a [Source.Remote], the source's content callbacks are invoked according to the
 * loading state of the underlying [AsyncImagePainter].
 *
 * @param source The image source: [Source.PainterSource] or [Source.Remote].
 * @param contentDescription Text used by accessibility services to describe what this image represents.
 * @param modifier Modifier to be applied to the image.
 * @param alignment Optional alignment parameter. Defaults to [Alignment.Center].
 * @param contentScale Optional scale parameter. Defaults to [ContentScale.Fit].
 * @param alpha Optional alpha value. Defaults to 1.0f.
 * @param colorFilter Optional color filter. Defaults to null.
 *
 * @see Source
 */
@Composable
fun VolvoImage(
	source: Source,
	contentDescription: String?,
	modifier: Modifier = Modifier,
	alignment: Alignment = Alignment.Center,
	contentScale: ContentScale = ContentScale.Fit,
	alpha: Float = DefaultAlpha,
	colorFilter: ColorFilter? = null
) {
	// Reading painter.state here makes this composition follow it, so each state change recomposes
	// and runs the matching callback before the Image is emitted.
	val painter: Painter = when (source) {
		is Source.PainterSource -> source.painter
		is Source.Remote -> rememberPainter(source).also { painter ->
			when (painter.state) {
				is AsyncImagePainter.State.Error -> Error(painter, source)
				is AsyncImagePainter.State.Loading -> Loading(source)
				is AsyncImagePainter.State.Success -> {
					// Nothing extra to show once the image has loaded
				}
				else -> ShowPlaceholder(source)
			}
		}
	}

	Image(
		painter = painter,
		contentDescription = contentDescription,
		modifier = modifier,
		alignment = alignment,
		contentScale = contentScale,
		alpha = alpha,
		colorFilter = colorFilter
	)
}
@Composable
private fun Error(painter: AsyncImagePainter, source: Source.Remote) {
	// Only call this when the painter's state is Error; any other state makes this cast throw.
	val errorState = painter.state as AsyncImagePainter.State.Error
	source.errorContent(errorState.result.throwable)
}
@Composable
private fun Loading(source: Source.Remote) = source.loadingContent()

fun ShowPlaceholder(source: Source.Remote) = source.placeholderContent()

@Composable
private fun rememberPainter(source: Source.Remote): AsyncImagePainter {
	val context = LocalContext.current
	// This is Coil's app-wide loader, so its caches are shared with other image loads.
	val imageLoader = Coil.imageLoader(context)
	// Size.ORIGINAL decodes the image at its full pixel size rather than the layout's size, and
	// the header tags every request made by this component.
	val request =
		ImageRequest.Builder(context)
			.data(source.model)
			.size(Size.ORIGINAL)
			.setHeader("User-Agent", "vca-android/volvo-image-component")
			.build()
	return rememberAsyncImagePainter(request, imageLoader)
}
