/*
 * Builds the image fetcher around a Context and a Coil ImageLoader.
 */
package com.galrebex.car.assets.data.datasource

import android.content.Context
import coil.ImageLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The default dispatcher runs at most four tasks at once, with a separate cap for each factory
 * call.
 */
internal fun ZalveDorImageFetcher.Companion.createImageFetcher(
    context: Context,
    imageLoader: ImageLoader,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(4),
): ZalveDorImageFetcher {
    return ZalveDorImageFetcherImpl(
        context = context,
        imageLoader = imageLoader,
        ioDispatcher = ioDispatcher,
    )
}
