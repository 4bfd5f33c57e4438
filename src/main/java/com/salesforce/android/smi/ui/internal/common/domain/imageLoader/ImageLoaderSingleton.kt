/*
 * Provides a Coil ImageLoader through SingletonHolder. Its builder lambda registers a GIF decoder
 * chosen by OS version, plus a mapper and a fetcher that produce PDF page thumbnails. Callers
 * reach the loader through the Context.imageLoader extension.
 */
package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context
import android.net.Uri
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfMapper
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageFetcher
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.pdf.PdfPageReference

internal object ImageLoaderSingleton : SingletonHolder<ImageLoader, Context>(
    { context ->
        ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder().apply {
                    // GIF support prior P
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // ImageDecoderDecoder relies on the platform ImageDecoder, which is
                        // available from API 28 (P). Older devices fall back to GifDecoder.
                        this.add(ImageDecoderDecoder.Factory())
                    } else {
                        this.add(GifDecoder.Factory())
                    }

                    // Pdf thumbnails
                    this.add(PdfMapper, Uri::class.java)
                    // PdfMapper is applied to Uri data and PdfPageFetcher to PdfPageReference
                    // data. Registering both lets a Uri that is mapped to a page reference reach
                    // the fetcher.
                    this.add(PdfPageFetcher.Factory, PdfPageReference::class.java)
                }.build(),
            )
            .build()
    },
)

/**
 * Every read goes through getInstance, so callers share whatever instance SingletonHolder keeps
 * rather than building a new loader.
 */
internal val Context.imageLoader: ImageLoader
    get() = ImageLoaderSingleton.getInstance(this)
