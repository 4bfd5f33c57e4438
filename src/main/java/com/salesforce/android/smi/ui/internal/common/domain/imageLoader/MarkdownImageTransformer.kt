/*
 * Supplies images to the markdown renderer. Each image link becomes a painter that Coil loads
 * asynchronously through the context's imageLoader, drawn full width, aligned to the start and
 * scaled to fit.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

import com.mikepenz.markdown.model.ImageData
import com.mikepenz.markdown.model.ImageTransformer

internal object MarkdownImageTransformer : ImageTransformer {
    @Composable
    override fun transform(link: String): ImageData {
        val context = LocalContext.current
        val imageLoader = context.imageLoader
        val imagePainter =
            rememberAsyncImagePainter(
                model =
                    ImageRequest
                        .Builder(context)
                        .data(link)
                        .scale(Scale.FILL)
                        .build(),
                imageLoader = imageLoader
            )
        // The width fills the parent and ContentScale.Fit keeps the aspect ratio, so the drawn
        // height follows from the available width.
        return ImageData(
            painter = imagePainter,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )
    }
}
